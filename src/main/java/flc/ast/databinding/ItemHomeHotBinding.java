/*
 * Base type for a home hot item, exposing its RecyclerView and TypefaceTextView as final fields
 * set once from the views a subclass passes in.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.view.TypefaceTextView;

public abstract class ItemHomeHotBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TypefaceTextView textView;

  /**
   * The subclass supplies an ImageView, a RecyclerView and a TypefaceTextView, in this order.
   */
  public ItemHomeHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, RecyclerView recyclerView, TypefaceTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.textView = textView;
  }
}
