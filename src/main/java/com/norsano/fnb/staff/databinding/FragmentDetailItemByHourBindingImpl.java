/*
 * Binds an item-discount detail screen to three variables: a menu view model, a detail view model
 * and a click listener. Each setter and each observed LiveData sets one bit in mDirtyFlags and
 * asks for a rebind. executeBindings then takes a snapshot of those bits and re-reads only the
 * values whose masks match. It pushes them into the views through the project's binding adapters,
 * then lets the two included layout bindings run their own passes. All flag reads and writes go
 * through synchronized(this), so setters on any thread and the binding pass share one consistent
 * bit set.
 */
package com.norsano.fnb.staff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norsano.fnb.staff.BR;
import com.norsano.fnb.staff.R;

public class FragmentDetailItemByHourBindingImpl extends FragmentDetailItemByHourBinding  {

    /**
     * Describes the two included layouts, each keyed by the index of the parent view that holds
     * it, so mapBindings can inflate them as child bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count of 32 must match the array size passed to mapBindings. Slots 0–17 are views
        // with binding expressions or tags, 18–19 are the included bindings, and 20–31 are plain
        // id lookups.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(32);
        // The detail-info layout sits inside the view at slot 2 (mboundView2), and its binding
        // lands in slot 19, which becomes layoutBusiness.
        sIncludes.setIncludes(2, 
            new String[] {"layout_business_detail_info"},
            new int[] {19},
            new int[] {com.norsano.fnb.staff.R.layout.layout_business_detail_info});
        // The header layout sits inside slot 3 (the ticket view) and its binding lands in slot 18,
        // which becomes mboundView18.
        sIncludes.setIncludes(3, 
            new String[] {"layout_business_header"},
            new int[] {18},
            new int[] {com.norsano.fnb.staff.R.layout.layout_business_header});
        // Maps view ids to slots 20–31 for views that have an id but no binding expression.
        // mapBindings fills these slots by id, so adding a view here needs a free slot below 32.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 20);
        sViewsWithIds.put(R.id.nestScrollView, 21);
        sViewsWithIds.put(R.id.constraint_item_info, 22);
        sViewsWithIds.put(R.id.txt_note, 23);
        sViewsWithIds.put(R.id.tvDiscountItem, 24);
        sViewsWithIds.put(R.id.tvNextDiscount, 25);
        sViewsWithIds.put(R.id.tvReasonDiscount, 26);
        sViewsWithIds.put(R.id.txt_discount, 27);
        sViewsWithIds.put(R.id.tvNext, 28);
        sViewsWithIds.put(R.id.ivDashDiscount, 29);
        sViewsWithIds.put(R.id.rc_discount, 30);
        sViewsWithIds.put(R.id.layout_update, 31);
    }
    /**
     * Root container from slot 0; only its tag is cleared, and no expression writes to it.
     */
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.widget.LinearLayout mboundView2;
    /**
     * Header binding included in the ticket view. Every invalidate, pending check, lifecycle owner
     * and view model set here is forwarded to it alongside layoutBusiness.
     */
    @Nullable
    private final com.norsano.fnb.staff.databinding.LayoutBusinessHeaderBinding mboundView18;
    /**
     * Receives the item-discount count through setDiscountCount whenever the itemDiscount LiveData
     * or the view model changes.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Receives setNoteEnable with the note text, the same value that edtNote gets.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView7;

    /**
     * Public entry point. mapBindings walks root and fills a 32-slot array using sIncludes and
     * sViewsWithIds before the private constructor casts each slot.
     */
    public FragmentDetailItemByHourBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * The slot-to-field order in the super call must match the parent class constructor exactly. A
     * shifted index would cast the wrong view and fail with ClassCastException at inflation.
     */
    private FragmentDetailItemByHourBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable local fields, ids 0–8. It matches the cases in
        // onFieldChange and the ids passed to updateLiveDataRegistration.
        super(bindingComponent, root, 9
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (com.norsano.fnb.staff.databinding.LayoutBusinessDetailInfoBinding) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.norsano.fnb.staff.features.widget.TicketViewNew) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            );
        // Clearing the tags removes the markers that mapBindings used to find the views, so the
        // views carry no stale binding tags afterwards.
        this.edtNote.setTag(null);
        this.imgItem.setTag(null);
        this.ivFixedAmount.setTag(null);
        this.ivPaymentBack.setTag(null);
        this.ivPercent.setTag(null);
        // Registers the detail-info binding as a child, so it is tied to this binding rather than
        // acting as a standalone root.
        setContainedBinding(this.layoutBusiness);
        this.layoutDiscount.setTag(null);
        this.layoutItemInfo.setTag(null);
        this.lnDiscount.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView18 = (com.norsano.fnb.staff.databinding.LayoutBusinessHeaderBinding) bindings[18];
        setContainedBinding(this.mboundView18);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.rlDiscount.setTag(null);
        this.tvDiscountValue.setTag(null);
        this.tvDiscountValueNew.setTag(null);
        this.txtItemName.setTag(null);
        this.txtUpdate.setTag(null);
        this.txtUpdateTime.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from the view.
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings runs every block and fills every
        // view.
        invalidateAll();
    }

    /**
     * Marks this binding and both included bindings for a complete refresh, then schedules a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment replaces any pending bits rather than OR-ing them. This is sound
                // because 0x1000 is part of every mask that executeBindings tests, so a full
                // rebind covers whatever was pending.
                mDirtyFlags = 0x1000L;
        }
        // Children are invalidated outside the lock; they keep their own flags and locks.
        mboundView18.invalidateAll();
        layoutBusiness.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if this binding or either included binding still has unapplied changes; the
     * local flags are checked first under the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView18.hasPendingBindings()) {
            return true;
        }
        if (layoutBusiness.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a variable by its BR id to the matching typed setter. A value of the wrong type
     * throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.menuViewModel == variableId) {
            setMenuViewModel((com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel) variable);
        }
        else if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.norsano.fnb.staff.features.ui.menu_category_list.bussiness_by_hour.detail_service.DetailItemByHourViewModel) variable);
        }
        else {
            // Unknown ids leave state unchanged and return false, so the caller can tell that this
            // layout does not declare that variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the menu view model and sets bit 0x200. That bit belongs to masks 0x1204, 0x1208 and
     * 0x1b00, so the permissions and the update-time button state are recomputed.
     */
    @Override
    public void setMenuViewModel(@Nullable com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel MenuViewModel) {
        this.mMenuViewModel = MenuViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Tells observers of this binding that the property changed; the rebind itself is only
        // scheduled on the next line.
        notifyPropertyChanged(BR.menuViewModel);
        super.requestRebind();
    }
    /**
     * Sets bit 0x400, which appears only in mask 0x1400. The next pass just reassigns the listener
     * on the eight clickable views and skips every LiveData read.
     */
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }
    /**
     * Sets bit 0x800, which is in every viewModel-related mask. All detail LiveData are re-read
     * and re-registered, and the view model is passed to both included bindings.
     */
    @Override
    public void setViewModel(@Nullable com.norsano.fnb.staff.features.ui.menu_category_list.bussiness_by_hour.detail_service.DetailItemByHourViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The lifecycle owner is what lets registered LiveData deliver updates. It is forwarded to
     * both included bindings so their own LiveData observers work as well.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView18.setLifecycleOwner(lifecycleOwner);
        layoutBusiness.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change callback by the local field id used when the observable was registered, e.g.
     * id 4 for discountItemValueLive. Ids outside 0–8 return false and cause no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsGoneLayoutDiscount((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                // Bit 0x2 does mark the binding dirty, but no mask in executeBindings tests it.
                // Its effect is the rebind it triggers, which ends in executeBindingsOn for the
                // children.
                return onChangeLayoutBusiness((com.norsano.fnb.staff.databinding.LayoutBusinessDetailInfoBinding) object, fieldId);
            case 2 :
                return onChangeMenuViewModelPermissionDiscount((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeMenuViewModelPermissionDirectDiscount((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelDiscountItemValueLive((androidx.lifecycle.LiveData<java.math.BigDecimal>) object, fieldId);
            case 5 :
                return onChangeViewModelDiscountItemTypeLive((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelNote((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelItemDiscount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelItemWithDiscountModelView((androidx.lifecycle.LiveData<com.norsano.fnb.staff.features.model.order.SPItemWithDiscountModelView>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler below follows the same pattern: only a BR._all notification sets its
     * bit and returns true, which asks the base class for a rebind. Any other field id is ignored.
     */
    private boolean onChangeViewModelIsGoneLayoutDiscount(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsGoneLayoutDiscount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutBusiness(com.norsano.fnb.staff.databinding.LayoutBusinessDetailInfoBinding LayoutBusiness, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMenuViewModelPermissionDiscount(androidx.lifecycle.LiveData<java.lang.Boolean> MenuViewModelPermissionDiscount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMenuViewModelPermissionDirectDiscount(androidx.lifecycle.LiveData<java.lang.Boolean> MenuViewModelPermissionDirectDiscount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDiscountItemValueLive(androidx.lifecycle.LiveData<java.math.BigDecimal> ViewModelDiscountItemValueLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDiscountItemTypeLive(androidx.lifecycle.LiveData<java.lang.String> ViewModelDiscountItemTypeLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNote(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNote, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemDiscount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelItemDiscount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemWithDiscountModelView(androidx.lifecycle.LiveData<com.norsano.fnb.staff.features.model.order.SPItemWithDiscountModelView> ViewModelItemWithDiscountModelView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes to the views. Each block runs only when the snapshot shares a bit
     * with its mask. For example, if discountItemValueLive alone emitted (0x10), then 0x1b0c
     * misses and 0x1bf1 hits. Inside, 0x1830 hits, so both discount value and type are re-read,
     * and the 0x1830 view block rewrites both discount text views. The 0x1820 icon block is
     * skipped, because it depends on the type only.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the bits and zeroing them in one locked step means any change that arrives during
        // this pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are copied to locals, so a setter called mid-pass cannot mix old and new
        // objects within one pass.
        com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel menuViewModel = mMenuViewModel;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        com.norsano.fnb.staff.features.ui.menu_category_list.bussiness_by_hour.detail_service.DetailItemByHourViewModel viewModel = mViewModel;
        // Values stay null when their block is skipped, but each view block uses the same or a
        // narrower mask than the read that feeds it, so a null is never applied for a skipped
        // read.
        java.lang.Boolean menuViewModelPermissionDiscountGetValue = null;
        java.lang.Boolean menuViewModelPermissionDirectDiscountGetValue = null;
        java.lang.Boolean ViewModelIsGoneLayoutDiscountGetValue = null;
        java.math.BigDecimal ViewModelDiscountItemValueLiveGetValue = null;
        java.lang.String ViewModelDiscountItemTypeLiveGetValue = null;
        java.lang.String Note = null;
        java.lang.Integer ViewModelItemDiscountGetValue = null;
        com.norsano.fnb.staff.features.model.order.SPItemWithDiscountModelView itemDiscount = null;
        com.norsano.fnb.staff.domain.model.item.SPMItem rawData = null;
        java.lang.String rawDataName = null;

        // 0x1b0c is the union of the masks that need menuViewModel data: the two permission
        // LiveData plus the 0x1b00 button-state block.
        if ((dirtyFlags & 0x1b0cL) != 0) {
            // 0x1204 covers full rebind, a new menuViewModel, or a permissionDiscount emission.
            if ((dirtyFlags & 0x1204L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> menuViewModelPermissionDiscount = null;
                if (menuViewModel != null) {
                    // read menuViewModel.permissionDiscount
                    menuViewModelPermissionDiscount = menuViewModel.getPermissionDiscount();
                }
                // Re-registers slot 2 with whichever LiveData the current menuViewModel returns,
                // so later emissions reach onFieldChange case 2 even after the view model is
                // swapped.
                updateLiveDataRegistration(2, menuViewModelPermissionDiscount);

                if (menuViewModelPermissionDiscount != null) {
                    // read menuViewModel.permissionDiscount.getValue()
                    menuViewModelPermissionDiscountGetValue = menuViewModelPermissionDiscount.getValue();
                }
            }
            if ((dirtyFlags & 0x1208L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> menuViewModelPermissionDirectDiscount = null;
                if (menuViewModel != null) {
                    // read menuViewModel.permissionDirectDiscount
                    menuViewModelPermissionDirectDiscount = menuViewModel.getPermissionDirectDiscount();
                }
                updateLiveDataRegistration(3, menuViewModelPermissionDirectDiscount);

                if (menuViewModelPermissionDirectDiscount != null) {
                    // read menuViewModel.permissionDirectDiscount.getValue()
                    menuViewModelPermissionDirectDiscountGetValue = menuViewModelPermissionDirectDiscount.getValue();
                }
            }
        }
        // 0x1bf1 is the union of all masks that read LiveData from the detail view model: flags 0,
        // 4–8, 9, 11 and 12.
        if ((dirtyFlags & 0x1bf1L) != 0) {
            if ((dirtyFlags & 0x1801L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsGoneLayoutDiscount = null;
                if (viewModel != null) {
                    // read viewModel.isGoneLayoutDiscount
                    ViewModelIsGoneLayoutDiscount = viewModel.isGoneLayoutDiscount();
                }
                updateLiveDataRegistration(0, ViewModelIsGoneLayoutDiscount);

                if (ViewModelIsGoneLayoutDiscount != null) {
                    // read viewModel.isGoneLayoutDiscount.getValue()
                    ViewModelIsGoneLayoutDiscountGetValue = ViewModelIsGoneLayoutDiscount.getValue();
                }
            }
            // Value and type are read together because setDiscountItemValue takes both. A change
            // to either one (0x10 or 0x20) refreshes the pair.
            if ((dirtyFlags & 0x1830L) != 0) {
                androidx.lifecycle.LiveData<java.math.BigDecimal> ViewModelDiscountItemValueLive = null;
                androidx.lifecycle.LiveData<java.lang.String> ViewModelDiscountItemTypeLive = null;
                if (viewModel != null) {
                    // read viewModel.discountItemValueLive
                    ViewModelDiscountItemValueLive = viewModel.getDiscountItemValueLive();
                    // read viewModel.discountItemTypeLive
                    ViewModelDiscountItemTypeLive = viewModel.getDiscountItemTypeLive();
                }
                // Slots 4 and 5 are registered separately, so each LiveData reports through its
                // own flag.
                updateLiveDataRegistration(4, ViewModelDiscountItemValueLive);
                updateLiveDataRegistration(5, ViewModelDiscountItemTypeLive);

                if (ViewModelDiscountItemValueLive != null) {
                    // read viewModel.discountItemValueLive.getValue()
                    ViewModelDiscountItemValueLiveGetValue = ViewModelDiscountItemValueLive.getValue();
                }
                if (ViewModelDiscountItemTypeLive != null) {
                    // read viewModel.discountItemTypeLive.getValue()
                    ViewModelDiscountItemTypeLiveGetValue = ViewModelDiscountItemTypeLive.getValue();
                }
            }
            // 0x1840 is used both here and for the setNoteEnable block below, so the note text and
            // the two note views stay in step.
            if ((dirtyFlags & 0x1840L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNote = null;
                if (viewModel != null) {
                    // read viewModel.note
                    ViewModelNote = viewModel.getNote();
                }
                updateLiveDataRegistration(6, ViewModelNote);

                if (ViewModelNote != null) {
                    // read viewModel.note.getValue()
                    Note = ViewModelNote.getValue();
                }
            }
            // Reads the itemDiscount count used for the discount background and the count text.
            if ((dirtyFlags & 0x1880L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Integer> ViewModelItemDiscount = null;
                if (viewModel != null) {
                    // read viewModel.itemDiscount
                    ViewModelItemDiscount = viewModel.getItemDiscount();
                }
                updateLiveDataRegistration(7, ViewModelItemDiscount);

                if (ViewModelItemDiscount != null) {
                    // read viewModel.itemDiscount.getValue()
                    ViewModelItemDiscountGetValue = ViewModelItemDiscount.getValue();
                }
            }
            // 0x1b00 includes menuViewModel (0x200) because setButtonStateItem needs both the item
            // and the menu view model.
            if ((dirtyFlags & 0x1b00L) != 0) {
                androidx.lifecycle.LiveData<com.norsano.fnb.staff.features.model.order.SPItemWithDiscountModelView> ViewModelItemWithDiscountModelView = null;
                if (viewModel != null) {
                    // read viewModel.itemWithDiscountModelView
                    ViewModelItemWithDiscountModelView = viewModel.getItemWithDiscountModelView();
                }
                updateLiveDataRegistration(8, ViewModelItemWithDiscountModelView);

                if (ViewModelItemWithDiscountModelView != null) {
                    // read viewModel.itemWithDiscountModelView.getValue()
                    itemDiscount = ViewModelItemWithDiscountModelView.getValue();
                }
                // 0x1900 leaves out 0x200, so a new menuViewModel alone does not re-read the item
                // name or reload the avatar.
                if ((dirtyFlags & 0x1900L) != 0) {
                    com.norsano.fnb.staff.features.model.order.SPItemModelView mItem = null;
                    if (itemDiscount != null) {
                        // read viewModel.itemWithDiscountModelView.getValue().getMItem()
                        mItem = itemDiscount.getMItem();
                    }
                    // Each step of itemDiscount → mItem → rawData → name is null-checked. Any
                    // missing link leaves rawData and rawDataName null, and null is passed to the
                    // adapters.
                    if (mItem != null) {
                        // read viewModel.itemWithDiscountModelView.getValue().getMItem().getRawData()
                        rawData = mItem.getRawData();
                    }
                    if (rawData != null) {
                        // read viewModel.itemWithDiscountModelView.getValue().getMItem().getRawData().getName()
                        rawDataName = rawData.getName();
                    }
                }
            }
        }
        // edtNote and mboundView7 get the same note value, whether or not it is null.
        if ((dirtyFlags & 0x1840L) != 0) {
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdjustItemKt.setNoteEnable(this.edtNote, Note);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdjustItemKt.setNoteEnable(this.mboundView7, Note);
        }
        // The avatar and the name both come from the same rawData read in the 0x1900 block.
        if ((dirtyFlags & 0x1900L) != 0) {
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.setAvatarImageView(this.imgItem, rawData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtItemName, rawDataName);
        }
        // The mask is the full-rebind bit alone, so this call runs only after invalidateAll. On
        // such a pass it comes after setAvatarImageView on the same imgItem.
        if ((dirtyFlags & 0x1000L) != 0) {
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.setImageURLDra(this.imgItem, null, false, null);
        }
        // The fixed-amount and percent icons depend only on the discount type string, so a
        // value-only change (0x10) skips this block.
        if ((dirtyFlags & 0x1820L) != 0) {
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdjustItemKt.setDiscountFixAmount(this.ivFixedAmount, ViewModelDiscountItemTypeLiveGetValue);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdjustItemKt.setDiscountPercent(this.ivPercent, ViewModelDiscountItemTypeLiveGetValue);
        }
        // The same listener instance is set on all eight views. The handler must tell them apart
        // by the view it receives.
        if ((dirtyFlags & 0x1400L) != 0) {
            this.ivFixedAmount.setOnClickListener(onClickListener);
            this.ivPaymentBack.setOnClickListener(onClickListener);
            this.ivPercent.setOnClickListener(onClickListener);
            this.layoutDiscount.setOnClickListener(onClickListener);
            this.lnDiscount.setOnClickListener(onClickListener);
            this.rlDiscount.setOnClickListener(onClickListener);
            this.txtUpdate.setOnClickListener(onClickListener);
            this.txtUpdateTime.setOnClickListener(onClickListener);
        }
        // Passes the detail view model to both included bindings. They apply it during their own
        // executeBindingsOn at the end of this pass.
        if ((dirtyFlags & 0x1800L) != 0) {
            this.layoutBusiness.setViewModel(viewModel);
            this.mboundView18.setViewModel(viewModel);
        }
        // layoutDiscount is driven by four blocks: this permission check, the background,
        // bindIsGone and the listener. On a full rebind they run in source order, so bindIsGone is
        // applied after the other two.
        if ((dirtyFlags & 0x1204L) != 0) {
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdjustItemKt.permissionDiscountNew(this.layoutDiscount, menuViewModelPermissionDiscountGetValue);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt.setDiscountBackground(this.layoutDiscount, ViewModelItemDiscountGetValue);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt.setDiscountCount(this.mboundView6, ViewModelItemDiscountGetValue);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.bindIsGone(this.layoutDiscount, ViewModelIsGoneLayoutDiscountGetValue);
        }
        // lnDiscount and rlDiscount both follow the direct-discount permission, while
        // layoutDiscount follows the general discount permission above.
        if ((dirtyFlags & 0x1208L) != 0) {
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdjustItemKt.permissionDiscountNew(this.lnDiscount, menuViewModelPermissionDirectDiscountGetValue);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdjustItemKt.permissionDiscountNew(this.rlDiscount, menuViewModelPermissionDirectDiscountGetValue);
        }
        // The trailing nulls fill the adapter's remaining parameters, which this layout does not
        // bind.
        if ((dirtyFlags & 0x1830L) != 0) {
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdjustItemKt.setDiscountItemValue(this.tvDiscountValue, ViewModelDiscountItemTypeLiveGetValue, ViewModelDiscountItemValueLiveGetValue, null, null);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdjustItemKt.setDiscountItemValue(this.tvDiscountValueNew, ViewModelDiscountItemTypeLiveGetValue, ViewModelDiscountItemValueLiveGetValue, null, null);
        }
        if ((dirtyFlags & 0x1b00L) != 0) {
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingItemByHourAdapterKt.setButtonStateItem(this.txtUpdateTime, itemDiscount, menuViewModel);
        }
        // The children run last, after the view model from the 0x1800 block has been set on them,
        // so they bind against the current model.
        executeBindingsOn(mboundView18);
        executeBindingsOn(layoutBusiness);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isGoneLayoutDiscount
        flag 1 (0x2L): layoutBusiness
        flag 2 (0x4L): menuViewModel.permissionDiscount
        flag 3 (0x8L): menuViewModel.permissionDirectDiscount
        flag 4 (0x10L): viewModel.discountItemValueLive
        flag 5 (0x20L): viewModel.discountItemTypeLive
        flag 6 (0x40L): viewModel.note
        flag 7 (0x80L): viewModel.itemDiscount
        flag 8 (0x100L): viewModel.itemWithDiscountModelView
        flag 9 (0x200L): menuViewModel
        flag 10 (0x400L): onClickListener
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): full rebind
    flag mapping end*/
}
