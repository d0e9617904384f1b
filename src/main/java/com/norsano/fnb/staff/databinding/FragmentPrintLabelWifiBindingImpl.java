/*
 * Binds the wifi label-printer form to a PrintLabelViewModel. The name, IP and port edit fields
 * show the view model's namePrintWifi, printIp and printPort LiveData values, the connect and
 * disconnect texts get opposite flags from wifiConnect, and both texts share the click listener.
 * The four LiveData objects are observed as local fields 0 to 3. A change to any of them, or a new
 * view model or listener, sets one bit in mDirtyFlags and schedules a rebind: 0x1 wifiConnect, 0x2
 * printPort, 0x4 printIp, 0x8 namePrintWifi, 0x10 listener, 0x20 view model and 0x40 full refresh.
 * executeBindings reads the bits once and runs only the branches whose masks they touch,
 * registering again each LiveData it reads.
 */
package com.norsano.fnb.staff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

public class FragmentPrintLabelWifiBindingImpl extends FragmentPrintLabelWifiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id take slots 6 to 14; mapBindings fills slots 0 to 5 from tagged views,
        // with slot 0 being the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363866, 6);
        sViewsWithIds.put(R.id.tvPrinterMode, 7);
        sViewsWithIds.put(R.id.constraintPrintType, 8);
        sViewsWithIds.put(R.id.sp_setting_print_mode, 9);
        sViewsWithIds.put(R.id.tvPrinterDesc, 10);
        sViewsWithIds.put(R.id.ivPrinter, 11);
        sViewsWithIds.put(R.id.tvIpAddress, 12);
        sViewsWithIds.put(R.id.tvScanIp, 13);
        sViewsWithIds.put(R.id.tvPort, 14);
    }
    // knownDirtyFlags
    private long mDirtyFlags = -1L;

    public FragmentPrintLabelWifiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots, 0 to 14, which matches the highest slot index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentPrintLabelWifiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed local fields, one for each LiveData. The slot order must follow the parent
        // constructor's parameter order, for example slot 0 becomes layoutCounterPrintInternal,
        // slot 1 edtName and slot 2 edtIp.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the tags of the six views located by tag (slots 0 to 5) once they are captured.
        this.edtIp.setTag(null);
        this.edtName.setTag(null);
        this.edtPort.setTag(null);
        this.layoutCounterPrintInternal.setTag(null);
        this.tvCounterPrintTabWifiLanConnect.setTag(null);
        this.tvCounterPrintTabWifiLanDisconnect.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 lies in every branch mask (0x61, 0x62, 0x64, 0x68 and 0x50), so a full
                // refresh rewrites every bound view.
                mDirtyFlags = 0x40L;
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
        // 37 and 53 match the ids this class passes to notifyPropertyChanged; any other id changes
        // nothing and returns false.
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
            // 0x10 is only in the 0x50 mask, so a new listener resets the click handlers without
            // reading the view model again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.norsano.fnb.staff.features.ui.setting.print.label.PrintLabelViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 lies in the 0x61, 0x62, 0x64 and 0x68 masks, so a new view model reads and
            // registers all four LiveData fields again but leaves the listeners alone.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number matches the first argument of an updateLiveDataRegistration call in
        // executeBindings; if they got out of step, a change would mark the wrong view for
        // refresh.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWifiConnect((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPrintPort((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPrintIp((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelNamePrintWifi((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWifiConnect(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelWifiConnect, int fieldId) {
        switch (fieldId) {
            // LiveData changes arrive with field id 0; any other id returns false and triggers no
            // rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPrintPort(androidx.lifecycle.LiveData<java.lang.String> ViewModelPrintPort, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPrintIp(androidx.lifecycle.LiveData<java.lang.String> ViewModelPrintIp, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelNamePrintWifi(androidx.lifecycle.LiveData<java.lang.String> ViewModelNamePrintWifi, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared in one locked step, so a change that lands while binding
        // runs sets new bits and is handled on the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.String viewModelPrintPortValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelWifiConnect = null;
        java.lang.String viewModelPrintIpValue = null;
        java.lang.String viewModelNamePrintWifiValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPrintPort = null;
        com.norsano.fnb.staff.features.ui.setting.print.label.PrintLabelViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelNamePrintWifi = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPrintIp = null;
        java.lang.Boolean viewModelWifiConnectBoolean = null;
        java.lang.String viewModelPrintPortValueToString = null;
        boolean viewModelWifiConnectGetValueViewModelWifi = false;
        boolean viewModelWifiConnectGetValueViewModelWifi1 = false;

        // Example: only wifiConnect changes, so dirtyFlags is 0x1. Then only this branch and the
        // visibility branch near the end run, and the three edit fields are left as they are.
        if ((dirtyFlags & 0x61L) != 0) {



                    // read viewModel != null ? viewModel.getWifiConnect() : null
                    viewModelWifiConnect = (viewModel != null) ? viewModel.getWifiConnect() : null;

                    // Moves the slot-0 observer to the current LiveData; with no view model the
                    // slot is cleared and nothing is watched.
                    updateLiveDataRegistration(0, viewModelWifiConnect);


                    // read viewModel.wifiConnect.getValue()
                    viewModelWifiConnectBoolean = (viewModelWifiConnect != null) ? viewModelWifiConnect.getValue() : null;

                    // read viewModel.wifiConnect.getValue() != null ? safeUnbox(viewModel.wifiConnect.getValue()) : false
                    viewModelWifiConnectGetValueViewModelWifi = ViewDataBinding.safeUnbox(viewModelWifiConnectBoolean);
                    // read !(viewModel.wifiConnect.getValue() != null ? safeUnbox(viewModel.wifiConnect.getValue()) : false)
                    viewModelWifiConnectGetValueViewModelWifi1 = !(ViewDataBinding.safeUnbox(viewModelWifiConnectBoolean));
        }
        // 0x62 is the printPort, view-model or full-refresh bit.
        if ((dirtyFlags & 0x62L) != 0) {



                    // read viewModel != null ? viewModel.getPrintPort() : null
                    viewModelPrintPort = (viewModel != null) ? viewModel.getPrintPort() : null;

                    updateLiveDataRegistration(1, viewModelPrintPort);


                    // read viewModel.printPort.getValue()
                    viewModelPrintPortValue = (viewModelPrintPort != null) ? viewModelPrintPort.getValue() : null;

                // This uses the same mask as the enclosing branch, so it always runs here; a null
                // port value stays null and is never dereferenced.
                if((dirtyFlags & 0x62L) != 0) {
                        // read viewModel.printPort.getValue().toString()
                        viewModelPrintPortValueToString = (viewModelPrintPortValue != null) ? viewModelPrintPortValue.toString() : null;
                }
        }
        // 0x64 is the printIp, view-model or full-refresh bit.
        if ((dirtyFlags & 0x64L) != 0) {



                    // read viewModel != null ? viewModel.getPrintIp() : null
                    viewModelPrintIp = (viewModel != null) ? viewModel.getPrintIp() : null;

                    updateLiveDataRegistration(2, viewModelPrintIp);


                    // read viewModel.printIp.getValue()
                    viewModelPrintIpValue = (viewModelPrintIp != null) ? viewModelPrintIp.getValue() : null;
        }
        // 0x68 is the namePrintWifi, view-model or full-refresh bit.
        if ((dirtyFlags & 0x68L) != 0) {



                    // read viewModel != null ? viewModel.getNamePrintWifi() : null
                    viewModelNamePrintWifi = (viewModel != null) ? viewModel.getNamePrintWifi() : null;

                    updateLiveDataRegistration(3, viewModelNamePrintWifi);


                    // read viewModel.namePrintWifi.getValue()
                    viewModelNamePrintWifiValue = (viewModelNamePrintWifi != null) ? viewModelNamePrintWifi.getValue() : null;
        }
        // TextViewBindingAdapter.setText leaves the field alone when it already holds equal text,
        // so rebinding an unchanged value does not disturb text the user is editing.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtIp, viewModelPrintIpValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtName, viewModelNamePrintWifiValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPort, viewModelPrintPortValueToString);
        }
        // safeUnbox turns null into false, so with no view model or no value the connect text gets
        // false and the disconnect text gets true; the two always receive opposite values.
        if ((dirtyFlags & 0x61L) != 0) {

            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.bindIsGone(this.tvCounterPrintTabWifiLanConnect, viewModelWifiConnectGetValueViewModelWifi);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.bindIsGone(this.tvCounterPrintTabWifiLanDisconnect, viewModelWifiConnectGetValueViewModelWifi1);
        }
        // 0x50 is the listener or full-refresh bit; both texts get the same listener, so a handler
        // has to check the View it is given to tell them apart.
        if ((dirtyFlags & 0x50L) != 0) {

            this.tvCounterPrintTabWifiLanConnect.setOnClickListener(onClickListener);
            this.tvCounterPrintTabWifiLanDisconnect.setOnClickListener(onClickListener);
        }
    }
}
