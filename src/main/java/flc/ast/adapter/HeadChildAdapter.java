/*
 * Binds each StkResBean to a thumbnail cell in the nested grids built by HeadRecommendAdapter.
 */
package flc.ast.adapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemHeadChildBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResBean;

public class HeadChildAdapter extends BaseDBRVAdapter<StkResBean, ItemHeadChildBinding> {
    public HeadChildAdapter() {
        super(R.layout.item_head_child, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemHeadChildBinding> b, StkResBean s) {
        super.convert(b, s);
        ItemHeadChildBinding mDataBinding = b.getDataBinding();
        // Loads only the thumbnail URL, never the full one. DiskCacheStrategy.ALL keeps both
        // source and resized data on disk, and thumbnail(0.1f) shows a tenth-size render until the
        // full load finishes.
        Glide.with(getContext()).load(s.getThumbUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(0.1f).into(mDataBinding.roundImageView);
    }
}
