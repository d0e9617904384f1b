/*
 * Implements the print label screen binding. Two MutableLiveData booleans from
 * PrintLabelViewModel, one for the host tab and one for the Wi-Fi/LAN tab, drive each tab label's
 * selected state. Each boolean is also negated for a plain view paired with that label, and one
 * click listener is shared by both tab labels. Bits 0x1 and 0x2 track the two LiveData slots, 0x4
 * the listener, 0x8 the view model and 0x10 a full invalidation. Setters and LiveData callbacks
 * set bits and request a rebind; executeBindings takes the bits, reads only what they cover and
 * writes only the matching views.
 */
package com.norsano.fnb.staff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentPrintLabelBindingImpl extends FragmentPrintLabelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 10 are found by id. Slots 0 to 4 are the root LinearLayout and the bound
        // views, found through layout tags.
        sViewsWithIds.put(com.norsano.fnb.staff.R.id.toolbar, 5);
        sViewsWithIds.put(com.norsano.fnb.staff.R.id.iv_print_setting_back, 6);
        sViewsWithIds.put(com.norsano.fnb.staff.R.id.text_screen_title, 7);
        sViewsWithIds.put(com.norsano.fnb.staff.R.id.lineHeader, 8);
        sViewsWithIds.put(com.norsano.fnb.staff.R.id.divider_vertical_1, 9);
        sViewsWithIds.put(com.norsano.fnb.staff.R.id.viewPager, 10);
    }
    /**
     * All bits are set at first; the constructor's invalidateAll narrows this to 0x10.
     */
    private long mDirtyFlags = -1L;
    /**
     * Bound views without a public field: the root and two plain views that receive the negated
     * tab flags.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.view.View mboundView4;

    public FragmentPrintLabelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 slots cover view indices 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentPrintLabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 observes tabHostSelected and slot 1 observes
        // tabWifiLanSelected.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.norsano.fnb.staff.features.utils.widget.NonSwipeViewPager) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.txtPrintServer.setTag(null);
        this.txtWifiLan.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 appears in every mask in executeBindings, so setting it alone rebinds
                // everything.
                mDirtyFlags = 0x10L;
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
        // Unrecognized ids return false and leave the binding's state untouched.
        boolean variableSet = true;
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
        // Bit 0x4 reaches only the listener mask 0x14, so changing the listener leaves the tab
        // states untouched.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.norsano.fnb.staff.features.ui.setting.print.label.PrintLabelViewModel ViewModel) {
        // Bit 0x8 is in both tab masks, so a new view model moves both LiveData observations to
        // it. Passing null drops them, and both tabs read as false.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 goes to the host tab handler and slot 1 to the Wi-Fi/LAN handler; a true result
        // asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTabHostSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTabWifiLanSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTabHostSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelTabHostSelected, int fieldId) {
        // Only field id 0 marks the tab dirty; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTabWifiLanSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelTabWifiLanSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, so changes that arrive during this pass
        // schedule a new one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelTabHostSelected = null;
        boolean viewModelTabHostSelectedBooleanValue = false;
        boolean viewModelTabWifiLanSelectedBooleanValue = false;
        boolean viewModelTabHostSelectedGetValueBooleanNotTrue = false;
        Boolean viewModelTabWifiLanSelectedGetValue = null;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelTabWifiLanSelected = null;
        com.norsano.fnb.staff.features.ui.setting.print.label.PrintLabelViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelTabHostSelectedGetValue = null;
        boolean viewModelTabWifiLanSelectedGetValueBooleanNotTrue = false;

        // 0x1b covers both tabs; when only the listener changed, neither LiveData is read.
        if ((dirtyFlags & 0x1bL) != 0) {


            // The value is unboxed twice: as is for the label's selected state, and negated for
            // its paired view. Example: a value of true gives true to setTabPrintSelect and false
            // to bindIsGone, while null or a missing view model gives false and true.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tabHostSelected
                        viewModelTabHostSelected = viewModel.getTabHostSelected();
                    }
                updateLiveDataRegistration(0, viewModelTabHostSelected);


                    if (viewModelTabHostSelected != null) {
                        // read viewModel.tabHostSelected.getValue()
                        viewModelTabHostSelectedGetValue = viewModelTabHostSelected.getValue();
                    }


                    // read viewModel.tabHostSelected.getValue()
                    viewModelTabHostSelectedBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTabHostSelectedGetValue);

                // read !viewModel.tabHostSelected.getValue()
                viewModelTabHostSelectedGetValueBooleanNotTrue = androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(viewModelTabHostSelectedGetValue));
            }


            // Same derivation for the Wi-Fi/LAN tab in slot 1, under mask 0x1a.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tabWifiLanSelected
                        viewModelTabWifiLanSelected = viewModel.getTabWifiLanSelected();
                    }
                updateLiveDataRegistration(1, viewModelTabWifiLanSelected);


                    if (viewModelTabWifiLanSelected != null) {
                        // read viewModel.tabWifiLanSelected.getValue()
                        viewModelTabWifiLanSelectedGetValue = viewModelTabWifiLanSelected.getValue();
                    }


                    // read viewModel.tabWifiLanSelected.getValue()
                    viewModelTabWifiLanSelectedBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTabWifiLanSelectedGetValue);

                // read !viewModel.tabWifiLanSelected.getValue()
                viewModelTabWifiLanSelectedGetValueBooleanNotTrue = androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(viewModelTabWifiLanSelectedGetValue));
            }
        }
        // Writes use the same masks as the reads, so each view is updated only with values
        // computed in this pass.
        if ((dirtyFlags & 0x1aL) != 0) {

            // mboundView2 gets the negated Wi-Fi/LAN flag, so it receives false only while that
            // tab's value is true.
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.bindIsGone(this.mboundView2, viewModelTabWifiLanSelectedGetValueBooleanNotTrue);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt.setTabPrintSelect(this.txtWifiLan, viewModelTabWifiLanSelectedBooleanValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // mboundView4 mirrors this for the host tab, receiving false only while
            // tabHostSelected is true.
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.bindIsGone(this.mboundView4, viewModelTabHostSelectedGetValueBooleanNotTrue);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt.setTabPrintSelect(this.txtPrintServer, viewModelTabHostSelectedBooleanValue);
        }
        // 0x14 is the listener bit plus full refresh. Both tab labels share one listener, which
        // receives the clicked view to tell them apart.
        if ((dirtyFlags & 0x14L) != 0) {

            this.txtPrintServer.setOnClickListener(onClickListener);
            this.txtWifiLan.setOnClickListener(onClickListener);
        }
    }
}
