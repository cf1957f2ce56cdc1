/*
 * Stand-in for the data-binding mapper of the maker's SDK (stark.common.core),
 * which no registry serves. It owns no layout.
 */
package stark.common.core;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
