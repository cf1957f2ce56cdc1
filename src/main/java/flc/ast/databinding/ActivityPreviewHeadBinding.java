/*
 * Holds the views of a preview screen: back, icon and badge ImageViews, a CircleImageView avatar,
 * two RoundImageViews, three LinearLayouts, a RelativeLayout root holder and a name TextView. The
 * constructor sets up ViewDataBinding, then assigns the views it receives to public final fields.
 * Code using the binding reads these fields directly.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.CircleImageView;
import stark.common.basic.view.RoundImageView;

public abstract class ActivityPreviewHeadBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RoundImageView coverImage;

  @NonNull
  public final RoundImageView bannerImage;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout centerLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final TextView nameText;

  public ActivityPreviewHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, ImageView backImage, CircleImageView avatarImage,
      ImageView badgeImage, ImageView iconImage, RoundImageView coverImage,
      RoundImageView bannerImage, LinearLayout leftLayout, LinearLayout centerLayout,
      LinearLayout rightLayout, RelativeLayout extraLayout, TextView nameText) {
    // The base constructor must run before the fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.backImage = backImage;
    this.avatarImage = avatarImage;
    this.badgeImage = badgeImage;
    this.iconImage = iconImage;
    this.coverImage = coverImage;
    this.bannerImage = bannerImage;
    // The three LinearLayouts arrive in left, center, right order and are stored the same way, so
    // callers can tell the columns apart only by that order.
    this.leftLayout = leftLayout;
    this.centerLayout = centerLayout;
    this.rightLayout = rightLayout;
    this.nameText = nameText;
  }
}
