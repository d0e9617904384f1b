/*
 * Binds a Wi-Fi inventory print settings screen to a PrintInventoryViewModel and a shared click
 * listener. Four LiveData values (a connected flag, port, IP and name) are kept in step with three
 * text fields and two connect/disconnect labels. Setters and LiveData change callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits,
 * re-reads only the values whose bits are set, and pushes them into the views. Bits 0x1 to 0x8
 * belong to the four LiveData slots, 0x10 to the listener, 0x20 to the view model and 0x40 to a
 * full invalidation, so each mask in executeBindings combines one source bit with the view-model
 * and full-refresh bits.
 */
package com.norsano.fnb.staff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentPrintInventoryWifiBindingImpl extends FragmentPrintInventoryWifiBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots of the bindings array, so slots 6 to 14 are found by id and
        // handed to the superclass constructor. Slots 0 to 5 are the root and the bound views,
        // found through layout tags instead.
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
    /**
     * Starts with every bit set; the constructor's call to invalidateAll then replaces it with
     * only the full-refresh bit 0x40.
     */
    private long mDirtyFlags = -1L;

    public FragmentPrintInventoryWifiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 15 slots, one for each view index from 0 to 14, fills them with mapBindings
        // and passes the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentPrintInventoryWifiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 reserves LiveData slots 0 to 3, which
        // updateLiveDataRegistration and onFieldChange use to tell the four observed values apart.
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
        // These views were located through their layout tags, which are cleared once the mapping
        // is done; setRootTag then links the root view back to this binding.
        this.edtIp.setTag(null);
        this.edtName.setTag(null);
        this.edtPort.setTag(null);
        this.layoutCounterPrintInternal.setTag(null);
        this.tvCounterPrintTabWifiLanConnect.setTag(null);
        this.tvCounterPrintTabWifiLanDisconnect.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so the views show the initial listener and view-model
        // state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than ORing into them: bit 0x40 alone is enough,
                // because every mask tested in executeBindings includes it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x40 left by invalidateAll; the read
            // takes the same lock the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id to the matching typed setter, using the same ids the setters
        // pass to notifyPropertyChanged. Any other id returns false so the caller knows the
        // variable is not part of this layout; a value of the wrong type fails at the cast.
        boolean variableSet = true;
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
        // Stores the listener and marks bit 0x10; executeBindings applies it to both
        // connect/disconnect labels only when 0x10 or 0x40 is set.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.norsano.fnb.staff.features.ui.setting.print.inventory.PrintInventoryViewModel ViewModel) {
        // Bit 0x20 is in every LiveData mask, so the next pass re-reads all four LiveData from the
        // new view model and moves the observations to them. Passing null drops the observations
        // and leaves every derived value null or false.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed LiveData in slots 0 to 3 changes. The slot selects the handler
        // that sets that slot's bit, and true asks for a rebind; unknown slots return false.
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
        // Only field id 0 marks the slot dirty; any other id returns false and leaves the bindings
        // as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrintPort(androidx.lifecycle.LiveData<java.lang.String> ViewModelPrintPort, int fieldId) {
        // Slot 1 sets bit 0x2, which feeds only the port field.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrintIp(androidx.lifecycle.LiveData<java.lang.String> ViewModelPrintIp, int fieldId) {
        // Slot 2 sets bit 0x4, which feeds only the IP field.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNamePrintWifi(androidx.lifecycle.LiveData<java.lang.String> ViewModelNamePrintWifi, int fieldId) {
        // Slot 3 sets bit 0x8, which feeds only the name field.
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
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a change that arrives during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelWifiConnectGetValueGone = false;
        java.lang.Boolean viewModelWifiConnectGetValue = null;
        java.lang.String viewModelPrintPortGetValueToString = null;
        java.lang.String viewModelPrintIpGetValue = null;
        // Listener and view model are copied into locals once, so the whole pass works on one
        // snapshot even if a setter runs meanwhile.
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        androidx.lifecycle.LiveData<java.lang.String> viewModelNamePrintWifi = null;
        java.lang.String viewModelPrintPortGetValue = null;
        com.norsano.fnb.staff.features.ui.setting.print.inventory.PrintInventoryViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelWifiConnect = null;
        java.lang.String viewModelNamePrintWifiGetValue = null;
        boolean viewModelWifiConnectBooleanValue = false;
        boolean viewModelWifiConnectGetValueGoneBooleanTrueViewModelWifiConnectBooleanValueJavaLangBooleanFalse = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPrintPort = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPrintIp = null;

        // 0x6f is the union of the four LiveData masks; when only the listener bit 0x10 is set, no
        // LiveData is read at all.
        if ((dirtyFlags & 0x6fL) != 0) {


                // Slot 0 is re-registered even when the view model is null: the local stays null,
                // the old observation is dropped, and safeUnbox turns the missing value into
                // false. Example: a value of true yields true for the connect label and false for
                // the disconnect label, while null yields false and true.
                if ((dirtyFlags & 0x61L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.wifiConnect
                            viewModelWifiConnect = viewModel.getWifiConnect();
                        }
                    updateLiveDataRegistration(0, viewModelWifiConnect);


                        if (viewModelWifiConnect != null) {
                            // read viewModel.wifiConnect.getValue()
                            viewModelWifiConnectGetValue = viewModelWifiConnect.getValue();
                        }


                        // read viewModel.wifiConnect.getValue()
                        viewModelWifiConnectBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelWifiConnectGetValue);


                    // read !viewModel.wifiConnect.getValue()
                    viewModelWifiConnectGetValueGone = !viewModelWifiConnectBooleanValue;
                    // read !viewModel.wifiConnect.getValue()
                    viewModelWifiConnectGetValueGoneBooleanTrueViewModelWifiConnectBooleanValueJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelWifiConnectGetValueGone);
                }

                // The port is converted with toString only when it is non-null, so a missing value
                // passes null to setText instead of throwing.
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


                        if (viewModelPrintPortGetValue != null) {
                            // read viewModel.printPort.getValue().toString()
                            viewModelPrintPortGetValueToString = viewModelPrintPortGetValue.toString();
                        }
                }


                // Slot 2 supplies the IP text unchanged.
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


                // Slot 3 supplies the name text, which stays null when the view model or its value
                // is missing.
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
        // Each view is written under the same mask that guarded its read above. A view is
        // therefore never given a local that this pass left at its default null.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtIp, viewModelPrintIpGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtName, viewModelNamePrintWifiGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPort, viewModelPrintPortGetValueToString);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The two labels receive opposite flags, so exactly one of them gets true for any
            // LiveData value, including null.
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.bindIsGone(this.tvCounterPrintTabWifiLanConnect, viewModelWifiConnectBooleanValue);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.bindIsGone(this.tvCounterPrintTabWifiLanDisconnect, viewModelWifiConnectGetValueGoneBooleanTrueViewModelWifiConnectBooleanValueJavaLangBooleanFalse);
        }
        // 0x50 is the listener bit plus full refresh, so a new view model alone does not reassign
        // the listener; one listener serves both labels and gets the clicked view to tell them
        // apart.
        if ((dirtyFlags & 0x50L) != 0) {

            this.tvCounterPrintTabWifiLanConnect.setOnClickListener(onClickListener);
            this.tvCounterPrintTabWifiLanDisconnect.setOnClickListener(onClickListener);
        }
    }
}
