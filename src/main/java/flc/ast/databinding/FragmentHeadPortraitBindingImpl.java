/*
 * Binds the head portrait fragment layout: mapBindings fills three slots, with the LinearLayout
 * root at 0 and the views at the viewIdMap ids at 1 and 2. The views at slots 1 and 2 go to the
 * base class as recyclerView and textView. Only variable id 2 is recognised and nothing is stored,
 * so executeBindings just clears dirtyFlags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import flc.ast.R;
import flc.ast.fragment.HeadPortraitFragment;

public class FragmentHeadPortraitBindingImpl extends FragmentHeadPortraitBinding  {

    /**
     * Starts with every bit set; invalidateAll in the constructor replaces it with 0x2.
     */
    public long dirtyFlags = -1;

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.rvHpAdopt, 1);
        viewIdMap.put(R.id.tvPhotoAlbum, 2);
    }

    public FragmentHeadPortraitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }
    private FragmentHeadPortraitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // The cast throws ClassCastException for a non-null value of another type; null passes the
        // cast and the call still returns true.
        if (2 == variableId) {
            // the fragment is accepted as a variable but not kept by this binding
            HeadPortraitFragment click = (HeadPortraitFragment) variable;
        }
        else {
            // Any other id reports false, so the caller learns that this binding has no such
            // variable.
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
        // Clearing under the lock makes hasPendingBindings return false until invalidateAll marks
        // the binding dirty again.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
