/*
 * Binds each StkTagResBean to an item_classify tile. convert runs once per bound row: it lets the
 * base adapter bind first, then fills the tile's image and label from the bean.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemClassifyBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkTagResBean;

/**
 * One wallpaper tag tile showing the tag's cover image, loaded from getUrl, and its name.
 */
public class ClassifyAdapter extends BaseDBRVAdapter<StkTagResBean, ItemClassifyBinding> {
    public ClassifyAdapter() {
        super(R.layout.item_classify, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemClassifyBinding> b, StkTagResBean s) {
        super.convert(b, s);
        ItemClassifyBinding mDataBinding = b.getDataBinding();
        // DiskCacheStrategy.ALL keeps both the source and the resized image on disk.
        // thumbnail(0.1f) first shows a copy at a tenth of the target size while the full image
        // loads.
        Glide.with(getContext()).load(s.getUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(0.1f).into(mDataBinding.imageView);
        mDataBinding.textView.setText(s.getName());
    }
}
