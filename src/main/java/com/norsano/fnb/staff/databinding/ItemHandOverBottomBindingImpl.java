/*
 * Fills the bottom hand-over row from an SPMCash model. setModel or setVariable stores the model,
 * sets a dirty bit under the object lock and requests a rebind. executeBindings then passes the
 * model to three BindingCashAdapterKt setters. The constructor maps the layout into six slots,
 * hands the views to ItemHandOverBottomBinding and starts with a full refresh. Bit 0x1 means the
 * model changed and bit 0x2 means refresh everything. Either one makes executeBindings rewrite all
 * three text views.
 */
package com.norsano.fnb.staff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.features.ui.bindingadapter.BindingCashAdapterKt;

public class ItemHandOverBottomBindingImpl extends ItemHandOverBottomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The casts below put the root at slot 0, tvTime at 1, tvExpectAmount at 2 and
        // tvDiffAmount at 3. So ivNext and viewH, which have no expressions, take slots 4 and 5 of
        // the six.
        sViewsWithIds.put(R.id.ivNext, 4);
        sViewsWithIds.put(R.id.viewH, 5);
    }

    public ItemHandOverBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, one for each view handed to the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemHandOverBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            );
        // Removes the lookup tags set for mapBindings. ivNext and viewH are found by id, so they
        // carry no such tag.
        this.itemRoot.setTag(null);
        this.tvDiffAmount.setTag(null);
        this.tvExpectAmount.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass writes all three views even before any
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole mask with 0x2, because a full refresh already includes any
                // pending model update.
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
        // Only id 33 maps to setModel, and other ids return false. A value that is not an SPMCash
        // throws on the cast.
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
            // Done under the lock so the bit is not lost if executeBindings is reading and
            // clearing the flags at the same moment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked here, so changes inside the SPMCash object do not
        // trigger a rebind. Only a new setModel call does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags together, so each change is handled by exactly one pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norsano.fnb.staff.domain.model.cash.SPMCash model = mModel;
        // Example: setModel alone leaves 0x1, and 0x1 & 0x3 = 0x1, so the views update. With flags
        // 0 the check fails and the views keep their text.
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
