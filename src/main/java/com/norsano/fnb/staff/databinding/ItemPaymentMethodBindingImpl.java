/*
 * Concrete binding for a payment-method row. The whole row is the click target, and an image view
 * and a name view show the payment method. Each of the two setters raises its own dirty bit and
 * schedules a rebind. executeBindings reads both inputs once, then tests the listener and the
 * image/name pair against separate masks, so changing one input does not redo the other's work.
 * The payment adapters setItemPaymentMethodImage and setItemPaymentMethodName fill the two views.
 */
package com.norsano.fnb.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.norsano.fnb.staff.R;

public class ItemPaymentMethodBindingImpl extends ItemPaymentMethodBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 are the views with ids. Slot 0 is the root, and slots 5 and 6 are the image
        // and name views found by their binding tags, which makes 7 slots.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.ivItemPaymentMethodSelected, 2);
        sViewsWithIds.put(R.id.tvError, 3);
        sViewsWithIds.put(R.id.vItemPaymentMethodDivider, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemPaymentMethodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemPaymentMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        // Scan tags on the root, image and name views are cleared once the views are held in
        // fields.
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks that executeBindings tests, 0x5 and 0x6, so a full
                // refresh reapplies the listener and the view model.
                mDirtyFlags = 0x4L;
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
        // Ids other than 37 and 53 return false, so the caller knows the value was not taken. A
        // value of the wrong type throws ClassCastException.
        if (37 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (53 == variableId) {
            setViewModel((com.norsano.fnb.staff.domain.model.order.SPMOrderPaymentMethod) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null listener is stored as well; on the next pass it is set on the row in place of any
     * earlier listener.
     */
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    /**
     * Only bit 0x2 is raised, so the next pass refreshes the image and name but leaves the row
     * listener alone.
     */
    public void setViewModel(@Nullable com.norsano.fnb.staff.domain.model.order.SPMOrderPaymentMethod ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Inputs are read into locals once, so both branches use the same values even if a setter
        // runs during the pass.
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        com.norsano.fnb.staff.domain.model.order.SPMOrderPaymentMethod viewModel = mViewModel;

        // Example: after only setOnClickListener the flags are 0x1. 0x1 & 0x5 = 0x1, so the
        // listener is applied, while 0x1 & 0x6 = 0, so the image and name are skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView0.setOnClickListener(onClickListener);
        }
        // A null view model skips both adapters, so the image and name keep their last values. The
        // listener branch above does not depend on the view model.
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            com.norsano.fnb.staff.features.ui.payment.PaymentBindingAdapterKt.setItemPaymentMethodImage(this.mboundView5, viewModel);
            com.norsano.fnb.staff.features.ui.payment.PaymentBindingAdapterKt.setItemPaymentMethodName(this.mboundView6, viewModel);
        }
    }


}
