/*
 * Implements the binding for the cash item that has not been handed over. Bit 0x1 in mDirtyFlags
 * marks a new SPMCash model and 0x2 a full invalidation. setModel stores the model, sets its bit
 * under the lock, notifies observers and requests a rebind. executeBindings then passes the model
 * to setExpectMoney and setTimeCash whenever either bit is set. Those two adapters receive the
 * model itself, not a field read from it, so they also see a null model as it is.
 */
package com.norsano.fnb.staff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

public class ItemNotHandOverBindingImpl extends ItemNotHandOverBinding {

    /**
     * There are no included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only ivNext and viewH are found by id, in slots 3 and 4. Slots 0 to 2, the root row and
        // the two texts, are found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivNext, 3);
        sViewsWithIds.put(R.id.viewH, 4);
    }

    public ItemNotHandOverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, covering indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemNotHandOverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        // Removes the binding tags from the bound views, then tags the root with this binding.
        this.itemRoot.setTag(null);
        this.tvExpectAmount.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the texts are set even before any model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes the 0x3 mask in executeBindings, so a full invalidation re-runs both
                // adapters.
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
        // Only id 33 is accepted and passed to setModel. Any other id returns false without
        // changing anything.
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
            // Bit 0x1 also passes the 0x3 mask, so a new model, including null, re-runs both
            // adapters.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because no observable fields are tracked with a local field count
        // of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock keeps any setModel call made
            // during the pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norsano.fnb.staff.domain.model.cash.SPMCash model = mModel;

        // Example: after setModel only, dirtyFlags is 0x1, and 0x1 & 0x3 is non-zero, so both
        // texts update. After no change, dirtyFlags is 0, and nothing is written.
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
