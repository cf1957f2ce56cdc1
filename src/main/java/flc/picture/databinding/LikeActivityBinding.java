/*
 * Finds the favourites grid, edit label and delete bar, and routes taps on back, edit and delete
 * to LikeActivity.onClick.
 */
package flc.picture.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import flc.picture.R;
import flc.picture.activity.LikeActivity;

public class LikeActivityBinding extends ActivityLikeBinding {

  public LikeActivityBinding(DataBindingComponent bindingComponent, View root) {
    // tvEdit is passed twice, as a typed field and as a click view. delete is a separate id from
    // the layoutDelete bar.
    super(bindingComponent, root, root.findViewById(R.id.recyclerView), root.findViewById(R.id.tvEdit),
        root.findViewById(R.id.layoutDelete),
        root.findViewById(R.id.back), root.findViewById(R.id.tvEdit), root.findViewById(R.id.delete));
  }

  @Override
  protected void onClick(LikeActivity activity, View view) {
    activity.onClick(view);
  }
}
