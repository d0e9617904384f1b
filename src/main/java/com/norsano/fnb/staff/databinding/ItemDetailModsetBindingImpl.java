/*
 * Binds a DetailModSet model onto three TextViews of a row whose root is a ConstraintLayout.
 * Calling setModel, or setVariable with id 33, stores the model, sets dirty bit 0x1 and requests a
 * rebind; invalidateAll sets bit 0x2. executeBindings later takes and clears those bits under the
 * instance lock and, when either bit is set, passes the model to three adapter functions, one per
 * TextView. mDirtyFlags is the only state shared between the setters and the binding pass.
 */
package com.norsano.fnb.staff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemDetailModsetBindingImpl extends ItemDetailModsetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemDetailModsetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for four slots: index 0 is the root and 1 to 3 are the tagged
        // TextViews, with no included layouts and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDetailModsetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvModOption.setTag(null);
        this.tvModSetName.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        // This replaces the all-ones starting value of mDirtyFlags with 0x2, so the first pass
        // binds even if no model is ever set.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (33 == variableId) {
            setModel((com.norsano.fnb.staff.features.model.order.DetailModSet) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.norsano.fnb.staff.features.model.order.DetailModSet Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Equal models are not filtered out, so setting the same instance again still reruns all
        // three adapters.
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed in one locked step, so a setModel that arrives during
            // this pass sets a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norsano.fnb.staff.features.model.order.DetailModSet model = mModel;

        // Mask 0x3 covers both the model bit and the invalidateAll bit. For example, flags of 0x2
        // right after construction pass this test while model is still null, and each adapter then
        // receives null.
        if ((dirtyFlags & 0x3L) != 0) {
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingItemMenuAdapterKt.setDetailModOption(this.tvModOption, model);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingItemMenuAdapterKt.setDetailModSetName(this.tvModSetName, model);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingItemMenuAdapterKt.setDetailModSetPrice(this.tvPrice, model);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
