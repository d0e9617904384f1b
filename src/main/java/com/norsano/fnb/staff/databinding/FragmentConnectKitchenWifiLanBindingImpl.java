/*
 * Implements the binding for fragment_connect_kitchen_wifi_lan. It maps the layout's views into
 * the base-class fields, watches four LiveData values on ConnectKitchenViewModel and copies them
 * onto the views. Setting the listener or view model, or a change in a watched LiveData, sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under
 * the lock and updates only the views whose bits were set. The view-model bit (0x20) and the
 * all-invalid bit (0x40) are in every LiveData mask, so replacing the view model re-reads and
 * re-registers all four LiveData.
 */
package com.norsano.fnb.staff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentConnectKitchenWifiLanBindingImpl extends FragmentConnectKitchenWifiLanBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids that have no binding expression to fixed slots 6 to 14 in the bindings
        // array; slots 0 to 5 are the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363866, 6);
        sViewsWithIds.put(com.norsano.fnb.staff.R.id.tvPrinterMode, 7);
        sViewsWithIds.put(com.norsano.fnb.staff.R.id.constraintPrintType, 8);
        sViewsWithIds.put(com.norsano.fnb.staff.R.id.sp_setting_print_mode, 9);
        sViewsWithIds.put(com.norsano.fnb.staff.R.id.tvPrinterDesc, 10);
        sViewsWithIds.put(com.norsano.fnb.staff.R.id.ivPrinter, 11);
        sViewsWithIds.put(com.norsano.fnb.staff.R.id.tvIpAddress, 12);
        sViewsWithIds.put(com.norsano.fnb.staff.R.id.tvScanIp, 13);
        sViewsWithIds.put(com.norsano.fnb.staff.R.id.tvPort, 14);
    }

    public FragmentConnectKitchenWifiLanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the bindings array size, one slot per index 0 to 14, so adding a view changes this
        // count and the slot map together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentConnectKitchenWifiLanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 matches the LiveData slots 0 to 3 used by updateLiveDataRegistration. Each array index
        // must match sViewsWithIds and the parent parameter order; for example, slot 8 goes to
        // constraintPrintType and slot 1 to edtName.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // These six views fill slots 0 to 5 and are the only ones the bindings write to; their
        // tags are cleared once mapping is done.
        this.edtIp.setTag(null);
        this.edtName.setTag(null);
        this.edtPort.setTag(null);
        this.layoutCounterPrintInternal.setTag(null);
        this.txtConnect.setTag(null);
        this.txtDisconnect.setTag(null);
        // invalidateAll comes last so the first executeBindings writes every bound view even
        // before any variable is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x40 alone matches every mask tested in
                // executeBindings (0x61, 0x62, 0x64, 0x68, 0x50), so no other bit is needed.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still outstanding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 37 and 53 are the same ones the two setters pass to notifyPropertyChanged; any other
        // id changes nothing and returns false.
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

    /**
     * Bit 0x10 is only in the 0x50 mask, so a new listener is reapplied to txtConnect and
     * txtDisconnect without any LiveData being read again.
     */
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    /**
     * Bit 0x20 is in all four LiveData masks, so a new view model, or null, makes every LiveData
     * be fetched again and re-registered in its slot.
     */
    public void setViewModel(@Nullable com.norsano.fnb.staff.features.ui.setting.print.kitchen_printer.ConnectKitchenViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 wifiConnect, 1
        // printPort, 2 printIp, 3 namePrintWifi. Any other slot marks nothing and returns false.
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
    /**
     * Only fieldId 0 sets bit 0x1 and returns true; any other fieldId is reported as no change.
     * The three handlers below follow the same rule for bits 0x2, 0x4 and 0x8.
     */
    private boolean onChangeViewModelWifiConnect(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelWifiConnect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrintPort(androidx.lifecycle.LiveData<java.lang.String> ViewModelPrintPort, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrintIp(androidx.lifecycle.LiveData<java.lang.String> ViewModelPrintIp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNamePrintWifi(androidx.lifecycle.LiveData<java.lang.String> ViewModelNamePrintWifi, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change that arrives later in this
        // method sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as false or null; a skipped block never leaks these defaults onto a view
        // because each write below tests the same mask as its read.
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelWifiConnectGetValue = false;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.String viewModelPrintPortGetValue = null;
        com.norsano.fnb.staff.features.ui.setting.print.kitchen_printer.ConnectKitchenViewModel viewModel = mViewModel;
        java.lang.String viewModelPrintIpGetValue = null;
        java.lang.Boolean viewModelWifiConnectGetValue = null;
        boolean viewModelWifiConnectGetValueNotViewModelWifiConnectGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelWifiConnect = null;
        java.lang.String viewModelNamePrintWifiGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPrintPort = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPrintIp = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelNamePrintWifi = null;

        // 0x6f is the union of the four LiveData masks (0x1, 0x2, 0x4, 0x8 with 0x20 and 0x40); a
        // listener-only change (0x10) skips every view-model read.
        if ((dirtyFlags & 0x6fL) != 0) {


                if ((dirtyFlags & 0x61L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.wifiConnect
                            viewModelWifiConnect = viewModel.getWifiConnect();
                        }
                    // Runs even when viewModel is null, so slot 0 is updated to null instead of
                    // keeping the previous view model's LiveData.
                    updateLiveDataRegistration(0, viewModelWifiConnect);


                    if (viewModelWifiConnect != null) {
                        // read viewModel.wifiConnect.getValue()
                        viewModelWifiConnectGetValue = viewModelWifiConnect.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.wifiConnect.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelWifiConnectGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelWifiConnectGetValue);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.wifiConnect.getValue())
                    viewModelWifiConnectGetValueNotViewModelWifiConnectGetValue = !androidxDatabindingViewDataBindingSafeUnboxViewModelWifiConnectGetValue;
                }
                // Example: a printPort change sets only 0x2, so only this block and the edtPort
                // write run; edtIp and edtName keep their current text.
                if ((dirtyFlags & 0x62L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.printPort
                            viewModelPrintPort = viewModel.getPrintPort();
                        }
                    updateLiveDataRegistration(1, viewModelPrintPort);


                    if (viewModelPrintPort != null) {
                        // read viewModel.printPort.getValue()
                        viewModelPrintPortGetValue = viewModelPrintPort.getValue();
                    }
                }
                if ((dirtyFlags & 0x64L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.printIp
                            viewModelPrintIp = viewModel.getPrintIp();
                        }
                    updateLiveDataRegistration(2, viewModelPrintIp);


                    if (viewModelPrintIp != null) {
                        // read viewModel.printIp.getValue()
                        viewModelPrintIpGetValue = viewModelPrintIp.getValue();
                    }
                }
                if ((dirtyFlags & 0x68L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.namePrintWifi
                            viewModelNamePrintWifi = viewModel.getNamePrintWifi();
                        }
                    updateLiveDataRegistration(3, viewModelNamePrintWifi);


                    if (viewModelNamePrintWifi != null) {
                        // read viewModel.namePrintWifi.getValue()
                        viewModelNamePrintWifiGetValue = viewModelNamePrintWifi.getValue();
                    }
                }
        }
        // Each text write uses the same mask as its read above; a null value is passed unchanged
        // to TextViewBindingAdapter.setText.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtIp, viewModelPrintIpGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtName, viewModelNamePrintWifiGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPort, viewModelPrintPortGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Both values come from one read of wifiConnect, so txtConnect and txtDisconnect
            // always receive opposite flags in the same pass.
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.bindIsGone(this.txtConnect, androidxDatabindingViewDataBindingSafeUnboxViewModelWifiConnectGetValue);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.bindIsGone(this.txtDisconnect, viewModelWifiConnectGetValueNotViewModelWifiConnectGetValue);
        }
        // 0x50 is the listener bit plus the all-invalid bit; the same listener, possibly null, is
        // set on both views, so one listener handles clicks from both.
        if ((dirtyFlags & 0x50L) != 0) {

            this.txtConnect.setOnClickListener(onClickListener);
            this.txtDisconnect.setOnClickListener(onClickListener);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x40 before
     * any binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.wifiConnect
        flag 1 (0x2L): viewModel.printPort
        flag 2 (0x4L): viewModel.printIp
        flag 3 (0x8L): viewModel.namePrintWifi
        flag 4 (0x10L): onClickListener
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
