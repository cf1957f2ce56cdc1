/*
 * Holds the views of the avatar detail layout. The constructor receives each view already found
 * and stores it in a final field, so every field is set once and never reassigned.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the avatar detail screen: the container, back, the image and the collect,
 * download and set buttons.
 */
public abstract class ActivityHeadDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView llCollection;

  @NonNull
  public final TextView llDownload;

  @NonNull
  public final TextView llSet;

  /**
   * The first three arguments go to ViewDataBinding unchanged. The other six map by position to
   * the field of the same name, so they must be given in this order.
   */
  public ActivityHeadDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, ImageView ivBack, ImageView ivImage, TextView llCollection,
      TextView llDownload, TextView llSet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivBack = ivBack;
    this.ivImage = ivImage;
    this.llCollection = llCollection;
    this.llDownload = llDownload;
    this.llSet = llSet;
  }
}
