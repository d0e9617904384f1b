/*
 * Binds the bill screen layout to a BillViewModel and to an included header layout. The static
 * tables tell mapBindings which layout slots hold the included header and the id-only views, and
 * the constructor receives the mapped views. Setting the view model, or a change in one of four
 * observed LiveData values, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits, re-reads the view model, re-points the LiveData observers and calls
 * the static binding adapters only for the views whose inputs changed. The header binding is
 * invalidated, given the lifecycle owner and executed along with this binding.
 */
package com.norsano.fnb.staff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BillFragmentBindingImpl extends BillFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 14 matches the slot count passed to mapBindings, so every slot index used in the
        // constructor (0 to 13) has room.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The header layout is included inside slot 1 (the ConstraintLayout later stored as
        // lnContent), and its binding fills slot 11, which the constructor passes on as
        // layoutHeaderGrab.
        sIncludes.setIncludes(1, 
            new String[] {"layout_header_grab"},
            new int[] {11},
            new int[] {com.norsano.fnb.staff.R.layout.layout_header_grab});
        // These two views have ids but no binding expressions; mapping them to slots 12 and 13
        // still lets the constructor pass them to the superclass as layoutChannel and
        // floatingButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norsano.fnb.staff.R.id.layoutChannel, 12);
        sViewsWithIds.put(com.norsano.fnb.staff.R.id.floatingButton, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView6;

    /**
     * Bits: 0x1 noResultListBill, 0x2 header binding, 0x4 noAllBill, 0x8 typeBillFilterSelected,
     * 0x10 statusGrab, 0x20 the viewModel variable, 0x40 full invalidate. Starting at -1 sets
     * every bit until the constructor's invalidateAll replaces it with 0x40.
     */
    private long mDirtyFlags = -1L;
    public BillFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 14-slot view array that the
        // private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private BillFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observer slots, ids 0 to 4, that onFieldChange dispatches
        // on.
        super(bindingComponent, root, 5
            , (com.tuann.floatingactionbuttonexpandable.FloatingActionButtonExpandable) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (com.norsano.fnb.staff.databinding.LayoutHeaderGrabBinding) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags on the bound views once mapping is done, so the views are left without a
        // tag.
        this.imgNoBill.setTag(null);
        this.imgNoBillChannel.setTag(null);
        // Links the included header binding to this one as a child binding.
        setContainedBinding(this.layoutHeaderGrab);
        this.lnContent.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        // This view is the only one given tag "1" rather than having its tag cleared.
        this.mboundView4.setTag("1");
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.rcBill.setTag(null);
        this.rcvOrderType.setTag(null);
        this.viewGoFood.setTag(null);
        this.viewGrabFood.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit so the first executeBindings pass binds every view, even
        // before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, because 0x40 is part of every mask
                // tested in executeBindings (0x7d, 0x60, 0x68, 0x6d, 0x79, 0x64), so all views
                // rebind.
                mDirtyFlags = 0x40L;
        }
        // The header keeps its own dirty flags, so it has to be invalidated separately for a full
        // refresh to reach it.
        layoutHeaderGrab.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending if this binding has dirty bits or the included header still has
        // unapplied changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutHeaderGrab.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 53 is the id this binding uses for the view model, the same id it passes to
        // notifyPropertyChanged. Any other id returns false, so the caller can tell that the
        // variable was not taken.
        if (53 == variableId) {
            setViewModel((com.norsano.fnb.staff.features.ui.home.bill.BillViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norsano.fnb.staff.features.ui.home.bill.BillViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 appears in every executeBindings mask, so a new view model re-reads all its
            // LiveData and rebinds every view, including the header's view model.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutHeaderGrab.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a source was registered under: 0, 2, 3 and 4 come from
        // updateLiveDataRegistration in executeBindings, and 1 is the included header binding.
        // Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNoResultListBill((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeLayoutHeaderGrab((com.norsano.fnb.staff.databinding.LayoutHeaderGrabBinding) object, fieldId);
            case 2 :
                return onChangeViewModelNoAllBill((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelTypeBillFilterSelected((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelStatusGrab((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNoResultListBill(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelNoResultListBill, int fieldId) {
        // Only fieldId 0, a change to the whole observed object, marks the bit; any other property
        // id returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutHeaderGrab(com.norsano.fnb.staff.databinding.LayoutHeaderGrabBinding LayoutHeaderGrab, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoAllBill(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelNoAllBill, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTypeBillFilterSelected(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTypeBillFilterSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusGrab(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelStatusGrab, int fieldId) {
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
        // The flags are copied and zeroed under the lock, so a change that arrives while this pass
        // runs sets fresh bits and causes another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelTypeBillFilterSelectedGetValue = null;
        com.norsano.fnb.staff.features.ui.home.bill.BillViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelNoResultListBill = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTypeBillFilterSelected = null;
        java.lang.String viewModelMFilterChannel = null;
        java.lang.Integer viewModelStatusGrabGetValue1 = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelStatusGrab = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelNoAllBill = null;
        boolean viewModelNoResultListBillGetValue = false;
        java.lang.Boolean viewModelNoAllBillGetValue = null;
        boolean viewModelNoAllBillGetValue_1 = false;
        boolean viewModelNoAllBillGetValue_2 = false;

        // 0x7d is every bit except the header's 0x2, so a change to any of the four LiveData, the
        // view model or a full invalidate re-reads all values. With a null view model, all four
        // LiveData stay null and every value falls back to null or false.
        if ((dirtyFlags & 0x7dL) != 0) {



                // read viewModel != null
                if (viewModel != null) {
                    // read viewModel.noResultListBill
                    viewModelNoResultListBill = viewModel.getNoResultListBill();
                    // read viewModel.mFilterChannel
                    viewModelMFilterChannel = viewModel.getMFilterChannel();
                    // read viewModel.noAllBill
                    viewModelNoAllBill = viewModel.getNoAllBill();
                    // read viewModel.typeBillFilterSelected
                    viewModelTypeBillFilterSelected = viewModel.getTypeBillFilterSelected();
                    // read viewModel.statusGrab
                    viewModelStatusGrab = viewModel.getStatusGrab();
                }
                // Re-registering with the current LiveData (or null) moves each observer slot to
                // the view model's present objects, so a replaced or cleared view model stops
                // feeding the old ones.
                updateLiveDataRegistration(0, viewModelNoResultListBill);
                updateLiveDataRegistration(2, viewModelNoAllBill);
                updateLiveDataRegistration(3, viewModelTypeBillFilterSelected);
                updateLiveDataRegistration(4, viewModelStatusGrab);


                // read safeUnbox(viewModel.noResultListBill.getValue())
                viewModelNoResultListBillGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNoResultListBill != null ? viewModelNoResultListBill.getValue() : null);
                // read viewModel.noAllBill.getValue()
                viewModelNoAllBillGetValue = viewModelNoAllBill != null ? viewModelNoAllBill.getValue() : null;
                // read viewModel.typeBillFilterSelected.getValue()
                viewModelTypeBillFilterSelectedGetValue = viewModelTypeBillFilterSelected != null ? viewModelTypeBillFilterSelected.getValue() : null;
                // read viewModel.statusGrab.getValue()
                viewModelStatusGrabGetValue1 = viewModelStatusGrab != null ? viewModelStatusGrab.getValue() : null;


                // read safeUnbox(viewModel.noAllBill.getValue())
                viewModelNoAllBillGetValue_2 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNoAllBillGetValue);
                // read !safeUnbox(viewModel.noAllBill.getValue())
                viewModelNoAllBillGetValue_1 = !viewModelNoAllBillGetValue_2;
        }
        // Same mask as the read block, so the three empty-state views and the description text
        // refresh whenever any observed input changes. setStateDesc receives the raw noAllBill
        // Boolean, which can still be null, while the others get the unboxed value (null becomes
        // false).
        if ((dirtyFlags & 0x7dL) != 0) {



                // read BindingPartnerAdapterKt.setStateInHomeBill(imgNoBill, safeUnbox(viewModel.noAllBill.getValue()), safeUnbox(viewModel.noResultListBill.getValue()), viewModel.typeBillFilterSelected.getValue(), viewModel.statusGrab.getValue())
                com.norsano.fnb.staff.features.ui.bindingadapter.BindingPartnerAdapterKt.setStateInHomeBill(this.imgNoBill, viewModelNoAllBillGetValue_2, viewModelNoResultListBillGetValue, viewModelTypeBillFilterSelectedGetValue, viewModelStatusGrabGetValue1);
                // read BindingPartnerAdapterKt.setStateInHomeBill(imgNoBillChannel, safeUnbox(viewModel.noAllBill.getValue()), safeUnbox(viewModel.noResultListBill.getValue()), viewModel.typeBillFilterSelected.getValue(), viewModel.statusGrab.getValue())
                com.norsano.fnb.staff.features.ui.bindingadapter.BindingPartnerAdapterKt.setStateInHomeBill(this.imgNoBillChannel, viewModelNoAllBillGetValue_2, viewModelNoResultListBillGetValue, viewModelTypeBillFilterSelectedGetValue, viewModelStatusGrabGetValue1);
                // read BindingPartnerAdapterKt.setStateInHomeBill(mboundView4, safeUnbox(viewModel.noAllBill.getValue()), safeUnbox(viewModel.noResultListBill.getValue()), viewModel.typeBillFilterSelected.getValue(), viewModel.statusGrab.getValue())
                com.norsano.fnb.staff.features.ui.bindingadapter.BindingPartnerAdapterKt.setStateInHomeBill(this.mboundView4, viewModelNoAllBillGetValue_2, viewModelNoResultListBillGetValue, viewModelTypeBillFilterSelectedGetValue, viewModelStatusGrabGetValue1);
                // read BindingPartnerAdapterKt.setStateDesc(mboundView5, viewModel.typeBillFilterSelected.getValue(), safeUnbox(viewModel.noResultListBill.getValue()), viewModel.noAllBill.getValue(), viewModel.statusGrab.getValue(), viewModel.mFilterChannel)
                com.norsano.fnb.staff.features.ui.bindingadapter.BindingPartnerAdapterKt.setStateDesc(this.mboundView5, viewModelTypeBillFilterSelectedGetValue, viewModelNoResultListBillGetValue, viewModelNoAllBillGetValue, viewModelStatusGrabGetValue1, viewModelMFilterChannel);
        }
        // 0x60 means only a new view model or a full invalidate passes it on to the header;
        // changes in LiveData values do not.
        if ((dirtyFlags & 0x60L) != 0) {

                this.layoutHeaderGrab.setViewModel(viewModel);
        }
        // 0x68 limits this to typeBillFilterSelected, the view model or a full invalidate. For
        // example, a statusGrab change (0x10) alone skips these three calls.
        if ((dirtyFlags & 0x68L) != 0) {

                // read BindingPartnerAdapterKt.setIsVisibilityHeader(layoutHeaderGrab.getRoot(), typeBillFilterSelected)
                com.norsano.fnb.staff.features.ui.bindingadapter.BindingPartnerAdapterKt.setIsVisibilityHeader(this.layoutHeaderGrab.getRoot(), viewModelTypeBillFilterSelectedGetValue);
                // read BindingPartnerAdapterKt.setTypeFilterChannel(viewGoFood, typeBillFilterSelected, viewModel)
                com.norsano.fnb.staff.features.ui.bindingadapter.BindingPartnerAdapterKt.setTypeFilterChannel(this.viewGoFood, viewModelTypeBillFilterSelectedGetValue, viewModel);
                // read BindingPartnerAdapterKt.setTypeFilterChannel(viewGrabFood, typeBillFilterSelected, viewModel)
                com.norsano.fnb.staff.features.ui.bindingadapter.BindingPartnerAdapterKt.setTypeFilterChannel(this.viewGrabFood, viewModelTypeBillFilterSelectedGetValue, viewModel);
        }
        // 0x6d covers noResultListBill, noAllBill and typeBillFilterSelected, plus the view model
        // and invalidate bits, but not statusGrab, which bindPointView does not take.
        if ((dirtyFlags & 0x6dL) != 0) {

                // read BindingPartnerAdapterKt.bindPointView(mboundView6, safeUnbox(viewModel.noAllBill.getValue()), safeUnbox(viewModel.noResultListBill.getValue()), typeBillFilterSelected)
                com.norsano.fnb.staff.features.ui.bindingadapter.BindingPartnerAdapterKt.bindPointView(this.mboundView6, viewModelNoAllBillGetValue_2, viewModelNoResultListBillGetValue, viewModelTypeBillFilterSelectedGetValue);
        }
        // 0x79 covers noResultListBill, typeBillFilterSelected and statusGrab, but not noAllBill,
        // matching the three inputs passed to setNoResultRecycleView.
        if ((dirtyFlags & 0x79L) != 0) {

                // read BindingPartnerAdapterKt.setNoResultRecycleView(rcBill, safeUnbox(viewModel.noResultListBill.getValue()), typeBillFilterSelected, statusGrab)
                com.norsano.fnb.staff.features.ui.bindingadapter.BindingPartnerAdapterKt.setNoResultRecycleView(this.rcBill, viewModelNoResultListBillGetValue, viewModelTypeBillFilterSelectedGetValue, viewModelStatusGrabGetValue1);
        }
        // 0x64 reacts only to noAllBill, the view model or a full invalidate. The list receives
        // the negation, so a missing noAllBill value (unboxed to false) passes true.
        if ((dirtyFlags & 0x64L) != 0) {

                // read BindingOrderAdapterKt.bindOrderType(rcvOrderType, !safeUnbox(viewModel.noAllBill.getValue()))
                com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt.bindOrderType(this.rcvOrderType, viewModelNoAllBillGetValue_1);
        }
        // The header's pending bindings run last, so a view model handed over above is applied to
        // the header in the same pass.
        executeBindingsOn(layoutHeaderGrab);
    }
}
