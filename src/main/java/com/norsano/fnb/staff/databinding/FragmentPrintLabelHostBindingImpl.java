/*
 * Keeps the label-printing host screen in step with a PrintLabelViewModel and a click listener.
 * Setting either variable, or a change in the view model's hostConnect LiveData, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * object lock and updates only the views those bits touch. Bit 0x1 marks the LiveData, 0x2 the
 * listener, 0x4 the view model and 0x8 a full refresh, and the full-refresh bit is part of every
 * branch mask, so a full refresh runs every branch.
 */
package com.norsano.fnb.staff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

public class FragmentPrintLabelHostBindingImpl extends FragmentPrintLabelHostBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by resource id go into fixed slots 3 and 4 of the bindings array;
        // mapBindings fills slots 0 to 2 from tagged views, with slot 0 being the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_print_server, 3);
        sViewsWithIds.put(R.id.switch_in_qua_may_chu, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // knownDirtyFlags
    private long mDirtyFlags = -1L;

    public FragmentPrintLabelHostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, 0 to 4, which matches the highest slot index in sViewsWithIds; slot 0 is the
        // root ConstraintLayout kept in mboundView0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentPrintLabelHostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the hostConnect LiveData, as field 0,
        // is watched.
        super(bindingComponent, root, 1
            , (com.norsano.fnb.staff.features.widget.SwitchButton) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root and both connect texts were located by tag, and their tags are cleared once the
        // views are captured.
        this.mboundView0.setTag(null);
        this.txtConnect.setTag(null);
        this.txtDisconnect.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so the views show the view model and the listener from the
        // start and not just after a later change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: pending bits are replaced by 0x8, and 0x8 lies in both
                // branch masks (0xd and 0xa), so nothing is skipped.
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
        // 37 and 53 are the same ids this class passes to notifyPropertyChanged for the listener
        // and the view model; any other id changes nothing and returns false.
        if (37 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (53 == variableId) {
            setViewModel((com.norsano.fnb.staff.features.ui.setting.print.label.PrintLabelViewModel) variable);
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
    public void setViewModel(@Nullable com.norsano.fnb.staff.features.ui.setting.print.label.PrintLabelViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData registered by updateLiveDataRegistration(0, ...)
                // in executeBindings; no other field id is watched here.
                return onChangeViewModelHostConnect((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHostConnect(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHostConnect, int fieldId) {
        switch (fieldId) {
            // LiveData changes arrive with field id 0, so only that case sets bit 0x1 and returns
            // true to trigger a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and reset in one locked step, so a change that lands while binding runs
        // sets new bits and is picked up on the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.Boolean viewModelHostConnectBoolean = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHostConnect = null;
        boolean viewModelHostConnectGetValueViewModelHostConn = false;
        com.norsano.fnb.staff.features.ui.setting.print.label.PrintLabelViewModel viewModel = mViewModel;
        boolean viewModelHostConnectGetValueViewModelHostConn1 = false;

        // 0xd is the LiveData, view-model or full-refresh bit; a change to the listener alone
        // (0x2) skips this read.
        if ((dirtyFlags & 0xdL) != 0) {



                    // read viewModel != null ? viewModel.getHostConnect() : null
                    viewModelHostConnect = (viewModel != null) ? viewModel.getHostConnect() : null;

                    // Moves the observer to the current LiveData; if the view model or its
                    // LiveData is null, slot 0 ends up with nothing observed.
                    updateLiveDataRegistration(0, viewModelHostConnect);


                    // read viewModel.hostConnect.getValue()
                    viewModelHostConnectBoolean = (viewModelHostConnect != null) ? viewModelHostConnect.getValue() : null;

                    // read viewModel.hostConnect.getValue() != null ? safeUnbox(viewModel.hostConnect.getValue()) : false
                    viewModelHostConnectGetValueViewModelHostConn = ViewDataBinding.safeUnbox(viewModelHostConnectBoolean);
                    // read !(viewModel.hostConnect.getValue() != null ? safeUnbox(viewModel.hostConnect.getValue()) : false)
                    viewModelHostConnectGetValueViewModelHostConn1 = !(ViewDataBinding.safeUnbox(viewModelHostConnectBoolean));
        }
        // safeUnbox turns a null value into false, so with no view model or no value txtConnect
        // gets false and txtDisconnect gets true; the two always receive opposite values.
        if ((dirtyFlags & 0xdL) != 0) {

            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.bindIsGone(this.txtConnect, viewModelHostConnectGetValueViewModelHostConn);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.bindIsGone(this.txtDisconnect, viewModelHostConnectGetValueViewModelHostConn1);
        }
        // 0xa is the listener or full-refresh bit; both texts get the same listener, so a handler
        // that must tell them apart has to check the View it is given.
        if ((dirtyFlags & 0xaL) != 0) {

            this.txtConnect.setOnClickListener(onClickListener);
            this.txtDisconnect.setOnClickListener(onClickListener);
        }
    }
}
