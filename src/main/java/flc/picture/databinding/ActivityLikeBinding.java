package flc.picture.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import flc.picture.activity.LikeActivity;

/**
 * Views of the favourites screen: the grid, the edit label and the delete bar; back, edit and
 * delete go to LikeActivity.onClick.
 */
public abstract class ActivityLikeBinding extends ActivityBinding<LikeActivity> {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final LinearLayout layoutDelete;

  protected ActivityLikeBinding(Object _bindingComponent, View _root, RecyclerView recyclerView,
      TextView tvEdit, LinearLayout layoutDelete, View... clickViews) {
    super(_bindingComponent, _root, clickViews);
    this.recyclerView = recyclerView;
    this.tvEdit = tvEdit;
    this.layoutDelete = layoutDelete;
  }
}
