/*
 * Binds a DetailsItemViewModel and one shared click listener to the item-detail layout, pushing
 * fourteen LiveData values into text, image, visibility and enable-state adapters. The constructor
 * maps the inflated views into a 48-slot array, clears their tags and calls invalidateAll, so the
 * first pass refreshes every adapter. The two setters and the observer callbacks only mark bits in
 * mDirtyFlags under the object lock and ask for a rebind. executeBindings later takes and clears
 * those bits, rereads just the dirty LiveData, re-registers observers in slots 0–13 and calls only
 * the adapters whose mask overlaps the taken bits. onFieldChange is the path from an observer slot
 * back to its dirty bit, so slot numbers must agree in both places.
 */
package com.norsano.fnb.staff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norsano.fnb.staff.BR;
import com.norsano.fnb.staff.R;

/**
 * Concrete binding for the layout; the view fields, mOnClickListener and mViewModel are inherited
 * from FragmentDetailsItemBinding, while the dirty-flag bookkeeping and the three local view
 * fields live here.
 */
public class FragmentDetailsItemBindingImpl extends FragmentDetailsItemBinding {

    /**
     * The layout has no included sub-bindings, so mapBindings receives null here and has nothing
     * extra to wire.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to fixed slots 28–47 of the bindings array, so mapBindings can place views
     * that are found by id rather than by a binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The first id takes slot 28, directly after slots 0–27, and each following id takes the
        // next slot up to 47.
        sViewsWithIds.put(R.id.toolbar, 28);
        sViewsWithIds.put(R.id.ivGift, 29);
        sViewsWithIds.put(R.id.tv_item_name, 30);
        sViewsWithIds.put(R.id.nestScrollView, 31);
        sViewsWithIds.put(R.id.layout_item_info, 32);
        sViewsWithIds.put(R.id.constraint_item_info, 33);
        sViewsWithIds.put(R.id.layout_price, 34);
        sViewsWithIds.put(R.id.rcvModSetDetail, 35);
        sViewsWithIds.put(R.id.txt_note, 36);
        sViewsWithIds.put(R.id.tvDiscountItem, 37);
        sViewsWithIds.put(R.id.tvNextDiscount, 38);
        sViewsWithIds.put(R.id.tvReasonDiscount, 39);
        sViewsWithIds.put(R.id.txt_discount, 40);
        sViewsWithIds.put(R.id.tvNext, 41);
        sViewsWithIds.put(R.id.ivDashDiscount, 42);
        sViewsWithIds.put(R.id.rc_discount, 43);
        sViewsWithIds.put(R.id.layout_foot, 44);
        sViewsWithIds.put(R.id.layout_divider_weight_top, 45);
        sViewsWithIds.put(R.id.txt_weight, 46);
        sViewsWithIds.put(R.id.layout_update, 47);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Held here rather than in the base class; executeBindings passes it to setNoteEnable together
     * with edtNote.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout noteLayout;
    /**
     * Receives setDetailPrice from the itemModelView value.
     */
    @NonNull
    private final android.widget.TextView priceText;

    /**
     * Builds the view array from root and hands it to the private constructor; the array exists
     * only for the duration of construction.
     */
    public FragmentDetailsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 48 is the array length, covering slots 0–47; the highest slot is the last id registered
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the already-mapped views, passes most of them to the base constructor, and keeps three
     * of them itself.
     */
    private FragmentDetailsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 tells the base class how many observer slots to reserve, matching localFieldId 0–13
        // in onFieldChange and the slot numbers passed to updateLiveDataRegistration.
        super(bindingComponent, root, 14
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[42]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.view.View) bindings[45]
            , (android.widget.LinearLayout) bindings[44]
            , (com.norsano.fnb.staff.features.widget.TicketViewNew) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[41]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[38]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[46]
            );
        // Resets the tag to null on each view that executeBindings writes to, and on rootLayout;
        // the root view gets its own tag back from setRootTag below.
        this.edtNote.setTag(null);
        this.edtWeight.setTag(null);
        this.frameGift.setTag(null);
        this.frameMinus.setTag(null);
        this.framePlus.setTag(null);
        this.frameTotalOrder.setTag(null);
        this.imgItem.setTag(null);
        this.imgMinus.setTag(null);
        this.imgPlus.setTag(null);
        this.ivFixedAmount.setTag(null);
        this.ivPaymentBack.setTag(null);
        this.ivPercent.setTag(null);
        this.layoutChangeTotalItem.setTag(null);
        this.layoutDiscount.setTag(null);
        this.layoutWeight.setTag(null);
        this.lnDiscount.setTag(null);
        // Slot 0 is the root ConstraintLayout; it is kept as a field, but no binding expression
        // writes to it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 10 is the note container that setNoteEnable updates together with edtNote.
        this.noteLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
        this.noteLayout.setTag(null);
        // Slot 7 is the price TextView updated by setDetailPrice.
        this.priceText = (android.widget.TextView) bindings[7];
        this.priceText.setTag(null);
        this.rlDiscount.setTag(null);
        this.tvDiscountValue.setTag(null);
        this.tvDiscountValueNew.setTag(null);
        this.tvOrder.setTag(null);
        this.tvWeight.setTag(null);
        this.tvWeightValue.setTag(null);
        this.txtItemName.setTag(null);
        this.txtTotalItem.setTag(null);
        this.txtUpdate.setTag(null);
        // Attaches this binding to root so the binding can later be looked up from the view.
        setRootTag(root);
        // Schedules the first full pass: invalidateAll sets bit 16, which every read mask and
        // every adapter mask includes, so all adapters run once, including the listener block.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs: any pending bits are replaced by 0x10000. That is enough, because
     * every mask in executeBindings contains 0x10000, including the step that runs only on bit 16.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        // requestRebind only schedules executeBindings rather than running it here, so several
        // changes in a row fold into a single pass.
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set; there are no child bindings to consult,
     * so the flag word alone decides.
     */
    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that the setters and change handlers use to write the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by variable id: 37 goes to the click listener and 53 to the view model, the same
     * ids their setters pass to notifyPropertyChanged. Any other id returns false and leaves the
     * state untouched. A value of the wrong type fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (37 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (53 == variableId) {
            setViewModel((com.norsano.fnb.staff.features.ui.menu_category_list.details_item.DetailsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the listener and sets only bit 14. executeBindings then reapplies it to the twelve
     * clickable views without rereading any LiveData, because the read mask 0x1bfff excludes
     * 0x4000.
     */
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Tells property observers of this binding about the change, under the same id that
        // setVariable dispatches on.
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    /**
     * Stores the model and sets bit 15. Every LiveData block tests 0x8000, so a new or null model
     * makes all fourteen slots re-register, moving their observers off the previous model's
     * LiveData. Click listeners are not reapplied, because 0x14000 lacks bit 15.
     */
    @Override
    public void setViewModel(@Nullable com.norsano.fnb.staff.features.ui.menu_category_list.details_item.DetailsItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        // Uses id 53, matching setVariable.
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    /**
     * Routes an observer callback from slot localFieldId to its handler. Slot numbers must stay in
     * step with the updateLiveDataRegistration calls in executeBindings; for example, slot 10 is
     * discountItemTypeLive in both places. Unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPermissionDirectDiscount((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPermissionDiscount((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsGoneLayoutDiscount((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelCountProduct((androidx.lifecycle.LiveData<java.math.BigDecimal>) object, fieldId);
            case 4 :
                return onChangeViewModelStrWeight((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsGoneLayoutWeight((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelDiscountItemValueLive((androidx.lifecycle.LiveData<java.math.BigDecimal>) object, fieldId);
            case 7 :
                return onChangeViewModelItemModelView((androidx.lifecycle.LiveData<com.norsano.fnb.staff.features.model.order.SPItemModelView>) object, fieldId);
            case 8 :
                return onChangeViewModelItemDiscountGift((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelStockUnitName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelDiscountItemTypeLive((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelNote((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelItemDiscount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeViewModelItemWithDiscountModelView((androidx.lifecycle.LiveData<com.norsano.fnb.staff.features.model.order.SPItemWithDiscountModelView>) object, fieldId);
        }
        // Falls through here for a slot outside 0–13, marking nothing.
        return false;
    }
    /**
     * Sets bit 0 only when slot 0 reports a whole-value change under BR._all. Any other field id
     * leaves the flags alone and returns false, so the base class does not request a rebind.
     */
    private boolean onChangeViewModelPermissionDirectDiscount(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPermissionDirectDiscount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for slot 1 and bit 0x2, which drives permissionDiscountNew on layoutDiscount.
     */
    private boolean onChangeViewModelPermissionDiscount(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPermissionDiscount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 and bit 0x4 drive only the bindIsGone call on layoutDiscount.
     */
    private boolean onChangeViewModelIsGoneLayoutDiscount(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsGoneLayoutDiscount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 and bit 0x8: the count feeds the minus and plus enable and image adapters and the
     * txtTotalItem text.
     */
    private boolean onChangeViewModelCountProduct(androidx.lifecycle.LiveData<java.math.BigDecimal> ViewModelCountProduct, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 and bit 0x10 feed the text of edtWeight.
     */
    private boolean onChangeViewModelStrWeight(androidx.lifecycle.LiveData<java.lang.String> ViewModelStrWeight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 and bit 0x20: one flag updates both layoutWeight and layoutChangeTotalItem, with
     * opposite values.
     */
    private boolean onChangeViewModelIsGoneLayoutWeight(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsGoneLayoutWeight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 and bit 0x40 share a read block with slot 10 under mask 0x18440, so a value change
     * also rereads the discount type.
     */
    private boolean onChangeViewModelDiscountItemValueLive(androidx.lifecycle.LiveData<java.math.BigDecimal> ViewModelDiscountItemValueLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 and bit 0x80 refresh the price, the weight title and the weight value together.
     */
    private boolean onChangeViewModelItemModelView(androidx.lifecycle.LiveData<com.norsano.fnb.staff.features.model.order.SPItemModelView> ViewModelItemModelView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 and bit 0x100 carry the gift count for frameTotalOrder and tvOrder.
     */
    private boolean onChangeViewModelItemDiscountGift(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelItemDiscountGift, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 and bit 0x200 become the hint of edtWeight.
     */
    private boolean onChangeViewModelStockUnitName(androidx.lifecycle.LiveData<java.lang.String> ViewModelStockUnitName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 and bit 0x400: the discount type reaches both the icon adapters (mask 0x18400) and
     * the value texts (mask 0x18440).
     */
    private boolean onChangeViewModelDiscountItemTypeLive(androidx.lifecycle.LiveData<java.lang.String> ViewModelDiscountItemTypeLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 and bit 0x800 carry the note text for edtNote and noteLayout.
     */
    private boolean onChangeViewModelNote(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNote, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 and bit 0x1000 drive setDiscountBackground on layoutDiscount.
     */
    private boolean onChangeViewModelItemDiscount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelItemDiscount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 and bit 0x2000: the nested raw item and its name feed imgItem and txtItemName.
     */
    private boolean onChangeViewModelItemWithDiscountModelView(androidx.lifecycle.LiveData<com.norsano.fnb.staff.features.model.order.SPItemWithDiscountModelView> ViewModelItemWithDiscountModelView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in two phases. First, for each dirty LiveData, it fetches the holder
     * from the view model, re-registers that observer slot and reads the current value into a
     * local. Second, it calls each adapter whose mask overlaps the taken flags. A null view model
     * yields null holders, which unregister their slots, and null values, which the adapters
     * receive as they are; only isGoneLayoutWeight is unboxed first.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A change that arrives while this pass
        // runs sets fresh bits and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both variables once, so the whole pass uses one listener and one model even if a
        // setter runs meanwhile.
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        com.norsano.fnb.staff.features.ui.menu_category_list.details_item.DetailsItemViewModel viewModel = mViewModel;
        // Locals start as null or false. An adapter block only uses locals filled by a read block
        // with the same mask or a wider one, so a skipped read block never feeds stale data into
        // an adapter.
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPermissionDirectDiscount = null;
        java.lang.String viewModelDiscountItemTypeLiveValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPermissionDiscount = null;
        java.lang.Boolean viewModelPermissionDiscountGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsGoneLayoutDiscount = null;
        java.lang.Boolean viewModelIsGoneLayoutDiscountValue = null;
        java.lang.String viewModelStrWeightValue = null;
        com.norsano.fnb.staff.features.model.order.SPItemWithDiscountModelView viewModelItemWithDiscountModelViewGetValue = null;
        androidx.lifecycle.LiveData<java.math.BigDecimal> viewModelDiscountItemValueLive = null;
        java.lang.Integer viewModelItemDiscountValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNote = null;
        com.norsano.fnb.staff.features.model.order.SPItemModelView viewModelItemModelViewValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDiscountItemTypeLive = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsGoneLayoutWeight = null;
        java.lang.Boolean viewModelIsGoneLayoutWeightGetValue = null;
        androidx.lifecycle.LiveData<java.math.BigDecimal> viewModelCountProduct = null;
        androidx.lifecycle.LiveData<com.norsano.fnb.staff.features.model.order.SPItemModelView> viewModelItemModelView = null;
        java.lang.String viewModelNoteGetValue = null;
        java.math.BigDecimal viewModelCountProductValue = null;
        java.math.BigDecimal viewModelDiscountItemValueLiveValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelItemDiscount = null;
        java.lang.Integer viewModelItemDiscountGiftGetValue = null;
        java.lang.String viewModelStockUnitNameValue = null;
        androidx.lifecycle.LiveData<com.norsano.fnb.staff.features.model.order.SPItemWithDiscountModelView> viewModelItemWithDiscountModelView = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelStrWeight = null;
        java.lang.Boolean viewModelPermissionDirectDiscountGetValue = null;
        boolean viewModelIsGoneLayoutWeightGetValueBoolean = false;
        com.norsano.fnb.staff.domain.model.item.SPMItem viewModelItemWithDiscountModelViewGetValueMItemRawData = null;
        java.lang.String viewModelItemWithDiscountModelViewGetValueMItemRawDataName = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelItemDiscountGift = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelStockUnitName = null;
        boolean viewModelIsGoneLayoutWeightGetValueBooleanFalse = false;

        // Skips every LiveData read when only bit 14 is set: 0x1bfff covers bits 0–16 except
        // 0x4000. For example, after setOnClickListener alone the flags are 0x4000, 0x4000 &
        // 0x1bfff is 0, and only the listener block under 0x14000 runs.
        if ((dirtyFlags & 0x1bfffL) != 0) {


            // Each block's mask is its own bit plus 0x8000 (view model replaced) and 0x10000 (full
            // invalidate); here 0x18001 = 0x10000 | 0x8000 | 0x1.
            if ((dirtyFlags & 0x18001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.permissionDirectDiscount
                        viewModelPermissionDirectDiscount = viewModel.getPermissionDirectDiscount();
                    }
                    // Registering even a null holder matters: it detaches slot 0 from whatever
                    // LiveData it watched before, so an old model's changes stop reaching this
                    // binding.
                    updateLiveDataRegistration(0, viewModelPermissionDirectDiscount);


                    if (viewModelPermissionDirectDiscount != null) {
                        // read viewModel.permissionDirectDiscount.getValue()
                        viewModelPermissionDirectDiscountGetValue = viewModelPermissionDirectDiscount.getValue();
                    }
            }
            // 0x18002 adds bit 1 to the view-model and invalidate bits.
            if ((dirtyFlags & 0x18002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.permissionDiscount
                        viewModelPermissionDiscount = viewModel.getPermissionDiscount();
                    }
                    updateLiveDataRegistration(1, viewModelPermissionDiscount);


                    if (viewModelPermissionDiscount != null) {
                        // read viewModel.permissionDiscount.getValue()
                        viewModelPermissionDiscountGetValue = viewModelPermissionDiscount.getValue();
                    }
            }
            // 0x18004: the gone flag for layoutDiscount is read as a Boolean and kept nullable.
            if ((dirtyFlags & 0x18004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isGoneLayoutDiscount
                        viewModelIsGoneLayoutDiscount = viewModel.isGoneLayoutDiscount();
                    }
                    updateLiveDataRegistration(2, viewModelIsGoneLayoutDiscount);


                    if (viewModelIsGoneLayoutDiscount != null) {
                        // read viewModel.isGoneLayoutDiscount.getValue()
                        viewModelIsGoneLayoutDiscountValue = viewModelIsGoneLayoutDiscount.getValue();
                    }
            }
            // 0x18008: the BigDecimal count is read once and shared by five adapters.
            if ((dirtyFlags & 0x18008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countProduct
                        viewModelCountProduct = viewModel.getCountProduct();
                    }
                    updateLiveDataRegistration(3, viewModelCountProduct);


                    if (viewModelCountProduct != null) {
                        // read viewModel.countProduct.getValue()
                        viewModelCountProductValue = viewModelCountProduct.getValue();
                    }
            }
            if ((dirtyFlags & 0x18010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.strWeight
                        viewModelStrWeight = viewModel.getStrWeight();
                    }
                    updateLiveDataRegistration(4, viewModelStrWeight);


                    if (viewModelStrWeight != null) {
                        // read viewModel.strWeight.getValue()
                        viewModelStrWeightValue = viewModelStrWeight.getValue();
                    }
            }
            // 0x18020: the weight flag feeds two views, so it is turned into a primitive and its
            // negation here.
            if ((dirtyFlags & 0x18020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isGoneLayoutWeight
                        viewModelIsGoneLayoutWeight = viewModel.isGoneLayoutWeight();
                    }
                    updateLiveDataRegistration(5, viewModelIsGoneLayoutWeight);


                    // safeUnbox turns a null value into false. With no value, layoutWeight is
                    // passed false and layoutChangeTotalItem true; a value of true swaps them, and
                    // the two views always receive opposite values.
                    if (viewModelIsGoneLayoutWeight != null) {
                        // read viewModel.isGoneLayoutWeight.getValue()
                        viewModelIsGoneLayoutWeightGetValue = viewModelIsGoneLayoutWeight.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isGoneLayoutWeight.getValue())
                    viewModelIsGoneLayoutWeightGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsGoneLayoutWeightGetValue);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isGoneLayoutWeight.getValue())
                viewModelIsGoneLayoutWeightGetValueBooleanFalse = !viewModelIsGoneLayoutWeightGetValueBoolean;
            }
            // Value and type are read together under 0x18440 = 0x10000 | 0x8000 | 0x400 | 0x40,
            // because setDiscountItemValue needs both. A change to either one rereads and
            // re-registers both slots 6 and 10.
            if ((dirtyFlags & 0x18440L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.discountItemValueLive
                        viewModelDiscountItemValueLive = viewModel.getDiscountItemValueLive();
                        // read viewModel.discountItemTypeLive
                        viewModelDiscountItemTypeLive = viewModel.getDiscountItemTypeLive();
                    }
                    // Slots 6 and 10 match the onFieldChange cases for these two holders.
                    updateLiveDataRegistration(6, viewModelDiscountItemValueLive);
                    updateLiveDataRegistration(10, viewModelDiscountItemTypeLive);


                    if (viewModelDiscountItemValueLive != null) {
                        // read viewModel.discountItemValueLive.getValue()
                        viewModelDiscountItemValueLiveValue = viewModelDiscountItemValueLive.getValue();
                    }
                    if (viewModelDiscountItemTypeLive != null) {
                        // read viewModel.discountItemTypeLive.getValue()
                        viewModelDiscountItemTypeLiveValue = viewModelDiscountItemTypeLive.getValue();
                    }
            }
            // 0x18080: the whole SPItemModelView value is passed to three adapters, and each takes
            // what it needs.
            if ((dirtyFlags & 0x18080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemModelView
                        viewModelItemModelView = viewModel.getItemModelView();
                    }
                    updateLiveDataRegistration(7, viewModelItemModelView);


                    if (viewModelItemModelView != null) {
                        // read viewModel.itemModelView.getValue()
                        viewModelItemModelViewValue = viewModelItemModelView.getValue();
                    }
            }
            // 0x18100: the gift count is a nullable Integer and is passed without unboxing.
            if ((dirtyFlags & 0x18100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemDiscountGift
                        viewModelItemDiscountGift = viewModel.getItemDiscountGift();
                    }
                    updateLiveDataRegistration(8, viewModelItemDiscountGift);


                    if (viewModelItemDiscountGift != null) {
                        // read viewModel.itemDiscountGift.getValue()
                        viewModelItemDiscountGiftGetValue = viewModelItemDiscountGift.getValue();
                    }
            }
            // 0x18200: the stock unit name is used only as the hint of edtWeight.
            if ((dirtyFlags & 0x18200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stockUnitName
                        viewModelStockUnitName = viewModel.getStockUnitName();
                    }
                    updateLiveDataRegistration(9, viewModelStockUnitName);


                    if (viewModelStockUnitName != null) {
                        // read viewModel.stockUnitName.getValue()
                        viewModelStockUnitNameValue = viewModelStockUnitName.getValue();
                    }
            }
            // 0x18800: the note is read from a MutableLiveData, and the same slot 11 is registered
            // for it.
            if ((dirtyFlags & 0x18800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.note
                        viewModelNote = viewModel.getNote();
                    }
                    updateLiveDataRegistration(11, viewModelNote);


                    if (viewModelNote != null) {
                        // read viewModel.note.getValue()
                        viewModelNoteGetValue = viewModelNote.getValue();
                    }
            }
            // 0x19000: the item discount Integer only reaches setDiscountBackground.
            if ((dirtyFlags & 0x19000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemDiscount
                        viewModelItemDiscount = viewModel.getItemDiscount();
                    }
                    updateLiveDataRegistration(12, viewModelItemDiscount);


                    if (viewModelItemDiscount != null) {
                        // read viewModel.itemDiscount.getValue()
                        viewModelItemDiscountValue = viewModelItemDiscount.getValue();
                    }
            }
            // 0x1a000 = 0x10000 | 0x8000 | 0x2000.
            if ((dirtyFlags & 0x1a000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemWithDiscountModelView
                        viewModelItemWithDiscountModelView = viewModel.getItemWithDiscountModelView();
                    }
                    updateLiveDataRegistration(13, viewModelItemWithDiscountModelView);


                    if (viewModelItemWithDiscountModelView != null) {
                        // read viewModel.itemWithDiscountModelView.getValue()
                        viewModelItemWithDiscountModelViewGetValue = viewModelItemWithDiscountModelView.getValue();
                    }


                    // Walks the value, getMItem, getRawData and getName with a null check at each
                    // step; a null anywhere leaves the later locals null. For example, a value
                    // whose item has no raw data gives a null raw item and a null name, and both
                    // adapters below receive null.
                    if (viewModelItemWithDiscountModelViewGetValue != null) {
                        // read viewModel.itemWithDiscountModelView.getValue().getMItem()
                        com.norsano.fnb.staff.features.model.order.SPItemModelView mItem = viewModelItemWithDiscountModelViewGetValue.getMItem();


                        if (mItem != null) {
                            // read viewModel.itemWithDiscountModelView.getValue().getMItem().getRawData()
                            viewModelItemWithDiscountModelViewGetValueMItemRawData = mItem.getRawData();


                            if (viewModelItemWithDiscountModelViewGetValueMItemRawData != null) {
                                // read viewModel.itemWithDiscountModelView.getValue().getMItem().getRawData().getName()
                                viewModelItemWithDiscountModelViewGetValueMItemRawDataName = viewModelItemWithDiscountModelViewGetValueMItemRawData.getName();
                            }
                        }
                    }
            }
        }
        // Second phase: each adapter block reuses the mask of the read block that filled its
        // inputs, or a narrower mask contained in it.
        if ((dirtyFlags & 0x18800L) != 0) {

            // The note string goes to both the edit text and its container, so the two update
            // together.
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdjustItemKt.setNoteEnable(this.edtNote, viewModelNoteGetValue);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdjustItemKt.setNoteEnable(this.noteLayout, viewModelNoteGetValue);
        }
        if ((dirtyFlags & 0x18200L) != 0) {

            // The hint shows the stock unit name, which may be null.
            this.edtWeight.setHint(viewModelStockUnitNameValue);
        }
        // 0x14000 = 0x10000 | 0x4000: listeners are set on the first pass, possibly to null, and
        // whenever setOnClickListener runs, but not on a view model change alone.
        if ((dirtyFlags & 0x14000L) != 0) {

            // One listener instance is shared by these twelve views; any per-view behaviour has to
            // come from the View argument it receives.
            this.edtWeight.setOnClickListener(onClickListener);
            this.frameGift.setOnClickListener(onClickListener);
            this.frameMinus.setOnClickListener(onClickListener);
            this.framePlus.setOnClickListener(onClickListener);
            this.ivFixedAmount.setOnClickListener(onClickListener);
            this.ivPaymentBack.setOnClickListener(onClickListener);
            this.ivPercent.setOnClickListener(onClickListener);
            this.layoutDiscount.setOnClickListener(onClickListener);
            this.lnDiscount.setOnClickListener(onClickListener);
            this.rlDiscount.setOnClickListener(onClickListener);
            this.txtTotalItem.setOnClickListener(onClickListener);
            this.txtUpdate.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x18010L) != 0) {

            // TextViewBindingAdapter.setText leaves the field alone when the new text equals the
            // current one, so an unchanged weight does not reset what the user is typing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtWeight, viewModelStrWeightValue);
        }
        if ((dirtyFlags & 0x18008L) != 0) {

            // The count, possibly null, goes to all five adapters; the trailing null fills an
            // extra parameter of the two minus adapters.
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdjustItemKt.setEnableForMinus(this.frameMinus, viewModelCountProductValue, null);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdjustItemKt.setEnableForPlus(this.framePlus, viewModelCountProductValue);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdjustItemKt.setImageForMinus(this.imgMinus, viewModelCountProductValue, null);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdjustItemKt.setImageForPlus(this.imgPlus, viewModelCountProductValue);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.setTextCountProduct(this.txtTotalItem, viewModelCountProductValue);
        }
        if ((dirtyFlags & 0x18100L) != 0) {

            // The same gift count drives both the container frame and its text.
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingFreeItemDiscountAdapterKt.setNumberGift(this.frameTotalOrder, viewModelItemDiscountGiftGetValue);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingFreeItemDiscountAdapterKt.setNumberGift(this.tvOrder, viewModelItemDiscountGiftGetValue);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {

            // On a full pass this runs before the bit-16-only setImageURLDra call below, so both
            // write to imgItem, in that order.
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.setAvatarImageView(this.imgItem, viewModelItemWithDiscountModelViewGetValueMItemRawData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtItemName, viewModelItemWithDiscountModelViewGetValueMItemRawDataName);
        }
        // Mask 0x10000 alone: runs only after invalidateAll, with constant arguments, since none
        // of its inputs is observed.
        if ((dirtyFlags & 0x10000L) != 0) {

            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.setImageURLDra(this.imgItem, null, false, null);
        }
        if ((dirtyFlags & 0x18400L) != 0) {

            // The discount type string selects the state of both the fixed-amount icon and the
            // percent icon.
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdjustItemKt.setDiscountFixAmount(this.ivFixedAmount, viewModelDiscountItemTypeLiveValue);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdjustItemKt.setDiscountPercent(this.ivPercent, viewModelDiscountItemTypeLiveValue);
        }
        if ((dirtyFlags & 0x18020L) != 0) {

            // Receives the negated weight flag, while layoutWeight below receives the flag itself.
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.bindIsGone(this.layoutChangeTotalItem, viewModelIsGoneLayoutWeightGetValueBooleanFalse);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.bindIsGone(this.layoutWeight, viewModelIsGoneLayoutWeightGetValueBoolean);
        }
        // layoutDiscount is written by three adapters under separate bits, for background
        // (0x1000), permission (0x2) and visibility (0x4), so each can change without re-running
        // the others. On a full pass they run in that order.
        if ((dirtyFlags & 0x19000L) != 0) {

            com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt.setDiscountBackground(this.layoutDiscount, viewModelItemDiscountValue);
        }
        if ((dirtyFlags & 0x18002L) != 0) {

            // The general discount permission is passed as a nullable Boolean.
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdjustItemKt.permissionDiscountNew(this.layoutDiscount, viewModelPermissionDiscountGetValue);
        }
        if ((dirtyFlags & 0x18004L) != 0) {

            // Unlike the weight flag, this Boolean is passed without safeUnbox, so a null value
            // reaches bindIsGone as null.
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.bindIsGone(this.layoutDiscount, viewModelIsGoneLayoutDiscountValue);
        }
        if ((dirtyFlags & 0x18001L) != 0) {

            // The direct-discount permission governs lnDiscount and rlDiscount, while the general
            // permission above governs layoutDiscount.
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdjustItemKt.permissionDiscountNew(this.lnDiscount, viewModelPermissionDirectDiscountGetValue);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdjustItemKt.permissionDiscountNew(this.rlDiscount, viewModelPermissionDirectDiscountGetValue);
        }
        if ((dirtyFlags & 0x18080L) != 0) {

            // Price, weight title and weight value all come from the same itemModelView value and
            // refresh together under bit 0x80.
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingItemMenuAdapterKt.setDetailPrice(this.priceText, viewModelItemModelViewValue);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingItemMenuAdapterKt.setDetailWeightTitle(this.tvWeight, viewModelItemModelViewValue);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingItemMenuAdapterKt.setDetailWeightValue(this.tvWeightValue, viewModelItemModelViewValue);
        }
        if ((dirtyFlags & 0x18440L) != 0) {

            // Both discount TextViews receive the same type and value; the two trailing nulls fill
            // parameters that this layout does not bind.
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdjustItemKt.setDiscountItemValue(this.tvDiscountValue, viewModelDiscountItemTypeLiveValue, viewModelDiscountItemValueLiveValue, null, null);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdjustItemKt.setDiscountItemValue(this.tvDiscountValueNew, viewModelDiscountItemTypeLiveValue, viewModelDiscountItemValueLiveValue, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.permissionDirectDiscount
        flag 1 (0x2L): viewModel.permissionDiscount
        flag 2 (0x4L): viewModel.isGoneLayoutDiscount
        flag 3 (0x8L): viewModel.countProduct
        flag 4 (0x10L): viewModel.strWeight
        flag 5 (0x20L): viewModel.isGoneLayoutWeight
        flag 6 (0x40L): viewModel.discountItemValueLive
        flag 7 (0x80L): viewModel.itemModelView
        flag 8 (0x100L): viewModel.itemDiscountGift
        flag 9 (0x200L): viewModel.stockUnitName
        flag 10 (0x400L): viewModel.discountItemTypeLive
        flag 11 (0x800L): viewModel.note
        flag 12 (0x1000L): viewModel.itemDiscount
        flag 13 (0x2000L): viewModel.itemWithDiscountModelView
        flag 14 (0x4000L): onClickListener
        flag 15 (0x8000L): viewModel
        flag 16 (0x10000L): null
    flag mapping end*/
}
