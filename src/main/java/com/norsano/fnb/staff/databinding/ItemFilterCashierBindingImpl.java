/*
 * Binds a FilterViewModel and a click listener to the item_filter_cashier row. The view model's
 * cashier-name LiveData is observed in local slot 0. When it changes, onFieldChange sets bit 0x1,
 * the base class schedules a rebind, and executeBindings writes the current value into the name
 * text. The setters set bits 0x2 (listener) and 0x4 (view model), and invalidateAll sets 0x8.
 * executeBindings takes and clears the bits under the lock, then updates only the views whose mask
 * matches.
 */
package com.norsano.fnb.staff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

public class ItemFilterCashierBindingImpl extends ItemFilterCashierBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have only an id and no binding expression are found by id: tvCashierTitle
        // goes to slot 3 and ivShape to slot 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvCashierTitle, 3);
        sViewsWithIds.put(R.id.ivShape, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemFilterCashierBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are mapped: 0 the root, 1 the cashier container, 2 the name text, and 3 and 4
        // from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemFilterCashierBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the name LiveData in slot 0; the arguments follow the parent
        // constructor's order of container, image, title.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.constraintCashier.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies inside both masks 0xd and 0xa, so the first pass sets both the
                // listener and the name.
                mDirtyFlags = 0x8L;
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
        // 37 and 19 are the same ids the two setters report through notifyPropertyChanged; any
        // other id returns false.
        if (37 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (19 == variableId) {
            setFilterViewModel((com.norsano.fnb.staff.features.ui.bill_managment.filter.FilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setFilterViewModel(@Nullable com.norsano.fnb.staff.features.ui.bill_managment.filter.FilterViewModel FilterViewModel) {
        this.mFilterViewModel = FilterViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observable this binding registers, so every other slot is
                // ignored.
                return onChangeFilterViewModelCashierNameLive((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilterViewModelCashierNameLive(androidx.lifecycle.LiveData<java.lang.String> FilterViewModelCashierNameLive, int fieldId) {
        // Only fieldId 0 counts as a name change; returning true lets the base class schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.String filterViewModelCashierNameLiveGetValue = null;
        com.norsano.fnb.staff.features.ui.bill_managment.filter.FilterViewModel filterViewModel = mFilterViewModel;
        androidx.lifecycle.LiveData<java.lang.String> filterViewModelCashierNameLive = null;

        // 0xd covers the name value (0x1), the view model (0x4) and full invalidation (0x8);
        // swapping the view model sets 0x4, so the LiveData is fetched afresh from the new model.
        if ((dirtyFlags & 0xdL) != 0) {
                if (filterViewModel != null) {
                    // read filterViewModel.cashierNameLive
                    filterViewModelCashierNameLive = filterViewModel.getCashierNameLive();
                }
            // Runs even when the LiveData is null, so the LiveData held in slot 0 before stops
            // being observed; observing a new one also needs a lifecycle owner set on the binding.
            updateLiveDataRegistration(0, filterViewModelCashierNameLive);

                // A missing view model or an unset LiveData leaves the value null, and the text is
                // then set to null.
                if (filterViewModelCashierNameLive != null) {
                    // read filterViewModel.cashierNameLive.getValue()
                    filterViewModelCashierNameLiveGetValue = filterViewModelCashierNameLive.getValue();
                }
        }
        // 0xa is the listener (0x2) plus full invalidation (0x8); after only setOnClickListener,
        // dirtyFlags 0x2 gives 0x2 & 0xd = 0, so the name is skipped while the listener is set.
        if ((dirtyFlags & 0xaL) != 0) {
            this.constraintCashier.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, filterViewModelCashierNameLiveGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filterViewModel.cashierNameLive
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): filterViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
