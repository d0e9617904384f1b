/*
 * Binds a ConnectKitchenViewModel and a click listener to the kitchen-printer connection layout.
 * The layout has three tab TextViews, each paired with an indicator View, plus a RelativeLayout
 * driven by hasConnectInternal. Four Boolean MutableLiveData fields of the view model are observed
 * in local slots 0 to 3; their changes, the two setters and invalidateAll each set one bit in
 * mDirtyFlags and request a rebind. executeBindings snapshots and clears the bits under the lock,
 * re-reads only the LiveData selected by the bits, and updates only the affected views. Bit
 * meanings: 0x1 tabHost, 0x2 tabWifiLan, 0x4 hasConnectInternal, 0x8 tabInternal, 0x10 listener,
 * 0x20 view model, 0x40 full.
 */
package com.norsano.fnb.staff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norsano.fnb.staff.R;

public class FragmentConnectKitchenPrintBindingImpl extends FragmentConnectKitchenPrintBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Only slots 9 to 13 are found by id through this table; slots 0 to 8 are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_connect_kitchen_print_title, 9);
        sViewsWithIds.put(R.id.line, 10);
        sViewsWithIds.put(R.id.tabs, 11);
        sViewsWithIds.put(R.id.divider_vertical_1, 12);
        sViewsWithIds.put(R.id.viewPager, 13);
    }

    // views
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final android.view.View mboundView8;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;

    /**
     * The initializer sets every bit; the constructor's call to invalidateAll then replaces that
     * with 0x40 alone.
     */
    private long mDirtyFlags = -1L;

    public FragmentConnectKitchenPrintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots cover indices 0 to 13. The root toolbar is at 0. Slots 1 to 8 hold the
        // back icon, the RelativeLayout, the three tab TextViews and their three indicator Views.
        // Slots 9 to 13 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentConnectKitchenPrintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 matches the four LiveData slots handled in onFieldChange. The tab pairs used later
        // are txtPrintInternal at 3 with indicator 4, txtWifiLan at 5 with 6, and txtPrintServer
        // at 7 with 8.
        super(bindingComponent, root, 4
                , (android.view.View) bindings[12]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (android.view.View) bindings[10]
                , (android.widget.LinearLayout) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (androidx.viewpager2.widget.ViewPager2) bindings[13]
        );
        // Clears the tags that mapBindings read to locate each bound view.
        this.ivConnectKitchenPrintBack.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.toolbar.setTag(null);
        this.txtPrintInternal.setTag(null);
        this.txtPrintServer.setTag(null);
        this.txtWifiLan.setTag(null);
        setRootTag(root);
        // The first pass runs with 0x40, which lies in every mask in executeBindings, so all
        // listeners and tab states are applied; with no view model, every Boolean reads as false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns instead of OR-ing, because 0x40 alone already selects every branch of
            // executeBindings.
            mDirtyFlags = 0x40L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 37 and 53 are the ones the two setters pass to notifyPropertyChanged; any other id
        // returns false, meaning this binding has no such variable.
        if (37 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        } else if (53 == variableId) {
            setViewModel((com.norsano.fnb.staff.features.ui.setting.print.kitchen_printer.ConnectKitchenViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized (this) {
            // 0x10 appears only in mask 0x50, so a new listener just resets the four click
            // listeners and reads no LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.norsano.fnb.staff.features.ui.setting.print.kitchen_printer.ConnectKitchenViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x20 appears in masks 0x61, 0x62, 0x64 and 0x68, so a new view model re-reads and
            // re-registers all four LiveData sources.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateLiveDataRegistration: 0 tabHostSelected, 1
        // tabWifiLanSelected, 2 hasConnectInternal, 3 tabInternalSelected. The unchecked casts
        // depend on that pairing.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTabHostSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelTabWifiLanSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelHasConnectInternal((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelTabInternalSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTabHostSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelTabHostSelected, int fieldId) {
        // Only fieldId 0 marks the binding dirty; other ids return false with no flag change. The
        // three handlers below follow the same rule, each with its own bit.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelTabWifiLanSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelTabWifiLanSelected, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelHasConnectInternal(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasConnectInternal, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelTabInternalSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelTabInternalSelected, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are copied and cleared under the lock, a change during the bind
            // sets bits for a later pass instead of being lost.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        com.norsano.fnb.staff.features.ui.setting.print.kitchen_printer.ConnectKitchenViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelTabHostSelected = null;
        boolean viewModelTabHostSelectedGetValue = false;
        boolean invisibleViewMboundView8 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelTabWifiLanSelected = null;
        boolean viewModelTabWifiLanSelectedGetValue = false;
        boolean invisibleViewMboundView6 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasConnectInternal = null;
        boolean viewModelHasConnectInternalForMboundView2VisibleViewGone = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelTabInternalSelected = null;
        boolean isViewModelTabInternalSelectedGetValue = false;
        boolean invisibleViewMboundView4 = false;

        // 0x6f is every bit except 0x10. A listener-only change therefore skips all LiveData
        // reads, and the Boolean locals stay false; that is harmless because the view branches
        // that use them also exclude 0x10.
        if ((dirtyFlags & 0x6fL) != 0) {

                if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.tabHostSelected
                        viewModelTabHostSelected = viewModel.getTabHostSelected();
                    }
                    // Passing null here, when there is no view model, drops any observer left on
                    // the previous view model's LiveData.
                    updateLiveDataRegistration(0, viewModelTabHostSelected);

                    // read viewModel.tabHostSelected.getValue()
                    viewModelTabHostSelectedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTabHostSelected != null ? viewModelTabHostSelected.getValue() : null);
                    // Example: if tabHostSelected holds true, the unboxed value is true and this
                    // is false. A null LiveData or a null value unboxes to false and makes this
                    // true.
                    invisibleViewMboundView8 = !viewModelTabHostSelectedGetValue;
                }
                if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.tabWifiLanSelected
                        viewModelTabWifiLanSelected = viewModel.getTabWifiLanSelected();
                    }
                    updateLiveDataRegistration(1, viewModelTabWifiLanSelected);

                    // read viewModel.tabWifiLanSelected.getValue()
                    viewModelTabWifiLanSelectedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTabWifiLanSelected != null ? viewModelTabWifiLanSelected.getValue() : null);
                    invisibleViewMboundView6 = !viewModelTabWifiLanSelectedGetValue;
                }
                // Unlike the tabs, this value is negated inline and feeds only the RelativeLayout:
                // hasConnectInternal true gives false, while a null or absent value gives true.
                if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.hasConnectInternal
                        viewModelHasConnectInternal = viewModel.getHasConnectInternal();
                    }
                    updateLiveDataRegistration(2, viewModelHasConnectInternal);

                    // read !viewModel.hasConnectInternal.getValue()
                    viewModelHasConnectInternalForMboundView2VisibleViewGone = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasConnectInternal != null ? viewModelHasConnectInternal.getValue() : null);
                }
                if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.tabInternalSelected
                        viewModelTabInternalSelected = viewModel.getTabInternalSelected();
                    }
                    updateLiveDataRegistration(3, viewModelTabInternalSelected);

                    // read viewModel.tabInternalSelected.getValue()
                    isViewModelTabInternalSelectedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTabInternalSelected != null ? viewModelTabInternalSelected.getValue() : null);
                    invisibleViewMboundView4 = !isViewModelTabInternalSelectedGetValue;
            }
        }
        // 0x50 is the listener bit plus the full-invalidate bit. The same listener, possibly null,
        // is set on the back icon and all three tabs, so its handler has to distinguish them by
        // the view it receives.
        if ((dirtyFlags & 0x50L) != 0) {

            this.ivConnectKitchenPrintBack.setOnClickListener(onClickListener);
            this.txtPrintInternal.setOnClickListener(onClickListener);
            this.txtPrintServer.setOnClickListener(onClickListener);
            this.txtWifiLan.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.bindIsGone(this.mboundView2, viewModelHasConnectInternalForMboundView2VisibleViewGone);
        }
        // Each tab branch updates a pair from one LiveData: the indicator View receives the
        // negated value through bindIsGone, and the tab TextView receives the raw value through
        // setTabPrintSelect.
        if ((dirtyFlags & 0x68L) != 0) {

            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.bindIsGone(this.mboundView4, invisibleViewMboundView4);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt.setTabPrintSelect(this.txtPrintInternal, isViewModelTabInternalSelectedGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.bindIsGone(this.mboundView6, invisibleViewMboundView6);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt.setTabPrintSelect(this.txtWifiLan, viewModelTabWifiLanSelectedGetValue);
        }
        // Example: if only tabHostSelected changes, dirtyFlags is 0x1. Since 0x1 & 0x61 is
        // nonzero, only mboundView8 and txtPrintServer are updated, and the 0x62, 0x64 and 0x68
        // branches are skipped.
        if ((dirtyFlags & 0x61L) != 0) {

            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.bindIsGone(this.mboundView8, invisibleViewMboundView8);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt.setTabPrintSelect(this.txtPrintServer, viewModelTabHostSelectedGetValue);
        }
    }
}
