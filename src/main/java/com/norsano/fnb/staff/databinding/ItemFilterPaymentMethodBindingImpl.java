/*
 * Binds one payment-method filter row to a FilterViewModel. The view model's payment-method-name
 * LiveData fills boundView2, and a click listener goes on constraintPaymentMethod. Setters and the
 * LiveData callback only mark bits in mDirtyFlags under the instance lock and request a rebind.
 * executeBindings then snapshots and clears the bits and applies only the matching updates. 0x1 is
 * the LiveData value, 0x2 the listener, 0x4 the view model and 0x8 a full invalidation.
 */
package com.norsano.fnb.staff.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.features.ui.bill_managment.filter.FilterViewModel;

public class ItemFilterPaymentMethodBindingImpl extends ItemFilterPaymentMethodBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // mapBindings places ivShape at slot 4 and tvPaymentMethod at slot 3 of its array, which
        // the private constructor reads back.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivShape, 4);
        sViewsWithIds.put(R.id.tvPaymentMethod, 3);
    }

    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;
    @androidx.annotation.NonNull
    private final android.widget.TextView boundView2;

    /**
     * All bits are set at first. invalidateAll in the constructor narrows them to 0x8, which still
     * falls inside both masks, so the first bind does everything.
     */
    private long mDirtyFlags = -1L;

    public ItemFilterPaymentMethodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The 5 is the array length, covering slots 0 to 4 that the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemFilterPaymentMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, index 0, is reserved for observing the payment-method-name LiveData.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        // Tags on the captured views are cleared. setRootTag then ties root to this binding before
        // the first bind is scheduled.
        this.constraintPaymentMethod.setTag(null);
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView2 = (android.widget.TextView) bindings[2];
        this.boundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x8 alone covers both masks.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set, including one from a LiveData update, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 37 and 19 match the ids these setters pass to notifyPropertyChanged. Any other id
        // changes nothing and returns false.
        if (37 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        } else if (19 == variableId) {
            setFilterViewModel((FilterViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized (this) {
            // Only mask 0xa includes 0x2, so the listener is re-set and the text is not touched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setFilterViewModel(@Nullable FilterViewModel FilterViewModel) {
        this.mFilterViewModel = FilterViewModel;
        synchronized (this) {
            // 0x4 falls in mask 0xd, so the next pass fetches the new model's LiveData, moves the
            // observer and refreshes the text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFilterViewModelPaymentMethodNameLive((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFilterViewModelPaymentMethodNameLive(androidx.lifecycle.LiveData<java.lang.String> FilterViewModelPaymentMethodNameLive, int fieldId) {
        // fieldId 0 sets bit 0x1 and returns true so the base class schedules a rebind; other ids
        // are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen in one locked step. Bits set by a change arriving mid-pass
        // stay for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.String filterViewModelPaymentMethodNameLiveGet = null;
        com.norsano.fnb.staff.features.ui.bill_managment.filter.FilterViewModel filterViewModel = mFilterViewModel;
        androidx.lifecycle.LiveData<java.lang.String> filterViewModelPaymentMethodNameLive = null;

        // 0xd combines 0x1, 0x4 and 0x8. Example: after setFilterViewModel the bits are 0x4, and
        // 0x4 & 0xd is 0x4, so this block runs; after a listener-only change (0x2) it does not.
        if ((dirtyFlags & 0xdL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {
                // read filterViewModel != null
                boolean filterViewModelJavaLangObjectNull = (filterViewModel) != (null);
                // read filterViewModel != null ? filterViewModel.getPaymentMethodNameLive() : null
                filterViewModelPaymentMethodNameLive = null;
                if (filterViewModelJavaLangObjectNull) {
                    filterViewModelPaymentMethodNameLive = filterViewModel.getPaymentMethodNameLive();
                }

                // Re-points slot 0 at the current LiveData. A null argument, as when there is no
                // model, removes the previous observer.
                updateLiveDataRegistration(0, filterViewModelPaymentMethodNameLive);


                // If there is no model or no value, the text is set from null.
                if (filterViewModelPaymentMethodNameLive != null) {
                    // read filterViewModel.getPaymentMethodNameLive().getValue()
                    filterViewModelPaymentMethodNameLiveGet = filterViewModelPaymentMethodNameLive.getValue();
                }
            }
        }
        // 0xa is 0x2 | 0x8. The listener is applied as is, null included.
        if ((dirtyFlags & 0xaL) != 0) {

            this.constraintPaymentMethod.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView2, filterViewModelPaymentMethodNameLiveGet);
        }
    }

    /* flag mapping
        flag 0 (0x1L): filterViewModel.paymentMethodNameLive
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): filterViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
