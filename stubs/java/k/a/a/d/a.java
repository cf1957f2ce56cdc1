/*
 * Stand-in for the data-binding list adapter of the maker's SDK, which no registry serves, under
 * the name the code gives it: the item goes to the binding's variable, as in BaseDBRVAdapter;
 * its lists can load more.
 */
package k.a.a.d;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.module.LoadMoreModule;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class a<T, B extends ViewDataBinding> extends BaseDBRVAdapter<T, B> implements LoadMoreModule {

    public a(int layoutResId, int variableId) {
        super(layoutResId, variableId);
    }
}
