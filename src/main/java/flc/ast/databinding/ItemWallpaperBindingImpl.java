/*
 * Binds a WallpaperBean to a list-item layout: a LinearLayout root holding one RoundImageView,
 * which shows the bean's url through Glide. setVariable stores the bean and sets dirty bit 0x1,
 * and invalidateAll sets bit 0x2. Both then request a rebind, and executeBindings takes and clears
 * the flags and reloads the image.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bumptech.glide.Glide;

import flc.ast.bean.WallpaperBean;

import stark.common.basic.view.RoundImageView;

public class ItemWallpaperBindingImpl extends ItemWallpaperBinding {

    // flag 0 (0x1L): wallpaper, flag 1 (0x2L): invalidate all
    public long mDirtyFlags = -1L;

    @NonNull
    public final RoundImageView mboundView1;

    public ItemWallpaperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 tagged views, which the private constructor reads as index 0, the
        // root LinearLayout, and index 1, the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemWallpaperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        mboundView1 = (RoundImageView) bindings[1];
        mboundView1.setTag(null);
        setRootTag(root);

        // Marks everything dirty so the first executeBindings runs the Glide load, with a null url
        // if no wallpaper has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted; any other id returns false and leaves the flags
        // untouched.
        if (4 == variableId) {
            this.mWallpaper = (WallpaperBean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying then zeroing under the lock means a setVariable that lands during this pass
            // sets a fresh bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String wallpaperUrl = null;
        flc.ast.bean.WallpaperBean wallpaper = mWallpaper;

        // Mask 0x3 covers both bits, so flags 0x1 from setVariable or 0x2 from invalidateAll each
        // cause a reload; with no bean the url stays null.
        if ((dirtyFlags & 0x3L) != 0) {
                    if (wallpaper != null) {
                        wallpaperUrl = wallpaper.url;
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            Glide.with(this.mboundView1).load(wallpaperUrl).into(this.mboundView1);
        }
    }
}
