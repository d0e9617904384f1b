/*
 * Connects the counter-printer layout to a CounterPrintViewModel and a click listener, and passes
 * both into two included sub-layouts. Setters and LiveData change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object's lock, then updates only the views whose bit masks match. Bit 0x80, set by
 * invalidateAll, is in every mask the pass tests, so it forces a full pass. The three Boolean
 * LiveData values are re-registered on each matching pass, so later value changes come back
 * through onFieldChange.
 */
package com.norsano.fnb.staff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norsano.fnb.staff.R;

/**
 * The public view fields and the mOnClickListener and mViewModel fields assigned here are declared
 * in the superclass, whose constructor receives the views.
 */
public class FragmentCounterPrinterBindingImpl extends FragmentCounterPrinterBinding {

    /**
     * Two layouts are included under root index 0 and stored at binding-array slots 5 and 6; the
     * array has 10 slots in all.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps three layout view ids to slots 7, 8 and 9, so mapBindings puts those views at fixed
     * indices.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_counter_print_internal", "layout_counter_print_wifi_lan"},
            new int[] {5, 6},
            new int[] {R.layout.layout_counter_print_internal,
                R.layout.layout_counter_print_wifi_lan});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.text_screen_title, 8);
        sViewsWithIds.put(R.id.layoutCounterPrintTab, 9);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.RelativeLayout mboundView2;

    public FragmentCounterPrinterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 10-slot array: tagged views go to their tag
        // index, included bindings to 5 and 6, and id-matched views to 7 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentCounterPrinterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable fields, ids 0 to 4, that onFieldChange
        // dispatches on. The array slots are cast into the superclass view fields.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.norsano.fnb.staff.databinding.LayoutCounterPrintInternalBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (com.norsano.fnb.staff.databinding.LayoutCounterPrintWifiLanBinding) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The tags in the layout were only used to locate views, so each is cleared once its view
        // is held in a field.
        this.ivCounterPrintBack.setTag(null);
        setContainedBinding(this.layoutCounterPrintInternal);
        setContainedBinding(this.layoutCounterPrintWifiLan);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.tvCounterPrintTabInternal.setTag(null);
        this.tvCounterPrintTabWifiLan.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // Starts fully dirty, so the first executeBindings pass sets every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough here, because 0x80 is in every mask
                // executeBindings tests, so any bits it replaces are rebound anyway.
                mDirtyFlags = 0x80L;
        }
        // The included layouts keep their own dirty state, so each must be invalidated separately.
        layoutCounterPrintInternal.invalidateAll();
        layoutCounterPrintWifiLan.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit, or if either included binding
        // reports pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutCounterPrintInternal.hasPendingBindings()) {
            return true;
        }
        if (layoutCounterPrintWifiLan.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes the two variable ids this layout declares to their setters. These are the same
        // ids the setters pass to notifyPropertyChanged. Any other id returns false, so the caller
        // knows the variable was not accepted.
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

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Only bit 0x20 is set, so the next pass reapplies the listener without re-reading any
            // LiveData.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.norsano.fnb.staff.features.ui.setting.print.counter_printer.CounterPrintViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in all three LiveData masks and in 0xc0. A new view model therefore
            // makes the next pass re-read and re-register all three values and hand the model to
            // both includes. 0xa0 lacks 0x40, so the listeners are not reapplied.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded because each included binding keeps its own lifecycle owner for its own
        // LiveData observers.
        super.setLifecycleOwner(lifecycleOwner);
        layoutCounterPrintInternal.setLifecycleOwner(lifecycleOwner);
        layoutCounterPrintWifiLan.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 and 1 are the included bindings and 2 to 4 are the slots given to
        // updateLiveDataRegistration. Each id maps to dirty bit 1 << localFieldId, for example 3
        // becomes 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutCounterPrintInternal(((com.norsano.fnb.staff.databinding.LayoutCounterPrintInternalBinding) object), fieldId);
            case 1 :
                return onChangeLayoutCounterPrintWifiLan(((com.norsano.fnb.staff.databinding.LayoutCounterPrintWifiLanBinding) object), fieldId);
            case 2 :
                return onChangeViewModelHasConnectInternal((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelTabInternalSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelTabWifiLanSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutCounterPrintInternal(com.norsano.fnb.staff.databinding.LayoutCounterPrintInternalBinding LayoutCounterPrintInternal, int fieldId) {
        // Only fieldId 0 marks the bit; any other field id returns false and requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutCounterPrintWifiLan(com.norsano.fnb.staff.databinding.LayoutCounterPrintWifiLanBinding LayoutCounterPrintWifiLan, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasConnectInternal(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasConnectInternal, int fieldId) {
        // Example: a new hasConnectInternal value arrives as local field 2 and sets 0x4. Of the
        // masks in executeBindings, only 0xdc and 0xc4 contain 0x4, so only the visibility of
        // mboundView2 is recomputed.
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
    private boolean onChangeViewModelTabWifiLanSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelTabWifiLanSelected, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed in one locked step. A change flagged while views are
            // being updated therefore sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        boolean viewModelBooleanInverseViewModelHasConnectInternal2 = false;
        com.norsano.fnb.staff.features.ui.setting.print.counter_printer.CounterPrintViewModel viewModel = mViewModel;
        boolean viewModelBooleanInverseViewModelHasConnectInternal = false;
        java.lang.Boolean viewModelTabInternalSelectedGetValue4 = null;
        java.lang.Boolean viewModelTabWifiLanSelectedGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasConnectInternal = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelTabInternalSelected = null;
        boolean javaLangBooleanViewModelTabInternalSelectedGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelTabWifiLanSelected = null;
        java.lang.Boolean viewModelHasConnectInternalGetValue = null;
        boolean javaLangBooleanViewModelTabWifiLanSelectedGetValue = false;
        java.lang.Boolean viewModelHasConnectInternalGetValueJavaLangObjectNull1 = null;

        // 0xdc is the union of the three LiveData masks below, so all LiveData reads are skipped
        // when none of their bits is set.
        if ((dirtyFlags & 0xdcL) != 0) {



                if ((dirtyFlags & 0xc4L) != 0) {
                        // A null view model leaves the LiveData null, and passing null to the
                        // registration below drops any observer held on slot 2.
                        if (viewModel != null) {
                            // read viewModel.hasConnectInternal
                            viewModelHasConnectInternal = viewModel.getHasConnectInternal();
                        }
                        // Re-registering on every matching pass makes later changes to this
                        // LiveData return through onFieldChange as local field 2.
                        updateLiveDataRegistration(2, viewModelHasConnectInternal);


                        if (viewModelHasConnectInternal != null) {
                            // read viewModel.hasConnectInternal.getValue()
                            viewModelHasConnectInternalGetValue = viewModelHasConnectInternal.getValue();
                        }


                        viewModelHasConnectInternalGetValueJavaLangObjectNull1 = ((viewModelHasConnectInternalGetValue != null) ? (viewModelHasConnectInternalGetValue) : (null));
                        // A null view model, a null LiveData and a null value all unbox to false,
                        // so the inverse is true. With value null, bindIsGone gets true; with
                        // value true, it gets false.
                        viewModelBooleanInverseViewModelHasConnectInternal2 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasConnectInternalGetValueJavaLangObjectNull1);
                        // !viewModel.hasConnectInternal.getValue()
                        viewModelBooleanInverseViewModelHasConnectInternal = androidx.databinding.ViewDataBinding.safeUnbox(!viewModelBooleanInverseViewModelHasConnectInternal2);
                }
                if ((dirtyFlags & 0xc8L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.tabInternalSelected
                            viewModelTabInternalSelected = viewModel.getTabInternalSelected();
                        }
                        updateLiveDataRegistration(3, viewModelTabInternalSelected);


                        if (viewModelTabInternalSelected != null) {
                            // read viewModel.tabInternalSelected.getValue()
                            viewModelTabInternalSelectedGetValue4 = viewModelTabInternalSelected.getValue();
                        }


                        // A missing value unboxes to false, so the tab is treated as unselected.
                        javaLangBooleanViewModelTabInternalSelectedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTabInternalSelectedGetValue4);
                }
                if ((dirtyFlags & 0xd0L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.tabWifiLanSelected
                            viewModelTabWifiLanSelected = viewModel.getTabWifiLanSelected();
                        }
                        updateLiveDataRegistration(4, viewModelTabWifiLanSelected);


                        if (viewModelTabWifiLanSelected != null) {
                            // read viewModel.tabWifiLanSelected.getValue()
                            viewModelTabWifiLanSelectedGetValue = viewModelTabWifiLanSelected.getValue();
                        }


                        javaLangBooleanViewModelTabWifiLanSelectedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTabWifiLanSelectedGetValue);
                }
        }
        // 0xa0 is bit 0x20 (a new listener) or 0x80 (full pass). The same listener object serves
        // the back icon, both tabs and both includes.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.ivCounterPrintBack.setOnClickListener(onClickListener);
            this.layoutCounterPrintInternal.setOnClickListener(onClickListener);
            this.layoutCounterPrintWifiLan.setOnClickListener(onClickListener);
            this.tvCounterPrintTabInternal.setOnClickListener(onClickListener);
            this.tvCounterPrintTabWifiLan.setOnClickListener(onClickListener);
        }
        // The includes receive the view model before executeBindingsOn runs them below, so they
        // bind against the new model in the same pass.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.layoutCounterPrintInternal.setViewModel(viewModel);
            this.layoutCounterPrintWifiLan.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.bindIsGone(this.mboundView2, viewModelBooleanInverseViewModelHasConnectInternal);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Each tab reads its own LiveData flag, and nothing here keeps the two selections
            // exclusive.
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt.setTabPrintSelect(this.tvCounterPrintTabInternal, javaLangBooleanViewModelTabInternalSelectedGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt.setTabPrintSelect(this.tvCounterPrintTabWifiLan, javaLangBooleanViewModelTabWifiLanSelectedGetValue);
        }
        // Runs the included layouts' pending work after this layout has pushed its values into
        // them.
        executeBindingsOn(layoutCounterPrintInternal);
        executeBindingsOn(layoutCounterPrintWifiLan);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutCounterPrintInternal
        flag 1 (0x2L): layoutCounterPrintWifiLan
        flag 2 (0x4L): viewModel.hasConnectInternal
        flag 3 (0x8L): viewModel.tabInternalSelected
        flag 4 (0x10L): viewModel.tabWifiLanSelected
        flag 5 (0x20L): onClickListener
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
