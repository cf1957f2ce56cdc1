/*
 * Holds the views of a tabbed screen: a RelativeLayout, a back ImageView, a TabLayout and a
 * ViewPager. The constructor sets up ViewDataBinding, then keeps each view in a public final field
 * for direct access.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityMyCollectionBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  public ActivityMyCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, ImageView backImage, TabLayout tabLayout, ViewPager viewPager) {
    // The base must be built before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.backImage = backImage;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
