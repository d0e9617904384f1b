/*
 * Binds the internal-printer connection screen to a ConnectKitchenViewModel and one click
 * listener. Each input has its own dirty bit: 0x1 for the observed internalConnected value, 0x2
 * for the listener, 0x4 for the view model, and 0x8 for everything. Setters and the LiveData
 * callback only set bits and request a rebind. executeBindings then applies the listener to three
 * views and passes the negated connection state to bindIsGone for txtDisconnect.
 */
package com.norsano.fnb.staff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt;

public class FragmentInternalPrintBindingImpl extends FragmentInternalPrintBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 7 are views without expressions, found by id. The views at slots 1 to 3 are
        // located by mapBindings through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvInternalPrintSubContent, 4);
        sViewsWithIds.put(R.id.txt_type_print, 5);
        sViewsWithIds.put(R.id.rbInternalPrint58, 6);
        sViewsWithIds.put(R.id.rbInternalPrint80, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentInternalPrintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the total slot count: root at 0, three bound views, and four id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentInternalPrintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot is reserved, for internalConnected. Each bindings index must line up
        // by position with the matching base constructor parameter.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[6]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // After mapping, the lookup tags on the bound views are no longer needed and are cleared.
        this.linearPrinterPaperSize.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtConnect.setTag(null);
        this.txtDisconnect.setTag(null);
        // Root is tagged with this binding before the first full bind is queued.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting exactly 0x8 forces every step in executeBindings, since both masks
                // contain bit 3.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 37 and 53 match the ids the setters pass to notifyPropertyChanged. Unknown ids return
        // false without touching state.
        if (37 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (53 == variableId) {
            setViewModel((com.norsano.fnb.staff.features.ui.setting.print.kitchen_printer.ConnectKitchenViewModel) variable);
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
            // Only the listener step is re-run for bit 1, so the view model is not read again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.norsano.fnb.staff.features.ui.setting.print.kitchen_printer.ConnectKitchenViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new view model sets bit 2; the next bind reads its internalConnected and re-points
            // observer slot 0.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInternalConnected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInternalConnected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelInternalConnected, int fieldId) {
        // LiveData reports changes with fieldId 0. Any other id is ignored and returns false, so
        // no rebind is scheduled.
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
            // Copying then zeroing inside the lock lets changes made during this pass queue
            // another one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelInternalConnected = null;
        boolean viewModelInternalConnectedGetValue = false;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        boolean viewModelInternalConnectedGetValueViewModelBoolean = false;
        com.norsano.fnb.staff.features.ui.setting.print.kitchen_printer.ConnectKitchenViewModel viewModel = mViewModel;

        // Example: setViewModel alone gives 0x4, and 0x4 & 0xd = 0x4, so the connection state is
        // re-read, while 0x4 & 0xa = 0 skips reassigning listeners.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.internalConnected
                    viewModelInternalConnected = viewModel.getInternalConnected();
                }
                // Passing null here drops any earlier LiveData; a non-null one becomes the watched
                // slot 0 value.
                updateLiveDataRegistration(0, viewModelInternalConnected);

                // A null LiveData value unboxes to false, so a missing view model or value yields
                // true for the negated flag.
                if (viewModelInternalConnected != null) {
                    // read viewModel.internalConnected.getValue()
                    viewModelInternalConnectedGetValue = ViewDataBinding.safeUnbox(viewModelInternalConnected.getValue());
                }

                // read !(viewModel.internalConnected.getValue())
                viewModelInternalConnectedGetValueViewModelBoolean = !(viewModelInternalConnectedGetValue);
        }
        // A listener change (0x2) or a full rebind (0x8) reassigns the same listener to all three
        // views; null is passed through unchanged.
        if ((dirtyFlags & 0xaL) != 0) {
            this.linearPrinterPaperSize.setOnClickListener(onClickListener);
            this.txtConnect.setOnClickListener(onClickListener);
            this.txtDisconnect.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // false is passed only when internalConnected holds true; in every other case true is
            // passed.
            BindingAdapterKt.bindIsGone(this.txtDisconnect, viewModelInternalConnectedGetValueViewModelBoolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.internalConnected
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
