/*
 * Keeps one filter row in step with a FilterViewModel. The view model's customer-name LiveData
 * becomes the text of boundView2, and a click listener is set on constraintCustomer. Setters and
 * LiveData callbacks only OR bits into mDirtyFlags and call requestRebind. executeBindings later
 * takes and clears those bits and updates only the views whose bits are set. Bit 0x1 is the
 * LiveData value, 0x2 the listener, 0x4 the view model and 0x8 a full invalidation, and every flag
 * read or write holds the instance lock.
 */
package com.norsano.fnb.staff.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.features.ui.bill_managment.filter.FilterViewModel;

public class ItemFilterCustomerBindingImpl extends ItemFilterCustomerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // These entries put ivShape in slot 4 and tvPaymentMethod in slot 3 of the array that
        // mapBindings fills.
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
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x8, which
     * both masks contain, so the first pass binds the text and the listener.
     */
    private long mDirtyFlags = -1L;

    public ItemFilterCustomerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemFilterCustomerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observable slot, index 0, which holds the
        // customer-name LiveData.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        // Each view's tag is reset to null once the view is held in a field.
        this.constraintCustomer.setTag(null);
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
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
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
            // 0x2 matches mask 0xa but not 0xd, so the next pass sets only the click listener and
            // leaves the text alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setFilterViewModel(@Nullable FilterViewModel FilterViewModel) {
        this.mFilterViewModel = FilterViewModel;
        synchronized (this) {
            // 0x4 lies in mask 0xd, so the next pass reads the new model's LiveData, re-registers
            // the observer and sets the text again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Index 0 is the only slot, registered by updateLiveDataRegistration in executeBindings;
        // any other index reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeFilterViewModelCustomerNameLive((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFilterViewModelCustomerNameLive(androidx.lifecycle.LiveData<java.lang.String> FilterViewModelCustomerNameLive, int fieldId) {
        // Returning true makes the base class request a rebind, which then sees bit 0x1.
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
        // The bits are taken and cleared in one locked step. A change that arrives during this
        // pass sets them again and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.String filterViewModelCustomerNameLiveGet = null;
        com.norsano.fnb.staff.features.ui.bill_managment.filter.FilterViewModel filterViewModel = mFilterViewModel;
        androidx.lifecycle.LiveData<java.lang.String> filterViewModelCustomerNameLive = null;

        // 0xd is 0x1 | 0x4 | 0x8. Example: if only the listener changed, the bits are 0x2, and 0x2
        // & 0xd is 0, so the LiveData read and the text update are skipped.
        if ((dirtyFlags & 0xdL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {
                // read filterViewModel != null
                boolean filterViewModelJavaLangObjectNull = (filterViewModel) != (null);
                // read filterViewModel != null ? filterViewModel.getCustomerNameLive() : null
                filterViewModelCustomerNameLive = null;
                if (filterViewModelJavaLangObjectNull) {
                    filterViewModelCustomerNameLive = filterViewModel.getCustomerNameLive();
                }

                // Moves the slot-0 observer to the current LiveData. With a null model null is
                // passed, which drops any earlier observer.
                updateLiveDataRegistration(0, filterViewModelCustomerNameLive);


                // With no model, no LiveData or no value yet, the string stays null and the text
                // is set from null.
                if (filterViewModelCustomerNameLive != null) {
                    // read filterViewModel.getCustomerNameLive().getValue()
                    filterViewModelCustomerNameLiveGet = filterViewModelCustomerNameLive.getValue();
                }
            }
        }
        // 0xa is 0x2 | 0x8. A null listener is passed through too.
        if ((dirtyFlags & 0xaL) != 0) {

            this.constraintCustomer.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView2, filterViewModelCustomerNameLiveGet);
        }
    }

    /* flag mapping
        flag 0 (0x1L): filterViewModel.customerNameLive
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): filterViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
