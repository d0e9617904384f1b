/*
 * Binds one combo modifier-set row, where a single DetailModSet model is turned into the text of
 * tvModOption. setModel stores the model, sets bit 0x1 under the lock and requests a rebind, and
 * invalidateAll sets 0x2 instead. executeBindings takes and clears the flags together, then calls
 * the adapter whenever either bit is set. The constructor's final invalidateAll makes sure the
 * first pass always runs.
 */
package com.norsano.fnb.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemDetailModSetComboBindingImpl extends ItemDetailModSetComboBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No includes and no views found by id, so both views come from the two mapped slots:
        // itemRoot 0 and tvModOption 1.
        sViewsWithIds = null;
    }

    public ItemDetailModSetComboBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemDetailModSetComboBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags on both views after they are mapped.
        this.itemRoot.setTag(null);
        this.tvModOption.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2, which the 0x3 mask accepts, so the next pass always
                // rebinds.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 33 is accepted and routed to setModel; anything else returns false without side
        // effects.
        if (33 == variableId) {
            setModel((com.norsano.fnb.staff.features.model.order.DetailModSet) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.norsano.fnb.staff.features.model.order.DetailModSet Model) {
        // The field is written before the bit is set, so the pass that sees the bit reads the new
        // model; null is passed through to the adapter.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so changes are never handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock means a concurrent setModel causes a later pass
            // rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norsano.fnb.staff.features.model.order.DetailModSet model = mModel;

        // 0x3 is model (0x1) or invalidation (0x2); after setModel the flags are 0x1, and 0x1 &
        // 0x3 is 1, so the text is refreshed.
        if ((dirtyFlags & 0x3L) != 0) {
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingComboAdapterKt.setModSetDetail(this.tvModOption, model);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
