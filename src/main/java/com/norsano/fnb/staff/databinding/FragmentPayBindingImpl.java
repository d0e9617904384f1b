/*
 * Implements the pay binding. The view model's typeBillFilterSelected LiveData drives the look of
 * two dividers and two labels through a binding adapter, and the click listener is attached to the
 * two filter rows. Setters and LiveData changes set bits in mDirtyFlags. executeBindings takes
 * those bits under the lock and checks them against two masks, so a listener change only rewires
 * clicks, while a view-model or LiveData change only restyles.
 */
package com.norsano.fnb.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt;
import com.norsano.fnb.staff.features.ui.home.pay.PayViewModel;
import com.norsano.fnb.staff.features.utils.widget.NonSwipeViewPager;

public class FragmentPayBindingImpl extends FragmentPayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 7 to 9 are plain id lookups; slots 0 to 6 are the root and the six views whose
        // tags the constructor clears.
        sViewsWithIds.put(R.id.layout_bill_filter, 7);
        sViewsWithIds.put(R.id.divider2, 8);
        sViewsWithIds.put(R.id.viewPagerPay, 9);
    }

    // bit 0: viewModel.typeBillFilterSelected, bit 1: onClickListener, bit 2: viewModel, bit 3: full rebind
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout rootLayout;

    public FragmentPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the bindings array size, indexes 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order (layoutStayIn is 1, txtStayIn 2, dividerStayIn
        // 3, layoutTakeAway 4, txtTakeAway 5, dividerTakeAway 6), so the indexes here and in
        // sViewsWithIds must change together.
        super(bindingComponent, root, 1, (View) bindings[8], (View) bindings[3], (View) bindings[6], (LinearLayout) bindings[7], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[4], (TextView) bindings[2], (TextView) bindings[5], (NonSwipeViewPager) bindings[9]);
        this.dividerStayIn.setTag(null);
        this.dividerTakeAway.setTag(null);
        this.layoutStayIn.setTag(null);
        this.layoutTakeAway.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtStayIn.setTag(null);
        this.txtTakeAway.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 lies in both 0xd and 0xa, so the first pass sets both the styles and the
            // listeners.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 37 routes to the listener and 53 to the view model; any other id returns false.
        if (37 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (53 == variableId) {
            setViewModel((PayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
        synchronized(this) {
            // Bit 0x2 is only in mask 0xa, so a new listener rewires clicks without re-reading the
            // LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable PayViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 is only in mask 0xd, so a new view model restyles the views but leaves the
            // listeners as they are.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTypeBillFilterSelected((LiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTypeBillFilterSelected(LiveData<Integer> ViewModelTypeBillFilterSelected, int fieldId) {
        // Only fieldId 0, a change of the LiveData's value, sets bit 0x1; other ids return false.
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
            // Reading and clearing together under the lock keeps bits set during this pass for the
            // next one.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        Integer viewModelTypeBillFilterSelectedGet = null;
        LiveData<Integer> viewModelTypeBillFilterSelected = null;
        PayViewModel viewModel = mViewModel;

        // 0xd covers bits 0, 2 and 3. For example, a new filter value sets 0x1: 0x1 & 0xd is 1, so
        // the views are restyled, while 0x1 & 0xa is 0, so the listeners stay untouched.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.typeBillFilterSelected
                    viewModelTypeBillFilterSelected = viewModel.getTypeBillFilterSelected();
                }
                // Passing null here stops observing the previous view model's LiveData.
                updateLiveDataRegistration(0, viewModelTypeBillFilterSelected);


                if (viewModelTypeBillFilterSelected != null) {
                    // read viewModel.typeBillFilterSelected.getValue()
                    viewModelTypeBillFilterSelectedGet = viewModelTypeBillFilterSelected.getValue();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // All four views get the same value, and the adapter decides each view's look from it.
            BindingAdapterKt.setBackGroundPayFilterSelected(this.dividerStayIn, viewModelTypeBillFilterSelectedGet);
            BindingAdapterKt.setBackGroundPayFilterSelected(this.dividerTakeAway, viewModelTypeBillFilterSelectedGet);
            BindingAdapterKt.setBackGroundPayFilterSelected(this.txtStayIn, viewModelTypeBillFilterSelectedGet);
            BindingAdapterKt.setBackGroundPayFilterSelected(this.txtTakeAway, viewModelTypeBillFilterSelectedGet);
        }
        // 0xa covers bit 1 (listener) and bit 3 (full rebind).
        if ((dirtyFlags & 0xaL) != 0) {

            // Both rows get the same listener instance, and a null listener is applied to both as
            // well.
            this.layoutStayIn.setOnClickListener(onClickListener);
            this.layoutTakeAway.setOnClickListener(onClickListener);
        }
    }
}
