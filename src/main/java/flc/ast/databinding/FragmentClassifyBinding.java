/*
 * Keeps the classify fragment's two views as final fields set by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the wallpaper classify fragment: the title container and the tag grid.
 */
public abstract class FragmentClassifyBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout titleView;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout titleView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.recyclerView = recyclerView;
  }
}
