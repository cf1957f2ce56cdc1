package flc.picture.adapter;

import android.widget.ImageView;

import c.c.a.b;

import flc.picture.R;

import k.a.a.d.a;

public class ImageAdapter extends a {


    public ImageAdapter() {
        // Uses the item_image layout, passing 3 to the base.
        super(R.layout.item_image, 3);
    }


    /**
     * Same load chain as LikeAdapter.loadLikeImage, given a network URL.
     */
    public static void loadNetImage(ImageView imageView, String url) {
            b.e(imageView).m(url).t(imageView);
    }
}
