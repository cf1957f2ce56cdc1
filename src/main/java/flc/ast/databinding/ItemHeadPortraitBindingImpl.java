/*
 * Shows a HeadPortraitBean's url in a RoundImageView through Glide. setVariable with id 1 stores
 * the bean, sets dirty bit 0x1, notifies listeners of property 1 and requests a rebind.
 * executeBindings then takes and clears the flags under the lock, reads the url outside the lock
 * and loads it into roundImageView. The constructor's invalidateAll sets bit 0x2, so the first
 * rebind loads even before any bean is set.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bumptech.glide.Glide;

public class ItemHeadPortraitBindingImpl extends ItemHeadPortraitBinding  {

    public long dirtyFlags = -1;
        /**
         * Found by mapBindings at slot 1 and kept in this class rather than in the base class.
         */
        @NonNull
    public final stark.common.basic.view.RoundImageView roundImageView;

    public ItemHeadPortraitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemHeadPortraitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.roundImageView = (stark.common.basic.view.RoundImageView) bindings[1];
        this.roundImageView.setTag(null);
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
        if (1 == variableId) {
            this.mHeadPortrait = (flc.ast.bean.HeadPortraitBean) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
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
        // The flags are copied and cleared together under the lock, so a setVariable that races
        // this call leaves a fresh bit and requests another rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        @Nullable flc.ast.bean.HeadPortraitBean headPortrait = mHeadPortrait;
        java.lang.String headPortraitPic = null;

        // 0x1L: headPortrait changed, 0x2L: everything invalidated
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves the url null, and Glide is still called with that null.
                if (headPortrait != null) {
                    // read headPortrait.url
                    headPortraitPic = headPortrait.url;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: after setVariable the flags are 0x1, and 0x1 & 0x3 is non-zero, so Glide
            // loads; a rebind with flags at 0 skips the load.
            Glide.with(this.roundImageView).load(headPortraitPic).into(this.roundImageView);
        }
    }
}
