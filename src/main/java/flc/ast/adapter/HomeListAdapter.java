/*
 * Binds each StkResBean to a rounded image cell in a flat list.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemHomeListBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResBean;

public class HomeListAdapter extends BaseDBRVAdapter<StkResBean, ItemHomeListBinding> {
    public HomeListAdapter() {
        super(R.layout.item_home_list, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemHomeListBinding> b, StkResBean s) {
        super.convert(b, s);
        ItemHomeListBinding mDataBinding = b.getDataBinding();
        // Uses the thumbnail URL only. Unlike HomeChildAdapter, there is no fallback to the full
        // URL, so a bean without a thumbnail gets nothing else loaded.
        Glide.with(getContext()).load(s.getThumbUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(0.1f).into(mDataBinding.roundImageView);
    }
}
