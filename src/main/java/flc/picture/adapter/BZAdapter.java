/*
 * Recycler adapter over bz_adapter items, with a helper that paints a drawable resource into an
 * image view.
 */
package flc.picture.adapter;

import android.widget.ImageView;

import flc.picture.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class BZAdapter extends BaseDBRVAdapter {


    public BZAdapter() {
        // Uses the bz_adapter layout, passing 2 to the base.
        super(R.layout.bz_adapter, 2);
    }

    /**
     * Uses setBackgroundResource, so the drawable is stretched to the view's bounds and scaleType
     * does not apply.
     */
    public static void loadImage(ImageView imageView,int Res) {
            imageView.setBackgroundResource(Res);

    }
}
