/*
 * Base type for a home list item whose only view is a RoundImageView, given by a subclass and held
 * as a final field.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemHomeListBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView roundImageView;

  public ItemHomeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView roundImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roundImageView = roundImageView;
  }
}
