/*
 * Binds the host layout's connect and disconnect TextViews to the view model's hostConnect
 * LiveData and to a shared click listener. setViewModel, setOnClickListener and the LiveData
 * callback set bits in mDirtyFlags and request a rebind. executeBindings takes the bits and clears
 * them, reads hostConnect only when its bit, the view-model bit or the full-refresh bit is set,
 * and passes the value and its negation to bindIsGone. The single LiveData uses local field id 0
 * in both updateLiveDataRegistration and onFieldChange.
 */
package com.norsano.fnb.staff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norsano.fnb.staff.R;

public class FragmentPrintInventoryHostBindingImpl extends FragmentPrintInventoryHostBinding   {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
            // Only txtPrintServer and the switch are found by id, at slots 3 and 4; slots 0 to 2
            // are tagged views.
            sViewsWithIds.put(R.id.txt_print_server, 3);
            sViewsWithIds.put(R.id.switch_in_qua_may_chu, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Every bit stays set until the constructor's invalidateAll narrows it to 0x8, so
     * hasPendingBindings reports true from the start.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentPrintInventoryHostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentPrintInventoryHostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the one LiveData registered at id 0; slot 2 goes to
        // txtConnect and slot 1 to txtDisconnect.
        super(bindingComponent, root, 1
            , (com.norsano.fnb.staff.features.widget.SwitchButton) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtConnect.setTag(null);
        this.txtDisconnect.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks, 0xd and 0xa, so after invalidation executeBindings reads
                // hostConnect and sets both listeners.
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
        // Id 37 routes to the listener and 53 to the view model; any other id returns false.
        if (37 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (53 == variableId) {
            setViewModel((com.norsano.fnb.staff.features.ui.setting.print.inventory.PrintInventoryViewModel) variable);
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
            // Flag 1 (0x2) appears only in mask 0xa, so a new listener is reattached without
            // re-reading hostConnect.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.norsano.fnb.staff.features.ui.setting.print.inventory.PrintInventoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 2 (0x4) is in mask 0xd, so hostConnect is fetched from the new view model and
            // its observer re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Casts to LiveData rather than MutableLiveData, matching the type held in
                // viewModelHostConnect.
                return onChangeViewModelHostConnect((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHostConnect(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHostConnect, int fieldId) {
        // fieldId 0 is a value change of hostConnect; bit 0x1 limits the next pass to the 0xd
        // block.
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
        // Takes a snapshot and clears it under the lock, so bits set during the pass trigger
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHostConnectGetValueViewModelHostConnectGetValue1 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHostConnect = null;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHostConnectGetValueViewModelHostConnectGetValue = null;
        com.norsano.fnb.staff.features.ui.setting.print.inventory.PrintInventoryViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelHostConnectGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHostConnectGetValue = false;

        if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.hostConnect
                    viewModelHostConnect = viewModel.getHostConnect();
                }
                // Passing null when there is no view model removes any observer left on a previous
                // view model's hostConnect.
                updateLiveDataRegistration(0, viewModelHostConnect);


                if (viewModelHostConnect != null) {
                    // read viewModel.hostConnect.getValue()
                    viewModelHostConnectGetValue = viewModelHostConnect.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hostConnect.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelHostConnectGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHostConnectGetValue);


                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hostConnect.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelHostConnectGetValueViewModelHostConnectGetValue1 = !androidxDatabindingViewDataBindingSafeUnboxViewModelHostConnectGetValue;


                // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hostConnect.getValue()))
                androidxDatabindingViewDataBindingSafeUnboxViewModelHostConnectGetValueViewModelHostConnectGetValue = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelHostConnectGetValueViewModelHostConnectGetValue1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.bindIsGone(this.txtConnect, androidxDatabindingViewDataBindingSafeUnboxViewModelHostConnectGetValue);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.bindIsGone(this.txtDisconnect, androidxDatabindingViewDataBindingSafeUnboxViewModelHostConnectGetValueViewModelHostConnectGetValue);
        }
        // 0xa is flag 1 or flag 3; both buttons receive the same listener object, which may be
        // null.
        if ((dirtyFlags & 0xaL) != 0) {

            this.txtConnect.setOnClickListener(onClickListener);
            this.txtDisconnect.setOnClickListener(onClickListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.hostConnect
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
