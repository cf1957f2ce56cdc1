/*
 * Adapter over LikeBean items bound through LikeAdapterBinding; its helpers show or hide an edit
 * icon, choose the selection drawable and load the picture from a path.
 */
package flc.picture.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import flc.picture.R;
import flc.picture.databinding.LikeAdapterBinding;
import flc.picture.model.LikeBean;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class LikeAdapter extends BaseDBRVAdapter<LikeBean,LikeAdapterBinding> {


    public LikeAdapter() {
        super(R.layout.like_adapter, 4);
    }

    public static void isEdit(ImageView imageView, boolean isEdit) {
        // GONE rather than INVISIBLE, so the hidden icon takes no layout space.
        imageView.setVisibility(isEdit?View.VISIBLE:View.GONE);
    }

    public static void isSeleted(ImageView imageView, boolean isSeleted) {
        // A selected item shows the not_like drawable, an unselected one shows like.
        imageView.setImageResource(isSeleted?R.drawable.not_like:R.drawable.like);
    }

    public static void loadLikeImage(ImageView imageView, String path) {
        Glide.with(imageView).load(path).into(imageView);
    }


}
