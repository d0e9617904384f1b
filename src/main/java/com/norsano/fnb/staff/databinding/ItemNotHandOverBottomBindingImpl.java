/*
 * Implements the bottom-sheet variant of the not-handed-over cash item binding. mDirtyFlags uses
 * bit 0x1 for the SPMCash model and 0x2 for a full invalidation. setModel sets bit 0x1 under the
 * lock, notifies observers and schedules a rebind. executeBindings then hands the model to
 * setExpectMoney for tvExpectAmount and setTimeCash for tvTime. The constructor starts with a full
 * invalidation, so these adapters run once even when no model has been set.
 */
package com.norsano.fnb.staff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

public class ItemNotHandOverBottomBindingImpl extends ItemNotHandOverBottomBinding {

    /**
     * No layouts are included, so there are no child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Id lookups cover only slots 3 and 4. The root and both texts in slots 0 to 2 are found
        // by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivNext, 3);
        sViewsWithIds.put(R.id.viewH, 4);
    }

    public ItemNotHandOverBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 5 slots, indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemNotHandOverBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        // Clears the lookup tags on the three bound views and stores this binding on the root.
        this.itemRoot.setTag(null);
        this.tvExpectAmount.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Queues the first rebind, with the model still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: 0x2 & 0x3 is non-zero, so invalidation re-runs both adapters with the
                // current model.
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
        // Id 33 is the only variable this layout accepts. Others return false.
        if (33 == variableId) {
            setModel((com.norsano.fnb.staff.domain.model.cash.SPMCash) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.norsano.fnb.staff.domain.model.cash.SPMCash Model) {
        this.mModel = Model;
        synchronized(this) {
            // Setting 0x1 is enough to pass the 0x3 mask. Setting the same model again still
            // triggers a rebind, because no equality check is made.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and zeroes the flags in one locked step, so a change made while binding leaves
            // a bit for the next run.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norsano.fnb.staff.domain.model.cash.SPMCash model = mModel;

        // Both adapters run together and receive the model even if it is null. With dirtyFlags 0,
        // neither text is touched.
        if ((dirtyFlags & 0x3L) != 0) {

            com.norsano.fnb.staff.features.ui.bindingadapter.BindingCashAdapterKt.setExpectMoney(this.tvExpectAmount, model);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingCashAdapterKt.setTimeCash(this.tvTime, model);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
