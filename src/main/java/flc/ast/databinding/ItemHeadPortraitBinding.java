package flc.ast.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import flc.ast.bean.HeadPortraitBean;

public abstract class ItemHeadPortraitBinding extends ViewDataBinding {
  /**
   * Set through variable id 1 in the subclass; it is null until then, and executeBindings reads
   * its url.
   */
  @Bindable
  public HeadPortraitBean mHeadPortrait;

  public ItemHeadPortraitBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
