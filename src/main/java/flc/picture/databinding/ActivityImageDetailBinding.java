package flc.picture.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import flc.picture.activity.ImageDetailActivity;

/**
 * Views of the image detail screen: the picture and its overlay, the like icon, the filter menu
 * and the save panel; their buttons go to ImageDetailActivity.onClick.
 */
public abstract class ActivityImageDetailBinding extends ActivityBinding<ImageDetailActivity> {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivEffect;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final LinearLayout layoutMenu;

  @NonNull
  public final LinearLayout layoutShare;

  @NonNull
  public final RecyclerView recyclerView;

  protected ActivityImageDetailBinding(Object _bindingComponent, View _root, ImageView ivImage,
      ImageView ivEffect, ImageView ivLike, LinearLayout layoutMenu, LinearLayout layoutShare,
      RecyclerView recyclerView, View... clickViews) {
    super(_bindingComponent, _root, clickViews);
    this.ivImage = ivImage;
    this.ivEffect = ivEffect;
    this.ivLike = ivLike;
    this.layoutMenu = layoutMenu;
    this.layoutShare = layoutShare;
    this.recyclerView = recyclerView;
  }
}
