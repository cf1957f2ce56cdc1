/*
 * Base type for a recommend item, exposing a RecyclerView and a TypefaceTextView as final fields
 * set once from the views a subclass passes in.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.view.TypefaceTextView;

public abstract class ItemHeadRecommendBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TypefaceTextView textView;

  /**
   * The views come after the three ViewDataBinding values, and a subclass must pass them in this
   * order.
   */
  public ItemHeadRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, RecyclerView recyclerView, TypefaceTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.textView = textView;
  }
}
