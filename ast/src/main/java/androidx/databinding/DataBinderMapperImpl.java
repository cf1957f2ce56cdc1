package androidx.databinding;

/**
 * The class the data-binding tool generates for the ast app: its one mapper is flc.ast's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new flc.ast.DataBinderMapperImpl());
    }
}
