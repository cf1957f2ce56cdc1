/*
 * Stores the category screen's title and grid as final fields. clickViews passes through untouched
 * to ActivityBinding, which attaches the listener when the activity is set.
 */
package flc.picture.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import flc.picture.activity.CategoryActivity;

/**
 * Views of the category screen: its title and image grid; back goes to CategoryActivity.onClick.
 */
public abstract class CategoryActivityBindingBase extends ActivityBinding<CategoryActivity> {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Subclasses supply the title and grid already looked up. Any number of click views may follow,
   * including none.
   */
  protected CategoryActivityBindingBase(Object _bindingComponent, View _root, TextView tvTitle,
      RecyclerView recyclerView, View... clickViews) {
    super(_bindingComponent, _root, clickViews);
    this.tvTitle = tvTitle;
    this.recyclerView = recyclerView;
  }
}
