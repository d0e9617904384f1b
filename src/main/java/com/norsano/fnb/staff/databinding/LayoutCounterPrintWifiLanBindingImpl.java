/*
 * Keeps the counter printer Wi-Fi/LAN views in step with a view model's LiveData values and a
 * shared click listener. Setters and LiveData change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the instance lock. For
 * each group whose mask meets them, it re-reads the model, re-registers the matching LiveData slot
 * and writes text, gone-state or the listener into the views. LiveData slots 0 to 4 line up with
 * bits 0x1 to 0x10, the listener with 0x20, the model with 0x40 and a full refresh with 0x80.
 */
package com.norsano.fnb.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

public class LayoutCounterPrintWifiLanBindingImpl extends LayoutCounterPrintWifiLanBinding {

    /**
     * The layout has no included layouts with their own bindings, so this stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // This table gives binding array positions 6 to 15 for views that are looked up by id
        // only. Positions 0 to 5 are the views the binding writes to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvName, 6);
        sViewsWithIds.put(R.id.tvPrinterMode, 7);
        sViewsWithIds.put(R.id.constraintPrintType, 8);
        sViewsWithIds.put(R.id.sp_setting_print_mode, 9);
        sViewsWithIds.put(R.id.tvPrinterDesc, 10);
        sViewsWithIds.put(R.id.ivPrinter, 11);
        sViewsWithIds.put(R.id.tvIpAddress, 12);
        sViewsWithIds.put(R.id.tvScanIp, 13);
        sViewsWithIds.put(R.id.tvPort, 14);
        sViewsWithIds.put(R.id.tvOpenCashier, 15);
    }

    public LayoutCounterPrintWifiLanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 16 slots, one for each index the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LayoutCounterPrintWifiLanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of LiveData slots observed, ids 0 to 4 in onFieldChange. Each cast
        // takes one array position for its matching parameter; for example, index 2 becomes edtIp,
        // index 1 edtName and index 0 layoutCounterPrintInternal.
        super(bindingComponent, root, 5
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
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            );
        // Once mapped, the tags on the six views the binding writes to are reset to null.
        this.edtIp.setTag(null);
        this.edtName.setTag(null);
        this.edtPort.setTag(null);
        this.layoutCounterPrintInternal.setTag(null);
        this.tvCounterPrintTabWifiLanConnect.setTag(null);
        this.tvCounterPrintTabWifiLanDisconnect.setTag(null);
        // Associates this binding with root, so a later lookup on the same view finds this
        // instance.
        setRootTag(root);
        // Forces the first pass to refresh every group, because 0x80 is in every mask used by
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, because 0x80 alone selects every group. It also
                // replaces the all-ones starting value of the field.
                mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits set by LiveData callbacks that have
            // not been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only these two variable ids are accepted. Any other id returns false so the caller knows
        // this layout does not declare it. A value of the wrong type throws ClassCastException in
        // the cast.
        if (37 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (53 == variableId) {
            setViewModel((com.norsano.fnb.staff.features.ui.setting.print.counter_printer.CounterPrintViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // Bit 0x20 only meets mask 0xa0, so a new listener rewires the two tab labels without
        // re-reading the view model.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that the listener variable changed, using the same id
        // setVariable maps to it.
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.norsano.fnb.staff.features.ui.setting.print.counter_printer.CounterPrintViewModel ViewModel) {
        // Bit 0x40 is in every model mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0). Replacing the model
        // therefore re-reads all five LiveData values and moves each registration to the new
        // model's objects.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration. The casts rely on each
        // slot always holding the same LiveData type. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWifiLanConnected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTabWifiLanSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelPrintPort((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPrintIp((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelNamePrintWifi((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWifiLanConnected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelWifiLanConnected, int fieldId) {
        // LiveData changes arrive with fieldId 0, which marks bit 0x1. Returning true tells the
        // base class a rebind is needed. Any other id changes nothing and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTabWifiLanSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelTabWifiLanSelected, int fieldId) {
        // Same pattern with bit 0x2, so only the tab-selection group and its visibility write run
        // again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrintPort(androidx.lifecycle.LiveData<java.lang.String> ViewModelPrintPort, int fieldId) {
        // Same pattern with bit 0x4, which reruns only the port read and the edtPort text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrintIp(androidx.lifecycle.LiveData<java.lang.String> ViewModelPrintIp, int fieldId) {
        // Same pattern with bit 0x8, which reruns only the IP read and the edtIp text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNamePrintWifi(androidx.lifecycle.LiveData<java.lang.String> ViewModelNamePrintWifi, int fieldId) {
        // Same pattern with bit 0x10, which reruns only the name read and the edtName text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared under the lock. A change that lands during the pass sets
        // fresh bits and triggers another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener and model are read once into locals, so the whole pass works from one
        // snapshot even if a setter runs meanwhile.
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.Boolean viewModelWifiLanConnectedGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelWifiLanConnected = null;
        java.lang.String viewModelPrintPortToString = null;
        boolean viewModelTabWifiLanSelectedGetValueBoolean = false;
        java.lang.Boolean viewModelTabWifiLanSelectedGetValue = null;
        java.lang.Boolean viewModelWifiLanConnectedGetValueBoolean = false;
        java.lang.String viewModelPrintPortGetValue = null;
        java.lang.String viewModelPrintIpGetValue = null;
        java.lang.String viewModelNamePrintWifiGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPrintIp = null;
        com.norsano.fnb.staff.features.ui.setting.print.counter_printer.CounterPrintViewModel viewModel = mViewModel;
        java.lang.String viewModelNamePrintWifiGetValueToString = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelTabWifiLanSelected = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPrintPort = null;
        java.lang.Boolean viewModelTabWifiLanSelectedGetValueNot = null;
        java.lang.Boolean viewModelWifiLanConnectedGetValueNot = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelNamePrintWifi = null;
        java.lang.String viewModelPrintIpGetValueToString = null;

        boolean viewModelWifiLanConnectedGetValue2 = false;
        boolean viewModelWifiLanConnectedGetValueNot2 = false;
        boolean viewModelTabWifiLanSelectedGetValueNot2 = false;

        // 0xdf is every bit except 0x20, so a listener-only change skips all view-model reads.
        if ((dirtyFlags & 0xdfL) != 0) {



                // 0xc1 is 0x80, 0x40 and 0x1 together. This group runs on a full refresh, a model
                // change or a wifiLanConnected update.
                if ((dirtyFlags & 0xc1L) != 0) {

                        // With a null model the LiveData local stays null, and the value then
                        // unboxes to false.
                        if (viewModel != null) {
                            // read viewModel.wifiLanConnected
                            viewModelWifiLanConnected = viewModel.getWifiLanConnected();
                        }
                        // Registering even a null LiveData drops observation of whatever was
                        // previously held in slot 0, so an old model's updates stop arriving.
                        updateLiveDataRegistration(0, viewModelWifiLanConnected);


                        // Example: a value of true gives connected true and negation false. A
                        // value of null or false gives connected false and negation true. The two
                        // labels therefore always get opposite values.
                        if (viewModelWifiLanConnected != null) {
                            // read viewModel.wifiLanConnected.getValue()
                            viewModelWifiLanConnectedGetValue = viewModelWifiLanConnected.getValue();
                        }


                        // read safeUnbox(viewModel.wifiLanConnected.getValue())
                        viewModelWifiLanConnectedGetValue2 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelWifiLanConnectedGetValue);
                    // read !safeUnbox(viewModel.wifiLanConnected.getValue())
                    viewModelWifiLanConnectedGetValueNot2 = !viewModelWifiLanConnectedGetValue2;
                    // read safeUnbox(!safeUnbox(viewModel.wifiLanConnected.getValue()))
                    viewModelWifiLanConnectedGetValueNot = androidx.databinding.ViewDataBinding.safeUnbox(viewModelWifiLanConnectedGetValueNot2);
                    // read safeUnbox(viewModel.wifiLanConnected.getValue())
                    viewModelWifiLanConnectedGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelWifiLanConnectedGetValue);
                }
                // 0xc2 runs on a full refresh, a model change or a tabWifiLanSelected update (bit
                // 0x2).
                if ((dirtyFlags & 0xc2L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.tabWifiLanSelected
                            viewModelTabWifiLanSelected = viewModel.getTabWifiLanSelected();
                        }
                        // Slot 1 matches case 1 in onFieldChange and bit 0x2.
                        updateLiveDataRegistration(1, viewModelTabWifiLanSelected);


                        // A null value unboxes to false, so the negation passed on is true; a
                        // value of true gives false.
                        if (viewModelTabWifiLanSelected != null) {
                            // read viewModel.tabWifiLanSelected.getValue()
                            viewModelTabWifiLanSelectedGetValue = viewModelTabWifiLanSelected.getValue();
                        }


                        // read safeUnbox(viewModel.tabWifiLanSelected.getValue())
                        viewModelTabWifiLanSelectedGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTabWifiLanSelectedGetValue);
                    // read !safeUnbox(viewModel.tabWifiLanSelected.getValue())
                    viewModelTabWifiLanSelectedGetValueNot2 = !viewModelTabWifiLanSelectedGetValueBoolean;
                    // read safeUnbox(!safeUnbox(viewModel.tabWifiLanSelected.getValue()))
                    viewModelTabWifiLanSelectedGetValueNot = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTabWifiLanSelectedGetValueNot2);
                }
                // 0xc4 covers a full refresh, a model change or a printPort update; slot 2 matches
                // bit 0x4.
                if ((dirtyFlags & 0xc4L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.printPort
                            viewModelPrintPort = viewModel.getPrintPort();
                        }
                        updateLiveDataRegistration(2, viewModelPrintPort);


                        if (viewModelPrintPort != null) {
                            // read viewModel.printPort.getValue()
                            viewModelPrintPortGetValue = viewModelPrintPort.getValue();
                        }


                        // A null port leaves the text local null, and that null is what edtPort
                        // receives.
                        if (viewModelPrintPortGetValue != null) {
                            // read viewModel.printPort.getValue().toString()
                            viewModelPrintPortToString = viewModelPrintPortGetValue.toString();
                        }
                }
                // 0xc8 covers a full refresh, a model change or a printIp update; slot 3 matches
                // bit 0x8.
                if ((dirtyFlags & 0xc8L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.printIp
                            viewModelPrintIp = viewModel.getPrintIp();
                        }
                        updateLiveDataRegistration(3, viewModelPrintIp);


                        if (viewModelPrintIp != null) {
                            // read viewModel.printIp.getValue()
                            viewModelPrintIpGetValue = viewModelPrintIp.getValue();
                        }


                        // A null IP leaves the text local null for edtIp.
                        if (viewModelPrintIpGetValue != null) {
                            // read viewModel.printIp.getValue().toString()
                            viewModelPrintIpGetValueToString = viewModelPrintIpGetValue.toString();
                        }
                }
                // 0xd0 covers a full refresh, a model change or a namePrintWifi update; slot 4
                // matches bit 0x10.
                if ((dirtyFlags & 0xd0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.namePrintWifi
                            viewModelNamePrintWifi = viewModel.getNamePrintWifi();
                        }
                        updateLiveDataRegistration(4, viewModelNamePrintWifi);


                        if (viewModelNamePrintWifi != null) {
                            // read viewModel.namePrintWifi.getValue()
                            viewModelNamePrintWifiGetValue = viewModelNamePrintWifi.getValue();
                        }


                        // A null name leaves the text local null for edtName.
                        if (viewModelNamePrintWifiGetValue != null) {
                            // read viewModel.namePrintWifi.getValue().toString()
                            viewModelNamePrintWifiGetValueToString = viewModelNamePrintWifiGetValue.toString();
                        }
                }
        }




        // Each write uses the same mask as the read that computed its value. A value is therefore
        // only written in passes where it was computed, instead of writing the local's null or
        // false default.
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtIp, viewModelPrintIpGetValueToString);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtName, viewModelNamePrintWifiGetValueToString);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPort, viewModelPrintPortToString);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Receives the negated tab flag: true when the tab is unselected or unknown, false
            // when it is selected.
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.bindIsGone(this.layoutCounterPrintInternal, viewModelTabWifiLanSelectedGetValueNot);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The connect label gets the negated connection flag and the disconnect label gets the
            // flag itself.
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.bindIsGone(this.tvCounterPrintTabWifiLanConnect, viewModelWifiLanConnectedGetValueNot);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.bindIsGone(this.tvCounterPrintTabWifiLanDisconnect, viewModelWifiLanConnectedGetValueBoolean);
        }
        // 0xa0 is 0x80 plus 0x20, so this runs on a full refresh or a listener change.
        if ((dirtyFlags & 0xa0L) != 0) {

            // Both labels share one listener, so the handler tells them apart by the clicked view.
            this.tvCounterPrintTabWifiLanConnect.setOnClickListener(onClickListener);
            this.tvCounterPrintTabWifiLanDisconnect.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.wifiLanConnected
        flag 1 (0x2L): viewModel.tabWifiLanSelected
        flag 2 (0x4L): viewModel.printPort
        flag 3 (0x8L): viewModel.printIp
        flag 4 (0x10L): viewModel.namePrintWifi
        flag 5 (0x20L): onClickListener
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
