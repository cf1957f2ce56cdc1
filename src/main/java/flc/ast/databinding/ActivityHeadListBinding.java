/*
 * Holds the views of a list screen so other code can reach them directly: a header RelativeLayout,
 * a SmartRefreshLayout, a back ImageView, a RecyclerView and a title TextView. The constructor
 * leaves binding setup to ViewDataBinding, then stores each view once in a final field.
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

public abstract class ActivityHeadListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  public ActivityHeadListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout headLayout, SmartRefreshLayout refreshLayout, ImageView backImage,
      RecyclerView recyclerView, TextView titleText) {
    // The base constructor runs first, so ViewDataBinding is set up before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.headLayout = headLayout;
    this.refreshLayout = refreshLayout;
    this.backImage = backImage;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }
}
