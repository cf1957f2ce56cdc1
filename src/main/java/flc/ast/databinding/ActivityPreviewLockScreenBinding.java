/*
 * Holds a preview screen's RelativeLayout, FrameLayout and ImageView in public final fields, after
 * ViewDataBinding has been set up by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPreviewLockScreenBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final FrameLayout previewFrame;

  @NonNull
  public final ImageView previewImage;

  public ActivityPreviewLockScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rootLayout, FrameLayout previewFrame,
      ImageView previewImage) {
    // ViewDataBinding setup comes before assigning the three fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.previewFrame = previewFrame;
    this.previewImage = previewImage;
  }
}
