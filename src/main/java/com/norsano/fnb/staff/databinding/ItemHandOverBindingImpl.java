/*
 * Fills one cash hand-over row. An SPMCash model comes in through setModel or setVariable, and
 * BindingCashAdapterKt writes it into three text views when a rebind runs. The constructor maps
 * the inflated layout into a six-slot array, passes the views to ItemHandOverBinding and marks
 * everything dirty, so the first pass fills the row. setModel and invalidateAll set bits in
 * mDirtyFlags under the object lock and then request a rebind. executeBindings takes and clears
 * those bits, and it touches the views only if bit 0x1 (model) or bit 0x2 (full refresh) was set.
 */
package com.norsano.fnb.staff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.features.ui.bindingadapter.BindingCashAdapterKt;

public class ItemHandOverBindingImpl extends ItemHandOverBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views with no binding expression get slots after the tagged ones. Slots 0 to 3 hold the
        // root and the three text views, so ivNext and viewH take slots 4 and 5.
        sViewsWithIds.put(R.id.ivNext, 4);
        sViewsWithIds.put(R.id.viewH, 5);
    }

    public ItemHandOverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemHandOverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            );
        // Clears the tags that mapBindings used to find these views, so no binding markers stay on
        // them.
        this.itemRoot.setTag(null);
        this.tvDiffAmount.setTag(null);
        this.tvExpectAmount.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Starts with a full refresh, so the row is drawn even if setModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because bit 0x2 alone makes executeBindings refresh
                // everything, and that covers any pending model bit.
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
        // 33 is the only id this binding accepts, and setModel reports the same id to
        // notifyPropertyChanged. Any other id returns false, so the caller knows the variable was
        // not taken. An object of the wrong type under id 33 fails the cast.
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
            // Sets the model bit under the lock, so a concurrent executeBindings either sees the
            // bit or runs after it is set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered and there is no field
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step. A setModel that arrives after this sets a
        // new bit and asks for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norsano.fnb.staff.domain.model.cash.SPMCash model = mModel;
        // Example: invalidateAll followed by setModel before the pass leaves 0x3. 0x3 & 0x3 is
        // non-zero, so all three adapters run once with the current model, which may be null.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingCashAdapterKt.setDiffMoney(this.tvDiffAmount, model);
            BindingCashAdapterKt.setExpectMoney(this.tvExpectAmount, model);
            BindingCashAdapterKt.setTimeCash(this.tvTime, model);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
