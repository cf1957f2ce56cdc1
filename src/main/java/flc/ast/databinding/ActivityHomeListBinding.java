/*
 * Holds the views of a list screen as public final fields: a RelativeLayout, a SmartRefreshLayout,
 * a back ImageView, a RecyclerView and a title TextView. The constructor first sets up the
 * ViewDataBinding base, then assigns each received view to its field, which never changes
 * afterwards.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityHomeListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout homeLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  public ActivityHomeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout homeLayout, SmartRefreshLayout refreshLayout, ImageView backImage,
      RecyclerView recyclerView, TextView titleText) {
    // Passes the component, root and local field count unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.homeLayout = homeLayout;
    this.refreshLayout = refreshLayout;
    this.backImage = backImage;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }
}
