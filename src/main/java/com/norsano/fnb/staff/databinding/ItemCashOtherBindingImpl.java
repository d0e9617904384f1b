/*
 * Concrete binding for item_cash_other that pushes a non-cash payment model into its three child
 * views. Setting the model or invalidating raises bits in mDirtyFlags under a lock and requests a
 * rebind. Later executeBindings takes those bits and clears them, reads the model's revenue, and
 * hands the revenue or the whole model to the cash binding adapters. The model is not observed for
 * field changes, so changes inside it show only after setModel or invalidateAll is called again.
 */
package com.norsano.fnb.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemCashOtherBindingImpl extends ItemCashOtherBinding  {

    /**
     * Both tables are null because this layout has no included layouts and no views that have an
     * id without a binding expression.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemCashOtherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped from the tagged views in the inflated tree: the root and its three
        // bound children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCashOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the layout tags: 0 is the root, 1 the title, 2 the money text and 3
        // the image, which is why the arguments are not in index order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags that mapBindings used to find these views, leaving them free for
        // other tag use.
        this.itemRoot.setTag(null);
        this.ivNextRefund.setTag(null);
        this.tvMoney.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so the views show the initial, possibly null, model state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the invalidate-all bit 0x2, which executeBindings' 0x3 mask treats the same
                // as a model change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether model or invalidate-all, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 33 is the one variable this layout accepts; any other id returns false so the caller
        // knows the variable was not set.
        if (33 == variableId) {
            setModel((com.norsano.fnb.staff.domain.model.cash.SPMShiftNonCashPayment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.norsano.fnb.staff.domain.model.cash.SPMShiftNonCashPayment Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR-ing keeps any bit already pending, for example an invalidate-all that has not yet
            // been executed.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of this binding under the same id 33 that setVariable
        // accepts.
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setModel that arrives during this
            // pass marks a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model
        com.norsano.fnb.staff.domain.model.cash.SPMShiftNonCashPayment model = mModel;
        // model.revenue
        java.math.BigDecimal modelRevenue = null;

        // Mask 0x3 covers both the model bit 0x1 and the invalidate-all bit 0x2.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves modelRevenue null, and that null is still passed to the
                // adapters below, which must handle it.
                if (model != null) {
                    // read model.revenue
                    modelRevenue = model.getRevenue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.norsano.fnb.staff.features.ui.bindingadapter.BindingCashAdapterKt.setOICNext(this.ivNextRefund, modelRevenue);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingCashAdapterKt.setRevenueOther(this.tvMoney, modelRevenue);
            // The title adapter gets the whole model, possibly null, rather than a single
            // property.
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingCashAdapterKt.setNamePaymentOther(this.tvTitle, model);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so there is never
        // a field change to handle.
        return false;
    }
}
