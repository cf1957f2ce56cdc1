/*
 * Binds each StkResBean to an image cell inside HomeHotAdapter's grids, using the thumbnail when
 * one exists.
 */
package flc.ast.adapter;

import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemHomeChildBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResBean;

public class HomeChildAdapter extends BaseDBRVAdapter<StkResBean, ItemHomeChildBinding> {
    public HomeChildAdapter() {
        super(R.layout.item_home_child, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemHomeChildBinding> b, StkResBean s) {
        super.convert(b, s);
        ItemHomeChildBinding mDataBinding = b.getDataBinding();
        // TextUtils.isEmpty is true for null or "". So a bean with thumbUrl null and url set falls
        // back to loading the full image URL; otherwise the smaller thumbnail is used. Both paths
        // use disk caching and a 10% preview.
        if (TextUtils.isEmpty(s.getThumbUrl())) {
            Glide.with(getContext()).load(s.getUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(0.1f).into(mDataBinding.roundImageView);
        } else {
            Glide.with(getContext()).load(s.getThumbUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(0.1f).into(mDataBinding.roundImageView);
        }
    }
}
