/*
 * Binds the print-inventory screen's layout to a PrintInventoryViewModel and to a shared click
 * listener. The setters and the LiveData callbacks set bits in mDirtyFlags and then request a
 * rebind. executeBindings later takes those bits and clears them. It reads only the LiveData
 * values whose bits are set, re-registers observers for them, and pushes the results to the three
 * tab TextViews and the RelativeLayout. The four LiveData fields use local field ids 0 to 3, and
 * updateLiveDataRegistration and onFieldChange must use the same ids.
 */
package com.norsano.fnb.staff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norsano.fnb.staff.R;

public class FragmentPrintInventoryBindingImpl extends FragmentPrintInventoryBinding   {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists the views found by id rather than by binding tag, each mapped to its slot in the
        // bindings array; slots 5 to 11 come from here, and slots 0 to 4 are the tagged views
        // whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
            sViewsWithIds.put(R.id.toolbar, 5);
            sViewsWithIds.put(R.id.iv_print_setting_back, 6);
            sViewsWithIds.put(R.id.text_screen_title, 7);
            sViewsWithIds.put(R.id.lineHeader, 8);
            sViewsWithIds.put(R.id.divider_vertical, 9);
            sViewsWithIds.put(R.id.divider_vertical_1, 10);
            sViewsWithIds.put(R.id.viewPager, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Each bit marks one input that needs a refresh, as listed in the flag mapping at the end of
     * the class; starting with every bit set keeps hasPendingBindings true until the first
     * executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentPrintInventoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 passed to mapBindings is the length of the bindings array, which must reach slot
        // 11, used for viewPager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentPrintInventoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData fields this binding observes (local ids 0 to 3); the
        // other arguments are cast from fixed array slots, so each slot must hold the view type
        // cast here.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.norsano.fnb.staff.features.utils.widget.NonSwipeViewPager) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags of the root, the RelativeLayout and the three tab TextViews once mapping
        // has located them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.txtPrintInternal.setTag(null);
        this.txtPrintServer.setTag(null);
        this.txtWifiLan.setTag(null);
        setRootTag(root);
        // Sets flag 6, which every mask in executeBindings contains, so the first pass reads all
        // four LiveData values and attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 alone makes every block in executeBindings
                // run.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including bits set while a bind pass is running.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids other than 37 and 53, so the caller knows the variable does not
        // belong to this layout.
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
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Flag 4 (0x10) appears only in mask 0x50, so a new listener is put back on the three
            // tabs without re-reading any LiveData.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers using the same id that setVariable maps to the listener, then
        // schedules executeBindings.
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.norsano.fnb.staff.features.ui.setting.print.inventory.PrintInventoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 5 (0x20) is in all four LiveData masks (0x61, 0x62, 0x64, 0x68), so a new view
            // model makes every LiveData be fetched from it again and re-registered.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration: 0 is tabHostSelected, 1
        // tabWifiLanSelected, 2 hasConnectInternal and 3 tabInternalSelected; any other id returns
        // false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTabHostSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTabWifiLanSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelHasConnectInternal((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelTabInternalSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTabHostSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelTabHostSelected, int fieldId) {
        // fieldId 0 is a whole-value change of the LiveData; returning true asks the base class to
        // rebind, and setting only bit 0x1 means only the txtPrintServer block runs again.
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
    private boolean onChangeViewModelHasConnectInternal(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasConnectInternal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTabInternalSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelTabInternalSelected, int fieldId) {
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
        // Copies the flags and zeroes them under the lock, so a change that arrives while views
        // are updating sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelTabHostSelectedGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelTabHostSelectedGetValue = false;
        java.lang.Boolean viewModelTabWifiLanSelectedGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelTabHostSelected = null;
        java.lang.Boolean viewModelTabInternalSelectedGetValue = null;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        com.norsano.fnb.staff.features.ui.setting.print.inventory.PrintInventoryViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelTabWifiLanSelected = null;
        boolean viewModelHasConnectInternalGetValueBoolean = false;
        java.lang.Boolean viewModelHasConnectInternalGetValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelHasConnectInternalGetValue = null;
        // Boxed Boolean started at false; it later holds the negated hasConnectInternal value
        // before that value is unboxed again.
        java.lang.Boolean viewModelHasConnectInternalGetValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelHasConnectInternalGetValue1 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasConnectInternal = null;
        boolean viewModelTabWifiLanSelectedGetValueBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelTabInternalSelected = null;
        boolean viewModelTabInternalSelectedGetValueBoolean = false;

        // 0x6f is the union of the four LiveData masks, so a pass triggered only by the listener
        // (0x10) skips every LiveData read.
        if ((dirtyFlags & 0x6fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tabHostSelected
                        viewModelTabHostSelected = viewModel.getTabHostSelected();
                    }
                    // Registers even when the LiveData is null, which drops the observer left on a
                    // previous view model's LiveData at id 0, so its changes stop causing rebinds.
                    updateLiveDataRegistration(0, viewModelTabHostSelected);


                    if (viewModelTabHostSelected != null) {
                        // read viewModel.tabHostSelected.getValue()
                        viewModelTabHostSelectedGetValue = viewModelTabHostSelected.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.tabHostSelected.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelTabHostSelectedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTabHostSelectedGetValue);
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tabWifiLanSelected
                        viewModelTabWifiLanSelected = viewModel.getTabWifiLanSelected();
                    }
                    updateLiveDataRegistration(1, viewModelTabWifiLanSelected);


                    if (viewModelTabWifiLanSelected != null) {
                        // read viewModel.tabWifiLanSelected.getValue()
                        viewModelTabWifiLanSelectedGetValue = viewModelTabWifiLanSelected.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.tabWifiLanSelected.getValue())
                    viewModelTabWifiLanSelectedGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTabWifiLanSelectedGetValue);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasConnectInternal
                        viewModelHasConnectInternal = viewModel.getHasConnectInternal();
                    }
                    updateLiveDataRegistration(2, viewModelHasConnectInternal);


                    if (viewModelHasConnectInternal != null) {
                        // read viewModel.hasConnectInternal.getValue()
                        viewModelHasConnectInternalGetValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelHasConnectInternalGetValue = viewModelHasConnectInternal.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasConnectInternal.getValue())
                    viewModelHasConnectInternalGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasConnectInternalGetValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelHasConnectInternalGetValue);


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasConnectInternal.getValue())
                    viewModelHasConnectInternalGetValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelHasConnectInternalGetValue1 = !viewModelHasConnectInternalGetValueBoolean;


                    // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasConnectInternal.getValue()))
                    viewModelHasConnectInternalGetValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelHasConnectInternalGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasConnectInternalGetValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelHasConnectInternalGetValue1);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tabInternalSelected
                        viewModelTabInternalSelected = viewModel.getTabInternalSelected();
                    }
                    updateLiveDataRegistration(3, viewModelTabInternalSelected);


                    if (viewModelTabInternalSelected != null) {
                        // read viewModel.tabInternalSelected.getValue()
                        viewModelTabInternalSelectedGetValue = viewModelTabInternalSelected.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.tabInternalSelected.getValue())
                    viewModelTabInternalSelectedGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTabInternalSelectedGetValue);
            }
        }
        // The render checks reuse the read masks, so each view is touched only when its own input,
        // the view model or the full invalidation has changed.
        if ((dirtyFlags & 0x64L) != 0) {

            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.bindIsGone(this.mboundView1, viewModelHasConnectInternalGetValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelHasConnectInternalGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt.setTabPrintSelect(this.txtPrintInternal, viewModelTabInternalSelectedGetValueBoolean);
        }
        // 0x50 is flag 4 or flag 6; the same listener object, which may be null, goes on all three
        // tabs.
        if ((dirtyFlags & 0x50L) != 0) {

            this.txtPrintInternal.setOnClickListener(onClickListener);
            this.txtPrintServer.setOnClickListener(onClickListener);
            this.txtWifiLan.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt.setTabPrintSelect(this.txtPrintServer, androidxDatabindingViewDataBindingSafeUnboxViewModelTabHostSelectedGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt.setTabPrintSelect(this.txtWifiLan, viewModelTabWifiLanSelectedGetValueBoolean);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.tabHostSelected
        flag 1 (0x2L): viewModel.tabWifiLanSelected
        flag 2 (0x4L): viewModel.hasConnectInternal
        flag 3 (0x8L): viewModel.tabInternalSelected
        flag 4 (0x10L): onClickListener
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
