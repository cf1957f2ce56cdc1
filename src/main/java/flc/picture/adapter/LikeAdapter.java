package flc.picture.adapter;

import android.view.View;
import android.widget.ImageView;

import c.c.a.b;

import e.a.d.o;

import flc.picture.R;
import flc.picture.model.LikeBean;

import k.a.a.d.a;

public class LikeAdapter extends a<LikeBean,o> {


    public LikeAdapter() {
        super(R.layout.item_like, 4);
    }

    /**
     * GONE also frees the view's layout space outside edit mode.
     */
    public static void isEdit(ImageView imageView, boolean isEdit) {
        imageView.setVisibility(isEdit?View.VISIBLE:View.GONE);
    }

    /**
     * A selected item shows not_like, an unselected one shows like.
     */
    public static void isSeleted(ImageView imageView, boolean isSeleted) {
        imageView.setImageResource(isSeleted?R.drawable.not_like:R.drawable.like);
    }

    public static void loadLikeImage(ImageView imageView, String path) {
        b.e(imageView).m(path).t(imageView);
    }


}
