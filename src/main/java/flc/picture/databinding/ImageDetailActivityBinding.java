/*
 * Resolves the six typed views of the image detail screen by id. It then lists seven clickable
 * views, and all of their taps go to ImageDetailActivity.onClick.
 */
package flc.picture.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import flc.picture.R;
import flc.picture.activity.ImageDetailActivity;

public class ImageDetailActivityBinding extends ActivityImageDetailBinding {

  public ImageDetailActivityBinding(DataBindingComponent bindingComponent, View root) {
    // ivLike is looked up twice: once as the typed field and once as a click view, so the same
    // icon is both readable through the field and tappable. menu and share each have a separate
    // close button.
    super(bindingComponent, root, root.findViewById(R.id.ivImage), root.findViewById(R.id.ivEffect),
        root.findViewById(R.id.ivLike), root.findViewById(R.id.layoutMenu), root.findViewById(R.id.layoutShare),
        root.findViewById(R.id.recyclerView),
        root.findViewById(R.id.back), root.findViewById(R.id.ivLike), root.findViewById(R.id.menu),
        root.findViewById(R.id.menu_close), root.findViewById(R.id.share), root.findViewById(R.id.share_close),
        root.findViewById(R.id.save));
  }

  @Override
  protected void onClick(ImageDetailActivity activity, View view) {
    activity.onClick(view);
  }
}
