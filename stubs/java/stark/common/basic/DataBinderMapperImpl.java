/*
 * Stand-in for the data-binding mapper of the maker's SDK (stark.common.basic),
 * which no registry serves. It owns no layout.
 */
package stark.common.basic;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
