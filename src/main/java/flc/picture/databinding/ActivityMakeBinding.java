package flc.picture.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import flc.picture.activity.MakeActivity;

/**
 * Views of the make screen: the picked picture and its overlay, the choose panel, the filter menu
 * and the save panel; their buttons go to MakeActivity.onClick.
 */
public abstract class ActivityMakeBinding extends ActivityBinding<MakeActivity> {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivEffect;

  @NonNull
  public final LinearLayout layoutChoose;

  @NonNull
  public final LinearLayout layoutMenu;

  @NonNull
  public final LinearLayout layoutShare;

  @NonNull
  public final RecyclerView recyclerView;

  protected ActivityMakeBinding(Object _bindingComponent, View _root, ImageView ivImage,
      ImageView ivEffect, LinearLayout layoutChoose, LinearLayout layoutMenu,
      LinearLayout layoutShare, RecyclerView recyclerView, View... clickViews) {
    super(_bindingComponent, _root, clickViews);
    this.ivImage = ivImage;
    this.ivEffect = ivEffect;
    this.layoutChoose = layoutChoose;
    this.layoutMenu = layoutMenu;
    this.layoutShare = layoutShare;
    this.recyclerView = recyclerView;
  }
}
