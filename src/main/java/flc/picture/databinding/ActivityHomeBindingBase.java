package flc.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import flc.picture.activity.HomeActivity;

/**
 * Views of the home screen: the category grid; sz, create and like go to HomeActivity.onClick.
 */
public abstract class ActivityHomeBindingBase extends ActivityBinding<HomeActivity> {
  @NonNull
  public final RecyclerView recyclerView;

  protected ActivityHomeBindingBase(Object _bindingComponent, View _root, RecyclerView recyclerView, View... clickViews) {
    super(_bindingComponent, _root, clickViews);
    this.recyclerView = recyclerView;
  }
}
