/*
 * Base type for a wallpaper item binding; it holds a WallpaperBean field marked @Bindable that
 * stays null until something assigns it.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import flc.ast.bean.WallpaperBean;

public abstract class ItemWallpaperBinding extends ViewDataBinding {
  @Bindable
  public WallpaperBean mWallpaper;

  public ItemWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
