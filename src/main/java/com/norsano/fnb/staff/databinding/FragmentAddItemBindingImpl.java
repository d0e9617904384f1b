/*
 * Binds the add-item screen's layout to an AddItemViewModel and an optional click listener. It
 * pushes the view model's LiveData values into the views, and it writes edits in the note field
 * back into the view model. Each observed LiveData has a local field id that doubles as a bit
 * position in mDirtyFlags. A change notification sets that bit, and the setters for the view model
 * and the listener set higher bits. executeBindings takes and clears the flags under a lock, reads
 * and re-registers only the LiveData groups whose masks match, and then applies each view update
 * whose mask matches. invalidateAll sets the bit that every mask contains, so the first pass after
 * construction reads and applies everything.
 */
package com.norsano.fnb.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.domain.model.item.SPMItem;
import com.norsano.fnb.staff.domain.model.variant.SPMVariant;
import com.norsano.fnb.staff.features.model.order.SPItemModelView;
import com.norsano.fnb.staff.features.model.order.SPItemWithDiscountModelView;
import com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt;
import com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdjustItemKt;
import com.norsano.fnb.staff.features.ui.bindingadapter.BindingFreeItemDiscountAdapterKt;
import com.norsano.fnb.staff.features.ui.bindingadapter.BindingItemMenuAdapterKt;
import com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt;
import com.norsano.fnb.staff.features.ui.menu_category_list.add_item.AddItemViewModel;
import com.norsano.fnb.staff.features.widget.TicketViewNew;

import de.hdodenhof.circleimageview.CircleImageView;

import java.math.BigDecimal;

/**
 * Concrete binding for FragmentAddItemBinding. The parent constructor assigns the public view
 * fields from the bindings array, and this class adds the dirty-flag bookkeeping, LiveData
 * observation and the update pass that writes values into those views.
 */
public class FragmentAddItemBindingImpl extends FragmentAddItemBinding  {

    /**
     * The layout has no included layouts, so null is handed to mapBindings for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each listed view resource id to its slot in the bindings array; every slot assigned
     * here lies between 29 and 47, and the constructor later casts those slots to the parent's
     * field types.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers given here must stay unique and below 48, the array size passed to
        // mapBindings, or the constructor's casts would pick up the wrong view or fail.
        sViewsWithIds.put(R.id.toolbar, 29);
        sViewsWithIds.put(2131364111, 30);
        sViewsWithIds.put(R.id.ivGift, 31);
        sViewsWithIds.put(2131362655, 32);
        sViewsWithIds.put(R.id.nestScrollView, 33);
        sViewsWithIds.put(R.id.layout_item_info, 34);
        sViewsWithIds.put(R.id.constraint_item_info, 35);
        sViewsWithIds.put(R.id.layout_price, 36);
        sViewsWithIds.put(R.id.txt_weight, 37);
        sViewsWithIds.put(R.id.rc_mod_set, 38);
        sViewsWithIds.put(R.id.txt_note, 39);
        sViewsWithIds.put(R.id.tvDiscountItem, 40);
        sViewsWithIds.put(R.id.tvNextDiscount, 41);
        sViewsWithIds.put(R.id.tvReasonDiscount, 42);
        sViewsWithIds.put(R.id.txt_discount, 43);
        sViewsWithIds.put(R.id.tvNext, 44);
        sViewsWithIds.put(R.id.ivDashDiscount, 45);
        sViewsWithIds.put(R.id.rc_discount, 46);
        sViewsWithIds.put(R.id.layout_add_item, 47);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Kept privately rather than in the parent: this view receives the stock-state text built from
     * stateOfStock and the negated isGoneLayoutPrice.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Kept privately as well; this view receives the item-discount count from the itemDiscount
     * LiveData, updated together with the discount layout's background.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    // Inverse Binding Event Handlers
    private InverseBindingListener edtNoteandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when edtNote's text changes and writes the current text, as a String, into the view
        // model's note LiveData. It reads mViewModel at call time, so a later setViewModel
        // redirects edits without re-attaching the watcher. If the view model or its note LiveData
        // is null at that moment, the edit is dropped silently.
        @Override
        public void onChange() {
            // Inverse of viewModel.getNote()
            //         is viewModel.getNote().setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(edtNote);
            // localize variables for thread safety
            // viewModel.getNote()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNote = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            AddItemViewModel viewModel = mViewModel;
            // viewModel.getNote() != null
            boolean viewModelNoteJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // getNote is fetched on every edit rather than cached, so if the view model hands
                // out a different note LiveData later, edits go to the current one.
                viewModelNote = viewModel.getNote();

                viewModelNoteJavaLangObjectNull = (viewModelNote) != (null);
                if (viewModelNoteJavaLangObjectNull) {

                    // This setValue changes the note LiveData, which sets bit 19 through the note
                    // handler and schedules a pass that sets the same text back into edtNote, so
                    // the watcher and the pass form a loop that ends once the text stops changing.
                    viewModelNote.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    // Field id: permissionDirectDiscount = viewModel.getPermissionDirectDiscount()
    public static final int sVIEW_MODEL_PERMISSION_DIRECT_DISCOUNT = 0;
    // Field id: isWeightChange = viewModel.isWeightChange()
    public static final int sVIEW_MODEL_IS_WEIGHT_CHANGE = 1;
    // Field id: strWeight = viewModel.getStrWeight()
    public static final int sVIEW_MODEL_STR_WEIGHT = 2;
    // Field id: priceItem = viewModel.getPriceItem()
    public static final int sVIEW_MODEL_PRICE_ITEM = 3;
    // Field id: itemName = viewModel.getItemName()
    public static final int sVIEW_MODEL_ITEM_NAME = 4;
    // Field id: itemDiscountGift = viewModel.getItemDiscountGift()
    public static final int sVIEW_MODEL_ITEM_DISCOUNT_GIFT = 5;
    // Field id: stockUnitName = viewModel.getStockUnitName()
    public static final int sVIEW_MODEL_STOCK_UNIT_NAME = 6;
    // Field id: variant = viewModel.getVariant()
    public static final int sVIEW_MODEL_VARIANT = 7;
    // Field id: itemDiscount = viewModel.getItemDiscount()
    public static final int sVIEW_MODEL_ITEM_DISCOUNT = 8;
    // Field id: itemWithDiscountModelView = viewModel.getItemWithDiscountModelView()
    public static final int sVIEW_MODEL_ITEM_WITH_DISCOUNT_MODEL_VIEW = 9;
    // Field id: permissionDiscount = viewModel.getPermissionDiscount()
    public static final int sVIEW_MODEL_PERMISSION_DISCOUNT = 10;
    // Field id: isWeightItem = viewModel.isWeightItem()
    public static final int sVIEW_MODEL_IS_WEIGHT_ITEM = 11;
    // Field id: isGoneLayoutDiscount = viewModel.isGoneLayoutDiscount()
    public static final int sVIEW_MODEL_IS_GONE_LAYOUT_DISCOUNT = 12;
    // Field id: countProduct = viewModel.getCountProduct()
    public static final int sVIEW_MODEL_COUNT_PRODUCT = 13;
    // Field id: totalPrice = viewModel.getTotalPrice()
    public static final int sVIEW_MODEL_TOTAL_PRICE = 14;
    // Field id: discountItemValueLive = viewModel.getDiscountItemValueLive()
    public static final int sVIEW_MODEL_DISCOUNT_ITEM_VALUE_LIVE = 15;
    // Field id: validAddItem = viewModel.getValidAddItem()
    public static final int sVIEW_MODEL_VALID_ADD_ITEM = 16;
    // Field id: stateOfStock = viewModel.getStateOfStock()
    public static final int sVIEW_MODEL_STATE_OF_STOCK = 17;
    // Field id: discountItemTypeLive = viewModel.getDiscountItemTypeLive()
    public static final int sVIEW_MODEL_DISCOUNT_ITEM_TYPE_LIVE = 18;
    // Field id: note = viewModel.getNote()
    public static final int sVIEW_MODEL_NOTE = 19;
    // Field id: isGoneLayoutPrice = viewModel.isGoneLayoutPrice()
    public static final int sVIEW_MODEL_IS_GONE_LAYOUT_PRICE = 20;

    /**
     * Public entry point: mapBindings walks the inflated root and fills a 48-slot array (indices 0
     * to 47), using sViewsWithIds for the id-only views, and the private constructor then unpacks
     * that array.
     */
    public FragmentAddItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 21 to the parent as the number of observable slots, one for each local field id 0 to
     * 20, matching the handlers dispatched in onFieldChange.
     */
    private FragmentAddItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast and passed in the exact order of the parent constructor's parameters,
        // so each view lands in the parent field at the same position; a slot holding a different
        // view type fails here with a ClassCastException.
        super(bindingComponent, root, 21
            , (ConstraintLayout) bindings[35]
            , (TextInputEditText) bindings[14]
            , (TextView) bindings[13]
            , (FrameLayout) bindings[2]
            , (FrameLayout) bindings[23]
            , (FrameLayout) bindings[26]
            , (FrameLayout) bindings[3]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[24]
            , (AppCompatImageView) bindings[27]
            , (AppCompatImageView) bindings[45]
            , (AppCompatImageView) bindings[19]
            , (AppCompatImageView) bindings[31]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[18]
            , (CircleImageView) bindings[32]
            , (ConstraintLayout) bindings[47]
            , (ConstraintLayout) bindings[22]
            , (ConstraintLayout) bindings[21]
            , (TicketViewNew) bindings[34]
            , (ConstraintLayout) bindings[36]
            , (ConstraintLayout) bindings[12]
            , (LinearLayout) bindings[17]
            , (NestedScrollView) bindings[33]
            , (RecyclerView) bindings[46]
            , (RecyclerView) bindings[38]
            , (RecyclerView) bindings[11]
            , (RelativeLayout) bindings[15]
            , (ConstraintLayout) bindings[29]
            , (TextView) bindings[40]
            , (TextView) bindings[20]
            , (TextView) bindings[16]
            , (AppCompatImageView) bindings[44]
            , (AppCompatImageView) bindings[41]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[42]
            , (TextView) bindings[30]
            , (TextView) bindings[28]
            , (TextView) bindings[43]
            , (TextView) bindings[6]
            , (TextView) bindings[39]
            , (TextView) bindings[8]
            , (TextView) bindings[25]
            , (TextView) bindings[37]
            );
        // Clears the tag of each view that receives bindings once it has been mapped, leaving the
        // tag free on every view this class updates.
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
        // The three privately held views come straight from slots 0, 10 and 7 after the parent
        // constructor; slot 0 holds a ConstraintLayout, and its tag is cleared like the others.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.rcPrice.setTag(null);
        this.rlDiscount.setTag(null);
        this.tvDiscountValue.setTag(null);
        this.tvDiscountValueNew.setTag(null);
        this.tvOrder.setTag(null);
        this.tvPrice.setTag(null);
        this.txtAddItem.setTag(null);
        this.txtItemName.setTag(null);
        this.txtPriceName.setTag(null);
        this.txtTotalItem.setTag(null);
        // Attaches this binding to the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // Schedules the first full pass; without it no view would receive a value, no LiveData
        // would be observed and the note text watcher would never be attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs bit 23 (0x800000), which is part of every mask tested in
                // executeBindings, so the next pass re-reads every LiveData, updates every view
                // and attaches the note text watcher; any partial flags pending before are covered
                // by this full refresh.
                mDirtyFlags = 0x800000L;
        }
        // Asks the parent to schedule a pass; the views change only when executeBindings later
        // runs, not during this call.
        requestRebind();
    }

    /**
     * Reports true while any flag is set, meaning a change has been recorded that executeBindings
     * has not yet consumed; the check is taken under the same lock that writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its setter: 36 goes to the click listener and 53 to the view model.
     * Any other id leaves all state untouched and returns false so the caller can tell it was not
     * handled. A value of the wrong type for a known id fails with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (36 == variableId) {
            setOnCLickListener((android.view.View.OnClickListener) variable);
        }
        else if (53 == variableId) {
            setViewModel((AddItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the listener, sets bit 21 and notifies observers of property 36. The next pass
     * re-assigns the listener to the clickable views under mask 0xa00000 and to txtAddItem under
     * mask 0xe10000. Passing null clears those click listeners on that pass.
     */
    @Override
    public void setOnCLickListener(@Nullable android.view.View.OnClickListener OnCLickListener) {
        this.mOnCLickListener = OnCLickListener;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    /**
     * Stores the view model and sets bit 22, which every read mask contains. The next pass
     * re-reads every LiveData from the new instance and moves observation to it. A null view model
     * makes every read yield null, so all 21 slots are registered with null and the views receive
     * null or false values.
     */
    @Override
    public void setViewModel(@Nullable AddItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData in slot localFieldId changes; the slot selects the handler,
     * and each cast matches the LiveData type that executeBindings registered in that slot.
     * Returning true tells the parent to schedule a pass, while an unknown slot returns false and
     * nothing is rebound.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case sVIEW_MODEL_PERMISSION_DIRECT_DISCOUNT :
                return onChangeViewModelPermissionDirectDiscount((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case sVIEW_MODEL_IS_WEIGHT_CHANGE :
                return onChangeViewModelIsWeightChange((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case sVIEW_MODEL_STR_WEIGHT :
                return onChangeViewModelStrWeight((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case sVIEW_MODEL_PRICE_ITEM :
                return onChangeViewModelPriceItem((androidx.lifecycle.LiveData<java.math.BigDecimal>) object, fieldId);
            case sVIEW_MODEL_ITEM_NAME :
                return onChangeViewModelItemName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case sVIEW_MODEL_ITEM_DISCOUNT_GIFT :
                return onChangeViewModelItemDiscountGift((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case sVIEW_MODEL_STOCK_UNIT_NAME :
                return onChangeViewModelStockUnitName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case sVIEW_MODEL_VARIANT :
                return onChangeViewModelVariant((androidx.lifecycle.LiveData<com.norsano.fnb.staff.domain.model.variant.SPMVariant>) object, fieldId);
            case sVIEW_MODEL_ITEM_DISCOUNT :
                return onChangeViewModelItemDiscount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case sVIEW_MODEL_ITEM_WITH_DISCOUNT_MODEL_VIEW :
                return onChangeViewModelItemWithDiscountModelView((androidx.lifecycle.LiveData<com.norsano.fnb.staff.features.model.order.SPItemWithDiscountModelView>) object, fieldId);
            case sVIEW_MODEL_PERMISSION_DISCOUNT :
                return onChangeViewModelPermissionDiscount((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case sVIEW_MODEL_IS_WEIGHT_ITEM :
                return onChangeViewModelIsWeightItem((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case sVIEW_MODEL_IS_GONE_LAYOUT_DISCOUNT :
                return onChangeViewModelIsGoneLayoutDiscount((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case sVIEW_MODEL_COUNT_PRODUCT :
                return onChangeViewModelCountProduct((androidx.lifecycle.LiveData<java.math.BigDecimal>) object, fieldId);
            case sVIEW_MODEL_TOTAL_PRICE :
                return onChangeViewModelTotalPrice((androidx.lifecycle.LiveData<java.math.BigDecimal>) object, fieldId);
            case sVIEW_MODEL_DISCOUNT_ITEM_VALUE_LIVE :
                return onChangeViewModelDiscountItemValueLive((androidx.lifecycle.LiveData<java.math.BigDecimal>) object, fieldId);
            case sVIEW_MODEL_VALID_ADD_ITEM :
                return onChangeViewModelValidAddItem((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case sVIEW_MODEL_STATE_OF_STOCK :
                return onChangeViewModelStateOfStock((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case sVIEW_MODEL_DISCOUNT_ITEM_TYPE_LIVE :
                return onChangeViewModelDiscountItemTypeLive((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case sVIEW_MODEL_NOTE :
                return onChangeViewModelNote((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case sVIEW_MODEL_IS_GONE_LAYOUT_PRICE :
                return onChangeViewModelIsGoneLayoutPrice((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below follows this pattern: for fieldId 0 it ORs its own bit, 1 shifted left
     * by its slot number (slot 0 gives 0x1, slot 20 gives 0x100000), into mDirtyFlags under the
     * lock and returns true. Any other fieldId is ignored. ORing instead of assigning keeps bits
     * already pending from other changes in the same frame.
     */
    private boolean onChangeViewModelPermissionDirectDiscount(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPermissionDirectDiscount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 gives 0x2; the weight-change string is read in the same block as slots 9 and 11, so
     * its change re-reads all three.
     */
    private boolean onChangeViewModelIsWeightChange(androidx.lifecycle.LiveData<java.lang.String> ViewModelIsWeightChange, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStrWeight(androidx.lifecycle.LiveData<java.lang.String> ViewModelStrWeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPriceItem(androidx.lifecycle.LiveData<java.math.BigDecimal> ViewModelPriceItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelItemName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemDiscountGift(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelItemDiscountGift, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStockUnitName(androidx.lifecycle.LiveData<java.lang.String> ViewModelStockUnitName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 gives 0x80; only the variant name shown in txtPriceName depends on it.
     */
    private boolean onChangeViewModelVariant(androidx.lifecycle.LiveData<com.norsano.fnb.staff.domain.model.variant.SPMVariant> ViewModelVariant, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemDiscount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelItemDiscount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 gives 0x200, which both re-reads the weight group (mask 0xc00a02) and lets the item
     * image be refreshed (mask 0xc00200).
     */
    private boolean onChangeViewModelItemWithDiscountModelView(androidx.lifecycle.LiveData<com.norsano.fnb.staff.features.model.order.SPItemWithDiscountModelView> ViewModelItemWithDiscountModelView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPermissionDiscount(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPermissionDiscount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 gives 0x800; the unboxed value feeds layoutChangeTotalItem, and its negation feeds
     * the weight layout.
     */
    private boolean onChangeViewModelIsWeightItem(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsWeightItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsGoneLayoutDiscount(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsGoneLayoutDiscount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountProduct(androidx.lifecycle.LiveData<java.math.BigDecimal> ViewModelCountProduct, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalPrice(androidx.lifecycle.LiveData<java.math.BigDecimal> ViewModelTotalPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 gives 0x8000; it shares a read block with slot 18 (0x40000), so a change to either
     * value re-reads both discount LiveData.
     */
    private boolean onChangeViewModelDiscountItemValueLive(androidx.lifecycle.LiveData<java.math.BigDecimal> ViewModelDiscountItemValueLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValidAddItem(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelValidAddItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17 gives 0x20000; only mboundView10's stock text depends on it, and that text is read
     * together with slot 20.
     */
    private boolean onChangeViewModelStateOfStock(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelStateOfStock, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDiscountItemTypeLive(androidx.lifecycle.LiveData<java.lang.String> ViewModelDiscountItemTypeLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19 gives 0x80000; the note watcher's own setValue also lands here, so typing in edtNote
     * triggers a pass that sets the note text back.
     */
    private boolean onChangeViewModelNote(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20 gives 0x100000; its read block also re-reads stateOfStock because mboundView10 needs
     * both values, while the price views depend on this slot alone.
     */
    private boolean onChangeViewModelIsGoneLayoutPrice(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsGoneLayoutPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies recorded changes in two phases. First it reads each LiveData group whose mask
     * matches and re-registers observation for it. Then it pushes values into each view whose mask
     * matches. Every local starts as null or false, so a missing view model, LiveData or value
     * reaches the views as null or false instead of throwing.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags as one step under the lock; a change that arrives after this
        // point sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener and view model are copied once, so the whole pass works on one consistent
        // pair even if a setter runs meanwhile.
        View.OnClickListener onCLickListener = mOnCLickListener;
        AddItemViewModel viewModel = mViewModel;
        MutableLiveData<Boolean> permissionDirectDiscount = null;
        Boolean viewModelPermissionDirectDiscountGetValue = null;
        LiveData<String> viewModelIsWeightChange = null;
        String viewModelIsWeightChangeGetValue = null;
        LiveData<SPItemWithDiscountModelView> viewModelItemWithDiscountModelView = null;
        SPItemWithDiscountModelView viewModelItemWithDiscountModelViewGetValue = null;
        SPItemModelView mItem = null;
        SPMItem rawData = null;
        LiveData<Boolean> isWeightItem = null;
        Boolean isWeightItemLive = null;
        boolean viewModelIsWeightItemGetValue = false;
        boolean viewModelIsWeightItemGetValueNot = false;
        LiveData<String> strWeight = null;
        String viewModelStrWeightGetValue = null;
        LiveData<BigDecimal> priceItem = null;
        BigDecimal viewModelPriceItemGetValue = null;
        MutableLiveData<String> itemName = null;
        String viewModelItemNameGetValue = null;
        LiveData<Integer> itemDiscountGift = null;
        Integer viewModelItemDiscountGiftGetValue = null;
        LiveData<String> stockUnitName = null;
        String viewModelStockUnitNameGetValue = null;
        LiveData<SPMVariant> variant = null;
        SPMVariant variantGetValue = null;
        String variantName = null;
        LiveData<Integer> itemDiscount = null;
        Integer viewModelItemDiscountGetValue = null;
        MutableLiveData<Boolean> permissionDiscount = null;
        Boolean viewModelPermissionDiscountGetValue = null;
        LiveData<Boolean> isGoneLayoutDiscount = null;
        Boolean viewModelIsGoneLayoutDiscountGetValue = null;
        LiveData<BigDecimal> countProduct = null;
        BigDecimal viewModelCountProductGetValue = null;
        LiveData<BigDecimal> totalPrice = null;
        BigDecimal viewModelTotalPriceGetValue = null;
        LiveData<BigDecimal> discountItemValueLive = null;
        BigDecimal viewModelDiscountItemValueLiveGetValue = null;
        LiveData<String> discountItemTypeLive = null;
        String viewModelDiscountItemTypeLiveGetValue = null;
        LiveData<Boolean> validAddItem = null;
        boolean viewModelValidAddItemGetValue = false;
        MutableLiveData<Integer> stateOfStock = null;
        Integer viewModelStateOfStockGetValue = null;
        LiveData<Boolean> isGoneLayoutPrice = null;
        Boolean viewModelIsGoneLayoutPriceGetValue = null;
        boolean viewModelIsGoneLayoutPriceGetValueNot = false;
        MutableLiveData<String> note = null;
        String viewModelNoteGetValue = null;

        // 0xffffff covers bits 0 to 23, so any recorded change enters the read phase. For example,
        // a change of the listener alone (bit 21) matches only the 0xe10000 block among the reads,
        // which re-reads validAddItem.
        if ((dirtyFlags & 0xffffffL) != 0) {

            // Every read mask contains 0xc00000, bits 22 and 23, so a new view model or
            // invalidateAll refreshes the group; the low bits name the slots the group depends on,
            // here slot 0 alone.
            if ((dirtyFlags & 0xc00001L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getPermissionDirectDiscount()
                            permissionDirectDiscount = viewModel.getPermissionDirectDiscount();
                        }
                        // Registration runs even when the LiveData is null, so a slot that was
                        // observing the previous view model's LiveData is released rather than
                        // left attached.
                        updateLiveDataRegistration(sVIEW_MODEL_PERMISSION_DIRECT_DISCOUNT, permissionDirectDiscount);

                        if (permissionDirectDiscount != null) {
                            // read viewModel.getPermissionDirectDiscount().getValue()
                            viewModelPermissionDirectDiscountGetValue = permissionDirectDiscount.getValue();
                        }
            }
            // Mask 0xc00a02 joins slots 1, 9 and 11 because the weight layout needs all three
            // values at once; a change to any one of them re-reads all three.
            if ((dirtyFlags & 0xc00a02L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isWeightChange()
                            viewModelIsWeightChange = viewModel.isWeightChange();
                            // read viewModel.getItemWithDiscountModelView()
                            viewModelItemWithDiscountModelView = viewModel.getItemWithDiscountModelView();
                            // read viewModel.isWeightItem()
                            isWeightItem = viewModel.isWeightItem();
                        }
                        updateLiveDataRegistration(sVIEW_MODEL_IS_WEIGHT_CHANGE, viewModelIsWeightChange);
                        updateLiveDataRegistration(sVIEW_MODEL_ITEM_WITH_DISCOUNT_MODEL_VIEW, viewModelItemWithDiscountModelView);
                        updateLiveDataRegistration(sVIEW_MODEL_IS_WEIGHT_ITEM, isWeightItem);

                        if (viewModelIsWeightChange != null) {
                            // read viewModel.isWeightChange().getValue()
                            viewModelIsWeightChangeGetValue = viewModelIsWeightChange.getValue();
                        }
                        if (viewModelItemWithDiscountModelView != null) {
                            // read viewModel.getItemWithDiscountModelView().getValue()
                            viewModelItemWithDiscountModelViewGetValue = viewModelItemWithDiscountModelView.getValue();
                        }
                        if (isWeightItem != null) {
                            // read viewModel.isWeightItem().getValue()
                            isWeightItemLive = isWeightItem.getValue();
                        }

                        // Raw item data is needed only for the image, so it is extracted only for
                        // slot 9 or a full refresh. A change of slot 1 or 11 alone leaves rawData
                        // null, but the image update uses the same 0xc00200 mask and is skipped
                        // too.
                        if ((dirtyFlags & 0xc00200L) != 0) {

                                if (viewModelItemWithDiscountModelViewGetValue != null) {
                                    // read viewModel.getItemWithDiscountModelView().getValue().getMItem()
                                    mItem = viewModelItemWithDiscountModelViewGetValue.getMItem();
                                }

                                if (mItem != null) {
                                    // read viewModel.getItemWithDiscountModelView().getValue().getMItem().getRawData()
                                    rawData = mItem.getRawData();
                                }
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isWeightItem().getValue())
                        viewModelIsWeightItemGetValue = ViewDataBinding.safeUnbox(isWeightItemLive);

                        // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isWeightItem().getValue())
                        viewModelIsWeightItemGetValueNot = !viewModelIsWeightItemGetValue;
            }
            // Slot 2 is read alone; its value becomes edtWeight's text.
            if ((dirtyFlags & 0xc00004L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getStrWeight()
                            strWeight = viewModel.getStrWeight();
                        }
                        updateLiveDataRegistration(sVIEW_MODEL_STR_WEIGHT, strWeight);

                        if (strWeight != null) {
                            // read viewModel.getStrWeight().getValue()
                            viewModelStrWeightGetValue = strWeight.getValue();
                        }
            }
            if ((dirtyFlags & 0xc00008L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getPriceItem()
                            priceItem = viewModel.getPriceItem();
                        }
                        updateLiveDataRegistration(sVIEW_MODEL_PRICE_ITEM, priceItem);

                        if (priceItem != null) {
                            // read viewModel.getPriceItem().getValue()
                            viewModelPriceItemGetValue = priceItem.getValue();
                        }
            }
            if ((dirtyFlags & 0xc00010L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getItemName()
                            itemName = viewModel.getItemName();
                        }
                        updateLiveDataRegistration(sVIEW_MODEL_ITEM_NAME, itemName);

                        if (itemName != null) {
                            // read viewModel.getItemName().getValue()
                            viewModelItemNameGetValue = itemName.getValue();
                        }
            }
            if ((dirtyFlags & 0xc00020L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getItemDiscountGift()
                            itemDiscountGift = viewModel.getItemDiscountGift();
                        }
                        updateLiveDataRegistration(sVIEW_MODEL_ITEM_DISCOUNT_GIFT, itemDiscountGift);

                        if (itemDiscountGift != null) {
                            // read viewModel.getItemDiscountGift().getValue()
                            viewModelItemDiscountGiftGetValue = itemDiscountGift.getValue();
                        }
            }
            if ((dirtyFlags & 0xc00040L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getStockUnitName()
                            stockUnitName = viewModel.getStockUnitName();
                        }
                        updateLiveDataRegistration(sVIEW_MODEL_STOCK_UNIT_NAME, stockUnitName);

                        if (stockUnitName != null) {
                            // read viewModel.getStockUnitName().getValue()
                            viewModelStockUnitNameGetValue = stockUnitName.getValue();
                        }
            }
            // Slot 7's variant name is taken only when both the LiveData and its value exist;
            // otherwise txtPriceName receives null.
            if ((dirtyFlags & 0xc00080L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getVariant()
                            variant = viewModel.getVariant();
                        }
                        updateLiveDataRegistration(sVIEW_MODEL_VARIANT, variant);

                        if (variant != null) {
                            // read viewModel.getVariant().getValue()
                            variantGetValue = variant.getValue();
                        }

                        if (variantGetValue != null) {
                            // read viewModel.getVariant().getValue().getName()
                            variantName = variantGetValue.getName();
                        }
            }
            if ((dirtyFlags & 0xc00100L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getItemDiscount()
                            itemDiscount = viewModel.getItemDiscount();
                        }
                        updateLiveDataRegistration(sVIEW_MODEL_ITEM_DISCOUNT, itemDiscount);

                        if (itemDiscount != null) {
                            // read viewModel.getItemDiscount().getValue()
                            viewModelItemDiscountGetValue = itemDiscount.getValue();
                        }
            }
            if ((dirtyFlags & 0xc00400L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getPermissionDiscount()
                            permissionDiscount = viewModel.getPermissionDiscount();
                        }
                        updateLiveDataRegistration(sVIEW_MODEL_PERMISSION_DISCOUNT, permissionDiscount);

                        if (permissionDiscount != null) {
                            // read viewModel.getPermissionDiscount().getValue()
                            viewModelPermissionDiscountGetValue = permissionDiscount.getValue();
                        }
            }
            if ((dirtyFlags & 0xc01000L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isGoneLayoutDiscount()
                            isGoneLayoutDiscount = viewModel.isGoneLayoutDiscount();
                        }
                        updateLiveDataRegistration(sVIEW_MODEL_IS_GONE_LAYOUT_DISCOUNT, isGoneLayoutDiscount);

                        if (isGoneLayoutDiscount != null) {
                            // read viewModel.isGoneLayoutDiscount().getValue()
                            viewModelIsGoneLayoutDiscountGetValue = isGoneLayoutDiscount.getValue();
                        }
            }
            if ((dirtyFlags & 0xc02000L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getCountProduct()
                            countProduct = viewModel.getCountProduct();
                        }
                        updateLiveDataRegistration(sVIEW_MODEL_COUNT_PRODUCT, countProduct);

                        if (countProduct != null) {
                            // read viewModel.getCountProduct().getValue()
                            viewModelCountProductGetValue = countProduct.getValue();
                        }
            }
            if ((dirtyFlags & 0xc04000L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getTotalPrice()
                            totalPrice = viewModel.getTotalPrice();
                        }
                        updateLiveDataRegistration(sVIEW_MODEL_TOTAL_PRICE, totalPrice);

                        if (totalPrice != null) {
                            // read viewModel.getTotalPrice().getValue()
                            viewModelTotalPriceGetValue = totalPrice.getValue();
                        }
            }
            // Discount value and type (slots 15 and 18) are read together because both discount
            // value views take both values in one call.
            if ((dirtyFlags & 0xc48000L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getDiscountItemValueLive()
                            discountItemValueLive = viewModel.getDiscountItemValueLive();
                            // read viewModel.getDiscountItemTypeLive()
                            discountItemTypeLive = viewModel.getDiscountItemTypeLive();
                        }
                        updateLiveDataRegistration(sVIEW_MODEL_DISCOUNT_ITEM_VALUE_LIVE, discountItemValueLive);
                        updateLiveDataRegistration(sVIEW_MODEL_DISCOUNT_ITEM_TYPE_LIVE, discountItemTypeLive);

                        if (discountItemValueLive != null) {
                            // read viewModel.getDiscountItemValueLive().getValue()
                            viewModelDiscountItemValueLiveGetValue = discountItemValueLive.getValue();
                        }
                        if (discountItemTypeLive != null) {
                            // read viewModel.getDiscountItemTypeLive().getValue()
                            viewModelDiscountItemTypeLiveGetValue = discountItemTypeLive.getValue();
                        }
            }
            // Mask 0xe10000 adds the listener bit to slot 16 because txtAddItem's click binding
            // needs both the listener and validAddItem. A null LiveData or a null value unboxes to
            // false.
            if ((dirtyFlags & 0xe10000L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getValidAddItem()
                            validAddItem = viewModel.getValidAddItem();
                        }
                        updateLiveDataRegistration(sVIEW_MODEL_VALID_ADD_ITEM, validAddItem);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getValidAddItem().getValue())
                        viewModelValidAddItemGetValue = ViewDataBinding.safeUnbox(validAddItem != null ? validAddItem.getValue() : null);
            }
            // Mask 0xd20000 covers slots 17 and 20, and both are read here for mboundView10. A
            // null isGoneLayoutPrice value unboxes to false, so its negation is true.
            if ((dirtyFlags & 0xd20000L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getStateOfStock()
                            stateOfStock = viewModel.getStateOfStock();
                            // read viewModel.isGoneLayoutPrice()
                            isGoneLayoutPrice = viewModel.isGoneLayoutPrice();
                        }
                        updateLiveDataRegistration(sVIEW_MODEL_STATE_OF_STOCK, stateOfStock);
                        updateLiveDataRegistration(sVIEW_MODEL_IS_GONE_LAYOUT_PRICE, isGoneLayoutPrice);

                        if (stateOfStock != null) {
                            // read viewModel.getStateOfStock().getValue()
                            viewModelStateOfStockGetValue = stateOfStock.getValue();
                        }
                        if (isGoneLayoutPrice != null) {
                            // read viewModel.isGoneLayoutPrice().getValue()
                            viewModelIsGoneLayoutPriceGetValue = isGoneLayoutPrice.getValue();
                        }

                        // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isGoneLayoutPrice().getValue())
                        viewModelIsGoneLayoutPriceGetValueNot = !ViewDataBinding.safeUnbox(viewModelIsGoneLayoutPriceGetValue);
            }
            // Slot 19 has its own block so that a note edit re-reads only the note and leaves the
            // other views alone.
            if ((dirtyFlags & 0xc80000L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getNote()
                            note = viewModel.getNote();
                        }
                        updateLiveDataRegistration(sVIEW_MODEL_NOTE, note);

                        if (note != null) {
                            // read viewModel.getNote().getValue()
                            viewModelNoteGetValue = note.getValue();
                        }
            }
        }
        // Pushes the note back into edtNote whenever the note LiveData, the view model or a full
        // refresh is flagged.
        if ((dirtyFlags & 0xc80000L) != 0) {

            TextViewBindingAdapter.setText(this.edtNote, viewModelNoteGetValue);
        }
        // Only bit 23 triggers this, so the watcher that feeds the inverse listener is attached
        // once per invalidateAll and not on every view model change; the listener finds the
        // current view model itself when it fires.
        if ((dirtyFlags & 0x800000L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.edtNote, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edtNoteandroidTextAttrChanged);
        }
        // The stock unit name appears as the weight field's hint, not its text.
        if ((dirtyFlags & 0xc00040L) != 0) {

            this.edtWeight.setHint(viewModelStockUnitNameGetValue);
        }
        // Mask 0xa00000 is the listener bit plus the full-refresh bit; a view model change alone
        // does not re-assign these listeners, since they do not depend on it.
        if ((dirtyFlags & 0xa00000L) != 0) {

            this.edtWeight.setOnClickListener(onCLickListener);
            this.frameGift.setOnClickListener(onCLickListener);
            this.frameMinus.setOnClickListener(onCLickListener);
            this.framePlus.setOnClickListener(onCLickListener);
            this.ivFixedAmount.setOnClickListener(onCLickListener);
            this.ivPaymentBack.setOnClickListener(onCLickListener);
            this.ivPercent.setOnClickListener(onCLickListener);
            this.layoutDiscount.setOnClickListener(onCLickListener);
            this.lnDiscount.setOnClickListener(onCLickListener);
            this.rlDiscount.setOnClickListener(onCLickListener);
            this.txtTotalItem.setOnClickListener(onCLickListener);
        }
        // The weight text comes from strWeight, while the hint came from the stock unit name
        // above; the two are flagged separately.
        if ((dirtyFlags & 0xc00004L) != 0) {

            TextViewBindingAdapter.setText(this.edtWeight, viewModelStrWeightGetValue);
        }
        // All five count-dependent views are updated from one countProduct value. For example, a
        // change that sets only 0x2000 runs just the countProduct read block and this view block
        // in that pass, and every other view is left untouched.
        if ((dirtyFlags & 0xc02000L) != 0) {

            BindingAdjustItemKt.setEnableForMinus(this.frameMinus, viewModelCountProductGetValue, null);
            BindingAdjustItemKt.setEnableForPlus(this.framePlus, viewModelCountProductGetValue);
            BindingAdjustItemKt.setImageForMinus(this.imgMinus, viewModelCountProductGetValue, null);
            BindingAdjustItemKt.setImageForPlus(this.imgPlus, viewModelCountProductGetValue);
            BindingAdapterKt.setTextCountProduct(this.txtTotalItem, viewModelCountProductGetValue);
        }
        // The same gift count goes to both frameTotalOrder and tvOrder, so they always show
        // matching values.
        if ((dirtyFlags & 0xc00020L) != 0) {

            BindingFreeItemDiscountAdapterKt.setNumberGift(this.frameTotalOrder, viewModelItemDiscountGiftGetValue);
            BindingFreeItemDiscountAdapterKt.setNumberGift(this.tvOrder, viewModelItemDiscountGiftGetValue);
        }
        // The image comes from the item's raw data; a missing item, wrapper or value passes null
        // to the adapter.
        if ((dirtyFlags & 0xc00200L) != 0) {

            BindingAdapterKt.setAvatarImageView(this.imgItem, rawData);
        }
        if ((dirtyFlags & 0xc40000L) != 0) {

            BindingAdjustItemKt.setDiscountFixAmount(this.ivFixedAmount, viewModelDiscountItemTypeLiveGetValue);
            BindingAdjustItemKt.setDiscountPercent(this.ivPercent, viewModelDiscountItemTypeLiveGetValue);
        }
        // layoutChangeTotalItem takes the unboxed isWeightItem, with null counting as false, while
        // the weight layout takes the negated value.
        if ((dirtyFlags & 0xc00800L) != 0) {

            BindingAdapterKt.bindIsGone(this.layoutChangeTotalItem, Boolean.valueOf(viewModelIsWeightItemGetValue));
        }
        // layoutDiscount is driven by several masks: the discount background here, permission and
        // gone state below, and the click listener earlier. When several fire in one pass, they
        // run in that order.
        if ((dirtyFlags & 0xc00100L) != 0) {

            BindingOrderAdapterKt.setDiscountBackground(this.layoutDiscount, viewModelItemDiscountGetValue);
            BindingOrderAdapterKt.setDiscountCount(this.mboundView7, viewModelItemDiscountGetValue);
        }
        // The general discount permission is applied to layoutDiscount only; the direct-discount
        // permission goes to two other containers.
        if ((dirtyFlags & 0xc00400L) != 0) {

            BindingAdjustItemKt.permissionDiscountNew(this.layoutDiscount, viewModelPermissionDiscountGetValue);
        }
        // When both fire in one pass, bindIsGone runs after permissionDiscountNew on the same
        // layout.
        if ((dirtyFlags & 0xc01000L) != 0) {

            BindingAdapterKt.bindIsGone(this.layoutDiscount, viewModelIsGoneLayoutDiscountGetValue);
        }
        // The weight layout receives the weight-change string, the item wrapper and the negated
        // isWeightItem, all refreshed together through mask 0xc00a02.
        if ((dirtyFlags & 0xc00a02L) != 0) {

            BindingItemMenuAdapterKt.setWeightValid(this.layoutWeight, viewModelIsWeightChangeGetValue, viewModelItemWithDiscountModelViewGetValue, viewModelIsWeightItemGetValueNot);
        }
        // The direct-discount permission applies the same value to both lnDiscount and rlDiscount.
        if ((dirtyFlags & 0xc00001L) != 0) {

            BindingAdjustItemKt.permissionDiscountNew(this.lnDiscount, viewModelPermissionDirectDiscountGetValue);
            BindingAdjustItemKt.permissionDiscountNew(this.rlDiscount, viewModelPermissionDirectDiscountGetValue);
        }
        // mboundView10 combines the stock state with the negated isGoneLayoutPrice, passed boxed
        // as a Boolean.
        if ((dirtyFlags & 0xd20000L) != 0) {

            BindingOrderAdapterKt.setStateOfStockAdd(this.mboundView10, viewModelStateOfStockGetValue, Boolean.valueOf(viewModelIsGoneLayoutPriceGetValueNot));
        }
        // Mask 0xd00000 is slot 20 plus the refresh bits. rcPrice receives isGoneLayoutPrice as it
        // is, while tvPrice and txtPriceName receive its negation: for true, rcPrice gets true and
        // the other two get false; for null, rcPrice gets null and the other two get true.
        if ((dirtyFlags & 0xd00000L) != 0) {

            BindingAdapterKt.bindIsGone(this.rcPrice, viewModelIsGoneLayoutPriceGetValue);
            BindingAdapterKt.bindIsGone(this.tvPrice, Boolean.valueOf(viewModelIsGoneLayoutPriceGetValueNot));
            BindingAdapterKt.bindIsGone(this.txtPriceName, Boolean.valueOf(viewModelIsGoneLayoutPriceGetValueNot));
        }
        // Both discount value views receive the same type and value, so they always stay in step;
        // the trailing nulls fill the adapter's extra parameters.
        if ((dirtyFlags & 0xc48000L) != 0) {

            BindingAdjustItemKt.setDiscountItemValue(this.tvDiscountValue, viewModelDiscountItemTypeLiveGetValue, viewModelDiscountItemValueLiveGetValue, null, null);
            BindingAdjustItemKt.setDiscountItemValue(this.tvDiscountValueNew, viewModelDiscountItemTypeLiveGetValue, viewModelDiscountItemValueLiveGetValue, null, null);
        }
        // tvPrice shows the unit price from slot 3, and its visibility follows the negated
        // isGoneLayoutPrice.
        if ((dirtyFlags & 0xc00008L) != 0) {

            BindingAdapterKt.setTextTotalPrice(this.tvPrice, viewModelPriceItemGetValue);
        }
        // txtAddItem shows the total price from slot 14; its enabled and click state are set
        // separately below.
        if ((dirtyFlags & 0xc04000L) != 0) {

            BindingOrderAdapterKt.setPriceAddItem(this.txtAddItem, viewModelTotalPriceGetValue);
        }
        // The enabled state follows validAddItem alone (mask 0xc10000), so a change of only the
        // listener leaves it untouched.
        if ((dirtyFlags & 0xc10000L) != 0) {

            this.txtAddItem.setEnabled(viewModelValidAddItemGetValue);
        }
        // ViewBindingAdapter.setOnClick installs the listener and sets clickability from
        // validAddItem; it runs when the listener, validAddItem or view model changes, so a false
        // or null validAddItem makes the button unclickable.
        if ((dirtyFlags & 0xe10000L) != 0) {

            ViewBindingAdapter.setOnClick(this.txtAddItem, onCLickListener, viewModelValidAddItemGetValue);
        }
        // The item name from slot 4 goes straight into txtItemName.
        if ((dirtyFlags & 0xc00010L) != 0) {

            TextViewBindingAdapter.setText(this.txtItemName, viewModelItemNameGetValue);
        }
        // txtPriceName shows the variant name, which is null when there is no variant.
        if ((dirtyFlags & 0xc00080L) != 0) {

            TextViewBindingAdapter.setText(this.txtPriceName, variantName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.permissionDirectDiscount
        flag 1 (0x2L): viewModel.isWeightChange
        flag 2 (0x4L): viewModel.strWeight
        flag 3 (0x8L): viewModel.priceItem
        flag 4 (0x10L): viewModel.itemName
        flag 5 (0x20L): viewModel.itemDiscountGift
        flag 6 (0x40L): viewModel.stockUnitName
        flag 7 (0x80L): viewModel.variant
        flag 8 (0x100L): viewModel.itemDiscount
        flag 9 (0x200L): viewModel.itemWithDiscountModelView
        flag 10 (0x400L): viewModel.permissionDiscount
        flag 11 (0x800L): viewModel.isWeightItem
        flag 12 (0x1000L): viewModel.isGoneLayoutDiscount
        flag 13 (0x2000L): viewModel.countProduct
        flag 14 (0x4000L): viewModel.totalPrice
        flag 15 (0x8000L): viewModel.discountItemValueLive
        flag 16 (0x10000L): viewModel.validAddItem
        flag 17 (0x20000L): viewModel.stateOfStock
        flag 18 (0x40000L): viewModel.discountItemTypeLive
        flag 19 (0x80000L): viewModel.note
        flag 20 (0x100000L): viewModel.isGoneLayoutPrice
        flag 21 (0x200000L): onCLickListener
        flag 22 (0x400000L): viewModel
        flag 23 (null)
    flag mapping end*/
}
