/*
 * Binds the menu-category screen's views to a MenuAndOderListViewModel, a click listener and a
 * focus listener. Each setter and each LiveData change callback ORs a bit into mDirtyFlags and
 * asks for a rebind. executeBindings then takes and clears those bits under the lock and re-reads
 * only the values whose bits are set. Three LiveData sources of the view model are observed
 * through local field slots 0 to 2, which onFieldChange routes to one handler each. The cart size,
 * the quick-item flag and the search flag decide the values passed to bindIsGone, and the cart
 * object feeds three price and count adapters.
 */
package com.norsano.fnb.staff.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norsano.fnb.staff.R;

public class FragmentMenuCategoryBindingImpl extends FragmentMenuCategoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view that is reached only by id to its slot in the bindings array. Slots 15 to
        // 30 follow the expression-bound slots 0 to 14, which is why mapBindings below is asked
        // for 31 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivLogo, 15);
        sViewsWithIds.put(R.id.viewTop, 16);
        sViewsWithIds.put(R.id.ivDelete, 17);
        sViewsWithIds.put(R.id.layout_content, 18);
        sViewsWithIds.put(R.id.view_pager, 19);
        sViewsWithIds.put(R.id.search_rv, 20);
        sViewsWithIds.put(R.id.tvTitleNoResult, 21);
        sViewsWithIds.put(R.id.ivSample, 22);
        sViewsWithIds.put(R.id.ivTest, 23);
        sViewsWithIds.put(R.id.frameQuick, 24);
        sViewsWithIds.put(R.id.ivScrollUp, 25);
        sViewsWithIds.put(R.id.layout_bottom, 26);
        sViewsWithIds.put(R.id.frameSecond, 27);
        sViewsWithIds.put(R.id.viewTotalTemp, 28);
        sViewsWithIds.put(R.id.viewTotalTempBelow, 29);
        sViewsWithIds.put(R.id.tvAnimation, 30);
    }
    /**
     * Views bound by expressions but not exposed by the base class are held here: mboundView12
     * receives the total price and mboundView6 is driven by the quick-item flag.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView6;

    /**
     * Starts with every bit set, so hasPendingBindings reports work even before the constructor's
     * invalidateAll narrows the value to 0x40.
     */
    private long mDirtyFlags = -1L;

    public FragmentMenuCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the inflated tree and fills a 31-entry array by slot, using
        // sViewsWithIds for id-only views; sIncludes is null because no included layouts are
        // tracked.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentMenuCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 3 is the count of observed local fields, matching the three LiveData slots handled
        // in onFieldChange; each cast pulls one view out of its slot in the order the base
        // constructor declares its parameters.
        super(bindingComponent, root, 3
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.FrameLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (cz.martinforejt.swipetohidelayout.SwipeToHideLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (androidx.viewpager2.widget.ViewPager2) bindings[19]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[29]
            );
        // Clears the tag each bound view carried in the layout, now that mapBindings has used it
        // to place the view in its slot.
        this.edtSearchToolbar.setTag(null);
        this.fragmentSearch.setTag(null);
        this.imgBackToolbar.setTag(null);
        this.ivListMenu.setTag(null);
        this.ivSearch.setTag(null);
        this.layoutOrder.setTag(null);
        this.lnAddQuickItem.setTag(null);
        this.lnScrollUp.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.rootView.setTag(null);
        this.tvAddQuickItem.setTag(null);
        this.tvCount.setTag(null);
        this.tvNext.setTag(null);
        this.tvTotalTemp.setTag(null);
        // Ties this binding to the root view so a later lookup of the binding from that view finds
        // this instance.
        setRootTag(root);
        // Schedules the first executeBindings, so the views receive values even if no variable has
        // been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x40 is set, and every mask in executeBindings includes it (0x51, 0x52,
                // 0x54, 0x60, 0x48), so every block runs on the next pass. Assigning rather than
                // ORing drops older bits, which are all covered anyway.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; the read is under the same lock
            // that the setters and change handlers write under.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable by its numeric id to the matching typed setter; an unknown id returns
        // false so the caller knows nothing was set, and a value of the wrong type for a known id
        // fails the cast.
        if (37 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (53 == variableId) {
            setViewModel((com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel) variable);
        }
        else if (38 == variableId) {
            setOnFocusChangeListener((android.view.View.OnFocusChangeListener) variable);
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
            // Bit 0x8 makes the next pass re-attach this listener to the nine clickable views
            // (mask 0x48).
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in all three view-model masks (0x51, 0x52, 0x54), so a new view model
            // re-reads and re-registers all three LiveData sources.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setOnFocusChangeListener(@Nullable android.view.View.OnFocusChangeListener OnFocusChangeListener) {
        this.mOnFocusChangeListener = OnFocusChangeListener;
        synchronized(this) {
            // Bit 0x20 re-runs only the focus-listener block (mask 0x60).
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateLiveDataRegistration, and
        // object is the LiveData that changed. Returning true tells the base class to rebind;
        // unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCartManageViewModelOrder((androidx.lifecycle.MutableLiveData<com.norsano.fnb.staff.features.ui.SPCartManageViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelIsShowButtonAddQuickItem((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsSearch((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCartManageViewModelOrder(androidx.lifecycle.MutableLiveData<com.norsano.fnb.staff.features.ui.SPCartManageViewModel> ViewModelCartManageViewModelOrder, int fieldId) {
        // fieldId 0 is the whole-value change that a LiveData reports. It sets bit 0x1, so only
        // the cart block (mask 0x51) re-runs.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowButtonAddQuickItem(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsShowButtonAddQuickItem, int fieldId) {
        // Same pattern with bit 0x2, which re-runs only the quick-item blocks (mask 0x52).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSearch(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSearch, int fieldId) {
        // Same pattern with bit 0x4, which re-runs only the search blocks (mask 0x54).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock. A change that arrives while the views
            // are being updated sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so every block in this pass works with the same
        // variables even if a setter runs meanwhile.
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel viewModel = mViewModel;
        android.view.View.OnFocusChangeListener onFocusChangeListener = mOnFocusChangeListener;
        // These defaults are what the views get when the view model or any value on a chain is
        // null: false, null or zero.
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowButtonAddQuickItemGetValue3 = false;
        java.lang.Boolean viewModelIsShowButtonAddQuickItemGetValue = null;
        com.norsano.fnb.staff.features.model.order.SPCartModelView viewModelOrderGetValueGetMCart8 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsShowButtonAddQuickItem = null;
        com.norsano.fnb.staff.features.ui.SPCartManageViewModel viewModelOrderGetValue4 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowButtonAddQuickItemGetValue2 = false;
        androidx.lifecycle.MutableLiveData<com.norsano.fnb.staff.features.ui.SPCartManageViewModel> viewModelOrder = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsSearchGetValue1 = false;
        int viewModelOrderGetValueGetMCartGetMSize10 = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSearch = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelOrderGetValueGetMCartGetMSize = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsSearchGetValue = false;
        java.lang.Boolean viewModelIsSearchGetValue2 = null;

        // Runs when the cart LiveData changed (0x1), the view model changed (0x10) or everything
        // was invalidated (0x40).
        if ((dirtyFlags & 0x51L) != 0) {


                if (viewModel != null) {
                    // read viewModel.cartManageViewModelOrder
                    viewModelOrder = viewModel.getCartManageViewModelOrder();
                }
                // Registering slot 0 observes this LiveData and drops whatever was observed there
                // before. A null view model passes null, which only stops observing.
                updateLiveDataRegistration(0, viewModelOrder);


                if (viewModelOrder != null) {
                    // read viewModel.cartManageViewModelOrder.value
                    viewModelOrderGetValue4 = viewModelOrder.getValue();
                }


                if (viewModelOrderGetValue4 != null) {
                    // read viewModel.cartManageViewModelOrder.value.mCart
                    viewModelOrderGetValueGetMCart8 = viewModelOrderGetValue4.getMCart();
                }


                // If any link of the chain is null, the size stays 0. A missing or empty cart
                // therefore gives true and a cart of size 2 gives false, and that boolean is what
                // layoutOrder receives below.
                if (viewModelOrderGetValueGetMCart8 != null) {
                    // read viewModel.cartManageViewModelOrder.value.mCart.mSize
                    viewModelOrderGetValueGetMCartGetMSize10 = viewModelOrderGetValueGetMCart8.getMSize();
                }


                // read viewModel.cartManageViewModelOrder.value.mCart.mSize == 0
                androidxDatabindingViewDataBindingSafeUnboxViewModelOrderGetValueGetMCartGetMSize = (viewModelOrderGetValueGetMCartGetMSize10) == (0);
        }
        // Runs on 0x2, 0x10 or 0x40. safeUnbox maps a null Boolean to false, so an unset value
        // gives false and its negation true.
        if ((dirtyFlags & 0x52L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isShowButtonAddQuickItem
                    viewModelIsShowButtonAddQuickItem = viewModel.isShowButtonAddQuickItem();
                }
                // Slot 1 tracks the quick-item LiveData the same way slot 0 tracks the cart.
                updateLiveDataRegistration(1, viewModelIsShowButtonAddQuickItem);


                if (viewModelIsShowButtonAddQuickItem != null) {
                    // read viewModel.isShowButtonAddQuickItem.getValue()
                    viewModelIsShowButtonAddQuickItemGetValue = viewModelIsShowButtonAddQuickItem.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowButtonAddQuickItem.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowButtonAddQuickItemGetValue3 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowButtonAddQuickItemGetValue);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowButtonAddQuickItem.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowButtonAddQuickItemGetValue2 = !(androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowButtonAddQuickItemGetValue3);
        }
        // The search flag is derived the same way, keeping both the raw Boolean and the negated
        // unboxed value for the views below.
        if ((dirtyFlags & 0x54L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isSearch
                    viewModelIsSearch = viewModel.isSearch();
                }
                // Slot 2 tracks the search LiveData.
                updateLiveDataRegistration(2, viewModelIsSearch);


                if (viewModelIsSearch != null) {
                    // read viewModel.isSearch.getValue()
                    viewModelIsSearchGetValue2 = viewModelIsSearch.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSearch.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsSearchGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSearchGetValue2);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSearch.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsSearchGetValue = !(androidxDatabindingViewDataBindingSafeUnboxViewModelIsSearchGetValue1);
        }
        // edtSearchToolbar and fragmentSearch get the negated unboxed flag while ivListMenu and
        // ivSearch get the raw Boolean, so the two pairs receive opposite values. With no value
        // set, the first pair gets true and the second pair gets null.
        if ((dirtyFlags & 0x54L) != 0) {

            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.bindIsGone(this.edtSearchToolbar, (androidxDatabindingViewDataBindingSafeUnboxViewModelIsSearchGetValue));
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.bindIsGone(this.fragmentSearch, (androidxDatabindingViewDataBindingSafeUnboxViewModelIsSearchGetValue));
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.bindIsGone(this.ivListMenu, (viewModelIsSearchGetValue2));
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.bindIsGone(this.ivSearch, (viewModelIsSearchGetValue2));
        }
        // Reached only on 0x20 or 0x40; the listener may be null and is handed to the adapter as
        // it is.
        if ((dirtyFlags & 0x60L) != 0) {

            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.setOnFocusChange(this.edtSearchToolbar, onFocusChangeListener);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // One listener receives clicks from all nine views, so it has to tell them apart, for
            // example by view id.
            this.edtSearchToolbar.setOnClickListener(onClickListener);
            this.imgBackToolbar.setOnClickListener(onClickListener);
            this.ivListMenu.setOnClickListener(onClickListener);
            this.ivSearch.setOnClickListener(onClickListener);
            this.layoutOrder.setOnClickListener(onClickListener);
            this.lnAddQuickItem.setOnClickListener(onClickListener);
            this.lnScrollUp.setOnClickListener(onClickListener);
            this.tvAddQuickItem.setOnClickListener(onClickListener);
            this.tvNext.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // lnAddQuickItem gets the negated unboxed flag and mboundView6 gets the raw Boolean: a
            // value of true gives false and true, and an unset value gives true and null.
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.bindIsGone(this.lnAddQuickItem, (androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowButtonAddQuickItemGetValue2));
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.bindIsGone(this.mboundView6, viewModelIsShowButtonAddQuickItemGetValue);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.bindIsGone(this.layoutOrder, (androidxDatabindingViewDataBindingSafeUnboxViewModelOrderGetValueGetMCartGetMSize));
            // The cart view-model value itself, possibly null, goes to the three adapters, which
            // read it themselves; tvCount's adapter is also given the literal "text".
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt.setTotalPriceWithItem(this.mboundView12, viewModelOrderGetValue4);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt.setVisibilityLayout(this.tvCount, viewModelOrderGetValue4, "text");
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingPartnerAdapterKt.setTotalTempPrice(this.tvTotalTemp, viewModelOrderGetValue4);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.cartManageViewModelOrder
        flag 1 (0x2L): viewModel.isShowButtonAddQuickItem
        flag 2 (0x4L): viewModel.isSearch
        flag 3 (0x8L): onClickListener
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): onFocusChangeListener
        flag 6 (0x40L): null
    flag mapping end*/
}
