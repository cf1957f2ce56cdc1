/*
 * Recycler adapter over edit_adapter items, with a helper that shows a drawable resource as an
 * image view's content.
 */
package flc.picture.adapter;

import android.widget.ImageView;

import flc.picture.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class EditAdapter extends BaseDBRVAdapter {


    public EditAdapter() {
        // Uses the edit_adapter layout, passing 1 to the base.
        super(R.layout.edit_adapter, 1);
    }

    /**
     * Unlike BZAdapter's background helper, setImageResource keeps the view's scaleType.
     */
    public static void loadEditImage(ImageView imageView, int Res) {
            imageView.setImageResource(Res);
    }


}
