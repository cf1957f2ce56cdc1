/*
 * Holds a screen's views for direct use: two RelativeLayouts and two RecyclerViews. The
 * constructor sets up ViewDataBinding, then keeps each view in a public final field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentHeadBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final RecyclerView secondList;

  public FragmentHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, RelativeLayout headLayout, RecyclerView firstList,
      RecyclerView secondList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.headLayout = headLayout;
    // The two lists are told apart only by argument order: the first RecyclerView argument becomes
    // firstList and the second becomes secondList.
    this.firstList = firstList;
    this.secondList = secondList;
  }
}
