package androidx.databinding;

/**
 * The class the data-binding tool generates for the picture app: its one mapper is flc.picture's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new flc.picture.DataBinderMapperImpl());
    }
}
