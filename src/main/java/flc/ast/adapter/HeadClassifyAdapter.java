/*
 * Binds each StkTagResBean tag to a cell showing its cover image and name.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemHeadClassifyBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkTagResBean;

public class HeadClassifyAdapter extends BaseDBRVAdapter<StkTagResBean, ItemHeadClassifyBinding> {
    public HeadClassifyAdapter() {
        super(R.layout.item_head_classify, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemHeadClassifyBinding> b, StkTagResBean s) {
        super.convert(b, s);
        ItemHeadClassifyBinding mDataBinding = b.getDataBinding();
        // The tag's own URL is loaded directly, with no thumbnail field to fall back on. Glide
        // first shows a 10% scale version and caches both original and resized data on disk.
        Glide.with(getContext()).load(s.getUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(0.1f).into(mDataBinding.imageView);
        mDataBinding.textView.setText(s.getName());
    }
}
