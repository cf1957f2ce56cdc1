/*
 * Binds the wallpaper fragment layout: the LinearLayout root sits at slot 0, rvWall at slot 1 and
 * tvPhotoAlbum at slot 2, and the last two are passed on as recyclerView and textView. setVariable
 * recognises only id 5 and keeps nothing, so a rebind does no view work and executeBindings only
 * resets dirtyFlags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import flc.ast.R;
import flc.ast.fragment.WallpaperFragment;

public class FragmentWallpaperBindingImpl extends FragmentWallpaperBinding  {

    /**
     * Every bit is set until the constructor's invalidateAll stores 0x2.
     */
    public long dirtyFlags = -1;

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.rvWall, 1);
        viewIdMap.put(R.id.tvPhotoAlbum, 2);
    }

    public FragmentWallpaperBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two ids in viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }
    private FragmentWallpaperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A non-null value that is not a WallpaperFragment makes the cast throw
        // ClassCastException; null is accepted.
        if (5 == variableId) {
            // the fragment is accepted as a variable but not kept by this binding
            WallpaperFragment click = (WallpaperFragment) variable;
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
        // invalidateAll and hasPendingBindings take the same lock, so a concurrent invalidation is
        // either seen before this reset or sets the flag again after it.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
