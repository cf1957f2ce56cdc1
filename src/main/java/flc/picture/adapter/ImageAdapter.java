/*
 * Recycler adapter over image_adapter items that loads remote images through Glide and implements
 * the list library's LoadMoreModule for paging.
 */
package flc.picture.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.module.LoadMoreModule;

import flc.picture.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class ImageAdapter extends BaseDBRVAdapter implements LoadMoreModule {


    public ImageAdapter() {
        super(R.layout.image_adapter, 3);
    }


    /**
     * Glide.with(imageView) ties the request to the view's lifecycle, and into() replaces any
     * earlier load on that view, so recycled rows don't show stale images.
     */
    public static void loadNetImage(ImageView imageView, String url) {
            Glide.with(imageView).load(url).into(imageView);
    }
}
