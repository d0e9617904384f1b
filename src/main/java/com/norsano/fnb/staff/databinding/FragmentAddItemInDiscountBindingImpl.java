/*
 * Keeps the views of an add-item-in-discount screen in step with an AddItemInDiscountViewModel and
 * a shared click listener, and writes edits in the note field back into the view model. Each
 * source of change owns one bit in mDirtyFlags: the thirteen LiveData fields (local ids 0–12), the
 * listener, the view model and a full-refresh bit. Setters and LiveData callbacks only set bits
 * and ask for a rebind. executeBindings then takes the bits, re-reads only the affected LiveData,
 * moves each observation onto the current instance and pushes the values into the views. The text
 * watcher on edtNote, installed during a full refresh, closes the loop by copying typed text back
 * to viewModel.note.
 */
package com.norsano.fnb.staff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norsano.fnb.staff.R;

public class FragmentAddItemInDiscountBindingImpl extends FragmentAddItemInDiscountBinding {

    /**
     * Null because the layout has no included sub-layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view that has an id but no expression its slot in the bindings array (15–24),
        // after slots 0–14 used by bound views; for example R.id.toolbar lands in bindings[15] and
        // reaches the base class as the RelativeLayout argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.ivBackHidden, 16);
        sViewsWithIds.put(R.id.nestScrollView, 17);
        sViewsWithIds.put(R.id.layout_item_info, 18);
        sViewsWithIds.put(R.id.constraint_item_info, 19);
        sViewsWithIds.put(R.id.layout_price, 20);
        sViewsWithIds.put(R.id.txt_weight, 21);
        sViewsWithIds.put(R.id.rc_mod_set, 22);
        sViewsWithIds.put(R.id.txt_note, 23);
        sViewsWithIds.put(R.id.layout_add_item, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView0 (slot 0, the root) and mboundView7 (slot 7) are views the base class has no
     * field for, so they are kept here; mboundView7 is the one that receives the stock state.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edtNoteandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after edtNote's text changes, once setTextWatcher has been installed by a full
        // refresh. It copies the text into viewModel.note, so the text and the LiveData stay
        // two-way bound.
        @Override
        public void onChange() {
            // Inverse of viewModel.note.value
            //         is viewModel.note.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtNote);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.note != null
            boolean viewModelNoteJavaLangObjectNull = false;
            // viewModel
            com.norsano.fnb.staff.features.ui.menu_category_list.create_order.free_item.add_item.AddItemInDiscountViewModel viewModel = mViewModel;
            // viewModel.note
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNote = null;

            // With no view model, or with a null note LiveData, the typed text is dropped without
            // error and nothing is written back.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelNote = viewModel.getNote();

                viewModelNoteJavaLangObjectNull = (viewModelNote) != (null);
                if (viewModelNoteJavaLangObjectNull) {

                    // Writing note raises local field 9, which sets bit 0x200 and rebinds edtNote
                    // with the same string; TextViewBindingAdapter.setText skips text equal to
                    // what is shown, which keeps this from looping.
                    viewModelNote.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8000.
     * Every read and write of it happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    public FragmentAddItemInDiscountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the number of slots mapBindings fills, indexes 0–24, which must cover the highest
        // index in sViewsWithIds (24).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentAddItemInDiscountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of LiveData slots the base class tracks, matching local field ids 0–12
        // in onFieldChange and updateLiveDataRegistration; the casts must match the view types at
        // those bindings indexes.
        super(bindingComponent, root, 13
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.norsano.fnb.staff.features.widget.TicketViewNew) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            );
        // Clears the tags that mapBindings read to locate each bound view, so they are not left on
        // the views.
        this.edtNote.setTag(null);
        this.edtWeight.setTag(null);
        this.imgItem.setTag(null);
        this.ivPaymentBack.setTag(null);
        this.layoutChangeTotalItem.setTag(null);
        this.layoutWeight.setTag(null);
        // The root has no id and no field in the base class, so this class holds it here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.rcPrice.setTag(null);
        this.tvPrice.setTag(null);
        this.tvTitle.setTag(null);
        this.txtAddItem.setTag(null);
        this.txtItemName.setTag(null);
        this.txtPriceName.setTag(null);
        this.txtTotalItem.setTag(null);
        // Attaches this binding to the root view, so it can later be found from that view.
        setRootTag(root);
        // Queues the first full binding; without it the views would stay empty and the note
        // watcher unset until some variable changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x8000 is in every mask executeBindings tests, so
                // it alone forces every block. For example, 0x8000 & 0xc200 is nonzero, so the
                // note text is set, and 0x8000 alone selects the watcher install.
                mDirtyFlags = 0x8000L;
        }
        // Only schedules the pass; views change when executeBindings runs, not on return.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including a listener change alone (0x2000), counts as pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 36 and 53 are the variable ids also passed to notifyPropertyChanged below. Any other id
        // returns false, which tells the caller this layout has no such variable, and the value is
        // ignored.
        if (36 == variableId) {
            setOnCLickListener((android.view.View.OnClickListener) variable);
        }
        else if (53 == variableId) {
            setViewModel((com.norsano.fnb.staff.features.ui.menu_category_list.create_order.free_item.add_item.AddItemInDiscountViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnCLickListener(@Nullable android.view.View.OnClickListener OnCLickListener) {
        // The field is written before the bit is set, so the pass the bit triggers reads the new
        // listener.
        this.mOnCLickListener = OnCLickListener;
        synchronized(this) {
            // 0x2000 is part of only masks 0xa000 and 0xe040, so just the click wiring on
            // edtWeight, ivPaymentBack and txtAddItem is redone.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.norsano.fnb.staff.features.ui.menu_category_list.create_order.free_item.add_item.AddItemInDiscountViewModel ViewModel) {
        // Bit 0x4000 is in every 0xc…, 0xd… and 0xe… mask, so all LiveData are fetched from the
        // new view model and re-registered, which moves observation off the old model's LiveData.
        // A null model leaves every value null or false.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index used with updateLiveDataRegistration, and each case sets bit 1
        // << id; for example id 9 (note) sets 0x200. Unknown ids return false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsWeightChange((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsWeightItem((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelCountProduct((androidx.lifecycle.LiveData<java.math.BigDecimal>) object, fieldId);
            case 3 :
                return onChangeViewModelStrWeight((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPriceItem((androidx.lifecycle.LiveData<java.math.BigDecimal>) object, fieldId);
            case 5 :
                return onChangeViewModelItemName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelValidAddItem((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelStateOfStock((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelStockUnitName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelNote((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelVariant((androidx.lifecycle.LiveData<com.norsano.fnb.staff.domain.model.variant.SPMVariant>) object, fieldId);
            case 11 :
                return onChangeViewModelIsGoneLayoutPrice((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelItemWithDiscountModelView((androidx.lifecycle.LiveData<com.norsano.fnb.staff.features.model.order.SPItemWithDiscountModelView>) object, fieldId);
        }
        return false;
    }
    /**
     * Changes from a LiveData arrive with BR._all, so only that id marks the field dirty and
     * returns true to request a rebind; any other id returns false and changes nothing.
     */
    private boolean onChangeViewModelIsWeightChange(androidx.lifecycle.LiveData<java.lang.String> ViewModelIsWeightChange, int fieldId) {
        if (fieldId == com.norsano.fnb.staff.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsWeightItem(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsWeightItem, int fieldId) {
        if (fieldId == com.norsano.fnb.staff.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountProduct(androidx.lifecycle.LiveData<java.math.BigDecimal> ViewModelCountProduct, int fieldId) {
        if (fieldId == com.norsano.fnb.staff.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStrWeight(androidx.lifecycle.LiveData<java.lang.String> ViewModelStrWeight, int fieldId) {
        if (fieldId == com.norsano.fnb.staff.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPriceItem(androidx.lifecycle.LiveData<java.math.BigDecimal> ViewModelPriceItem, int fieldId) {
        if (fieldId == com.norsano.fnb.staff.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelItemName, int fieldId) {
        if (fieldId == com.norsano.fnb.staff.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValidAddItem(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelValidAddItem, int fieldId) {
        if (fieldId == com.norsano.fnb.staff.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 is read together with 0x800 (isGoneLayoutPrice), because the stock-state text needs
     * both values.
     */
    private boolean onChangeViewModelStateOfStock(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelStateOfStock, int fieldId) {
        if (fieldId == com.norsano.fnb.staff.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStockUnitName(androidx.lifecycle.LiveData<java.lang.String> ViewModelStockUnitName, int fieldId) {
        if (fieldId == com.norsano.fnb.staff.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNote(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNote, int fieldId) {
        if (fieldId == com.norsano.fnb.staff.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVariant(androidx.lifecycle.LiveData<com.norsano.fnb.staff.domain.model.variant.SPMVariant> ViewModelVariant, int fieldId) {
        if (fieldId == com.norsano.fnb.staff.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 feeds both the stock-state text and the visibility of rcPrice, tvPrice and
     * txtPriceName.
     */
    private boolean onChangeViewModelIsGoneLayoutPrice(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsGoneLayoutPrice, int fieldId) {
        if (fieldId == com.norsano.fnb.staff.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 causes both the item image and the weight-validity check to be recomputed.
     */
    private boolean onChangeViewModelItemWithDiscountModelView(androidx.lifecycle.LiveData<com.norsano.fnb.staff.features.model.order.SPItemWithDiscountModelView> ViewModelItemWithDiscountModelView, int fieldId) {
        if (fieldId == com.norsano.fnb.staff.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are read and cleared in one locked step, so a change that arrives while this
        // pass runs sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies fix the listener and the view model for the whole pass, even if a setter
        // runs meanwhile.
        android.view.View.OnClickListener OnCLickListener = mOnCLickListener;
        com.norsano.fnb.staff.features.ui.menu_category_list.create_order.free_item.add_item.AddItemInDiscountViewModel viewModel = mViewModel;
        java.lang.String viewModelIsWeightChangeGetValue = null;
        java.lang.Boolean viewModelIsWeightItemGetValue = null;
        boolean viewModelIsWeightItemGetValueBoolean = false;
        boolean viewModelIsWeightItemGetValueBoolean1 = false;
        com.norsano.fnb.staff.features.model.order.SPItemWithDiscountModelView viewModelItemWithDiscountModelViewGetValue = null;
        com.norsano.fnb.staff.features.model.order.SPItemModelView itemWithDiscountModelViewGetMItem = null;
        com.norsano.fnb.staff.domain.model.item.SPMItem itemWithDiscountModelViewGetMItemGetRawData = null;
        java.math.BigDecimal viewModelCountProductGetValue = null;
        java.lang.String viewModelStrWeightGetValue = null;
        java.math.BigDecimal viewModelPriceItemGetValue = null;
        java.lang.String viewModelItemNameGetValue = null;
        boolean viewModelValidAddItemGetValueBoolean = false;
        java.lang.Integer viewModelStateOfStockGetValue = null;
        java.lang.Boolean viewModelIsGoneLayoutPriceGetValue = null;
        boolean viewModelIsGoneLayoutPriceGetValueBoolean1 = false;
        java.lang.String viewModelStockUnitNameGetValue = null;
        java.lang.String viewModelNoteGetValue = null;
        com.norsano.fnb.staff.domain.model.variant.SPMVariant viewModelVariantGetValue = null;
        java.lang.String viewModelVariantGetValueGetName = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelIsWeightChange = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsWeightItem = null;
        androidx.lifecycle.LiveData<com.norsano.fnb.staff.features.model.order.SPItemWithDiscountModelView> viewModelItemWithDiscountModelView = null;
        androidx.lifecycle.LiveData<java.math.BigDecimal> viewModelCountProduct = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelStrWeight = null;
        androidx.lifecycle.LiveData<java.math.BigDecimal> viewModelPriceItem = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelItemName = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelValidAddItem = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelStateOfStock = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsGoneLayoutPrice = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelStockUnitName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNote = null;
        androidx.lifecycle.LiveData<com.norsano.fnb.staff.domain.model.variant.SPMVariant> viewModelVariant = null;

        // 0xffff covers all 16 bits; when none are set, every value stays null or false and only
        // the view-updating blocks below can match.
        if ((dirtyFlags & 0xffffL) != 0) {

            // isWeightChange, isWeightItem and itemWithDiscountModelView are read as one group
            // (bits 0, 1, 12 plus view model and full refresh), because setWeightValid needs all
            // three; a change to any one re-reads them all.
            if ((dirtyFlags & 0xd003L) != 0) {
                    // read viewModel != null ? viewModel.isWeightChange : null
                    viewModelIsWeightChange = (((viewModel) != null) ? (viewModel.isWeightChange()) : (null));
                    // read viewModel != null ? viewModel.isWeightItem : null
                    viewModelIsWeightItem = (((viewModel) != null) ? (viewModel.isWeightItem()) : (null));
                    // read viewModel != null ? viewModel.itemWithDiscountModelView : null
                    viewModelItemWithDiscountModelView = (((viewModel) != null) ? (viewModel.getItemWithDiscountModelView()) : (null));

                    // Each call stops observing whatever LiveData was registered at that index and
                    // observes the given one; passing null just stops observing, which is what
                    // happens when the view model is null.
                    updateLiveDataRegistration(0, viewModelIsWeightChange);
                    updateLiveDataRegistration(1, viewModelIsWeightItem);
                    updateLiveDataRegistration(12, viewModelItemWithDiscountModelView);

                if (viewModelIsWeightChange != null) {
                    // read viewModel.isWeightChange.getValue()
                    viewModelIsWeightChangeGetValue = viewModelIsWeightChange.getValue();
                }
                if (viewModelIsWeightItem != null) {
                    // read viewModel.isWeightItem.getValue()
                    viewModelIsWeightItemGetValue = viewModelIsWeightItem.getValue();
                }
                // Any getValue may be null; safeUnbox then turns a null isWeightItem into false,
                // so its negation becomes true.
                if (viewModelItemWithDiscountModelView != null) {
                    // read viewModel.itemWithDiscountModelView.getValue()
                    viewModelItemWithDiscountModelViewGetValue = viewModelItemWithDiscountModelView.getValue();
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isWeightItem.getValue())
                    viewModelIsWeightItemGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsWeightItemGetValue);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isWeightItem.getValue())
                    viewModelIsWeightItemGetValueBoolean1 = !viewModelIsWeightItemGetValueBoolean;
                // The item's raw data for the image is resolved only when bit 0x1000, the view
                // model or a full refresh is dirty. A change to isWeightItem alone (0x2) skips it,
                // so the image is not reloaded.
                if ((dirtyFlags & 0xd000L) != 0) {

                    // read itemWithDiscountModelView.getMItem()
                    itemWithDiscountModelViewGetMItem = (((viewModelItemWithDiscountModelViewGetValue) != null) ? (viewModelItemWithDiscountModelViewGetValue.getMItem()) : (null));

                        // read itemWithDiscountModelView.getMItem().getRawData()
                        itemWithDiscountModelViewGetMItemGetRawData = (((itemWithDiscountModelViewGetMItem) != null) ? (itemWithDiscountModelViewGetMItem.getRawData()) : (null));
                }
            }
            // Each block below follows one pattern: fetch that LiveData from the view model,
            // re-register it at its fixed index, then read its current value, leaving null at each
            // missing step.
            if ((dirtyFlags & 0xc004L) != 0) {

                    // read viewModel != null ? viewModel.countProduct : null
                    viewModelCountProduct = (((viewModel) != null) ? (viewModel.getCountProduct()) : (null));

                    updateLiveDataRegistration(2, viewModelCountProduct);

                    if (viewModelCountProduct != null) {
                        // read viewModel.countProduct.getValue()
                        viewModelCountProductGetValue = viewModelCountProduct.getValue();
                    }
            }
            if ((dirtyFlags & 0xc008L) != 0) {

                    // read viewModel != null ? viewModel.strWeight : null
                    viewModelStrWeight = (((viewModel) != null) ? (viewModel.getStrWeight()) : (null));

                    updateLiveDataRegistration(3, viewModelStrWeight);

                    if (viewModelStrWeight != null) {
                        // read viewModel.strWeight.getValue()
                        viewModelStrWeightGetValue = viewModelStrWeight.getValue();
                    }
            }
            if ((dirtyFlags & 0xc010L) != 0) {

                    // read viewModel != null ? viewModel.priceItem : null
                    viewModelPriceItem = (((viewModel) != null) ? (viewModel.getPriceItem()) : (null));

                    updateLiveDataRegistration(4, viewModelPriceItem);

                    if (viewModelPriceItem != null) {
                        // read viewModel.priceItem.getValue()
                        viewModelPriceItemGetValue = viewModelPriceItem.getValue();
                    }
            }
            if ((dirtyFlags & 0xc020L) != 0) {

                    // read viewModel != null ? viewModel.itemName : null
                    viewModelItemName = (((viewModel) != null) ? (viewModel.getItemName()) : (null));

                    updateLiveDataRegistration(5, viewModelItemName);

                    if (viewModelItemName != null) {
                        // read viewModel.itemName.getValue()
                        viewModelItemNameGetValue = viewModelItemName.getValue();
                    }
            }
            // This mask also includes 0x2000, so a new listener alone makes validAddItem be
            // re-read; setOnClick needs both the listener and the clickable flag.
            if ((dirtyFlags & 0xe040L) != 0) {

                    // read viewModel != null ? viewModel.validAddItem : null
                    viewModelValidAddItem = (((viewModel) != null) ? (viewModel.getValidAddItem()) : (null));

                    updateLiveDataRegistration(6, viewModelValidAddItem);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.validAddItem.getValue())
                    viewModelValidAddItemGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(((viewModelValidAddItem) != null) ? (viewModelValidAddItem.getValue()) : (null));
            }
            // stateOfStock and isGoneLayoutPrice share one mask (0xc880), so a change to either
            // re-reads both. For example, isGoneLayoutPrice true gives the negated value false,
            // and null also gives true after the negation.
            if ((dirtyFlags & 0xc880L) != 0) {

                // read viewModel != null ? viewModel.stateOfStock : null
                viewModelStateOfStock = (((viewModel) != null) ? (viewModel.getStateOfStock()) : (null));
                    // read viewModel != null ? viewModel.isGoneLayoutPrice : null
                    viewModelIsGoneLayoutPrice = (((viewModel) != null) ? (viewModel.isGoneLayoutPrice()) : (null));

                    updateLiveDataRegistration(7, viewModelStateOfStock);
                    updateLiveDataRegistration(11, viewModelIsGoneLayoutPrice);

                if (viewModelStateOfStock != null) {
                    // read viewModel.stateOfStock.getValue()
                    viewModelStateOfStockGetValue = viewModelStateOfStock.getValue();
                }
                if (viewModelIsGoneLayoutPrice != null) {
                    // read viewModel.isGoneLayoutPrice.getValue()
                    viewModelIsGoneLayoutPriceGetValue = viewModelIsGoneLayoutPrice.getValue();
                }

                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isGoneLayoutPrice.getValue())
                    viewModelIsGoneLayoutPriceGetValueBoolean1 = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsGoneLayoutPriceGetValue);
            }
            if ((dirtyFlags & 0xc100L) != 0) {

                    // read viewModel != null ? viewModel.stockUnitName : null
                    viewModelStockUnitName = (((viewModel) != null) ? (viewModel.getStockUnitName()) : (null));

                    updateLiveDataRegistration(8, viewModelStockUnitName);

                    if (viewModelStockUnitName != null) {
                        // read viewModel.stockUnitName.getValue()
                        viewModelStockUnitNameGetValue = viewModelStockUnitName.getValue();
                    }
            }
            if ((dirtyFlags & 0xc200L) != 0) {

                    // read viewModel != null ? viewModel.note : null
                    viewModelNote = (((viewModel) != null) ? (viewModel.getNote()) : (null));

                    updateLiveDataRegistration(9, viewModelNote);

                    if (viewModelNote != null) {
                        // read viewModel.note.getValue()
                        viewModelNoteGetValue = viewModelNote.getValue();
                    }
            }
            // The name is null when there is no view model, no variant LiveData or no current
            // variant.
            if ((dirtyFlags & 0xc400L) != 0) {

                    // read viewModel != null ? viewModel.variant : null
                    viewModelVariant = (((viewModel) != null) ? (viewModel.getVariant()) : (null));

                    updateLiveDataRegistration(10, viewModelVariant);

                    if (viewModelVariant != null) {
                        // read viewModel.variant.getValue()
                        viewModelVariantGetValue = viewModelVariant.getValue();
                    }

                        // read viewModel.variant.getValue().getName()
                        viewModelVariantGetValueGetName = (((viewModelVariantGetValue) != null) ? (viewModelVariantGetValue.getName()) : (null));
            }
        }
        // Runs for note changes, a new view model or a full refresh, including the echo of the
        // watcher's own write.
        if ((dirtyFlags & 0xc200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtNote, viewModelNoteGetValue);
        }
        // Only a full refresh installs the watcher; it supplies just the change listener, with the
        // before, on-change and after callbacks left null.
        if ((dirtyFlags & 0x8000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtNote, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtNoteandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc100L) != 0) {

            // The stock unit name becomes the hint of edtWeight; a null value passes null to
            // setHint.
            this.edtWeight.setHint(viewModelStockUnitNameGetValue);
        }
        // The same listener serves edtWeight and ivPaymentBack, so the handler has to tell them
        // apart by the view it receives.
        if ((dirtyFlags & 0xa000L) != 0) {

            this.edtWeight.setOnClickListener(OnCLickListener);
            this.ivPaymentBack.setOnClickListener(OnCLickListener);
        }
        // Runs only for strWeight, a new view model or a full refresh, so weight edits elsewhere
        // do not rewrite this field unless strWeight itself changes.
        if ((dirtyFlags & 0xc008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtWeight, viewModelStrWeightGetValue);
        }
        if ((dirtyFlags & 0xd000L) != 0) {

            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.setAvatarImageView(this.imgItem, itemWithDiscountModelViewGetMItemGetRawData);
        }
        // Receives the unboxed isWeightItem, so a null value is passed as false.
        if ((dirtyFlags & 0xc002L) != 0) {

            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.bindIsGone(this.layoutChangeTotalItem, viewModelIsWeightItemGetValueBoolean);
        }
        if ((dirtyFlags & 0xd003L) != 0) {

            // Receives the negated isWeightItem, so a null value arrives as true, together with
            // the raw isWeightChange string and the item-with-discount model, either of which may
            // be null.
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingItemMenuAdapterKt.setWeightValid(this.layoutWeight, viewModelIsWeightChangeGetValue, viewModelItemWithDiscountModelViewGetValue, viewModelIsWeightItemGetValueBoolean1);
        }
        if ((dirtyFlags & 0xc880L) != 0) {

            com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt.setStateOfStockAdd(this.mboundView7, viewModelStateOfStockGetValue, viewModelIsGoneLayoutPriceGetValueBoolean1);
        }
        // rcPrice gets the raw Boolean, which may be null, while tvPrice and txtPriceName get the
        // negated unboxed value. For example, isGoneLayoutPrice true passes true to rcPrice and
        // false to the other two.
        if ((dirtyFlags & 0xc800L) != 0) {

            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.bindIsGone(this.rcPrice, viewModelIsGoneLayoutPriceGetValue);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.bindIsGone(this.tvPrice, viewModelIsGoneLayoutPriceGetValueBoolean1);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.bindIsGone(this.txtPriceName, viewModelIsGoneLayoutPriceGetValueBoolean1);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            // Receives the price as a BigDecimal, which is null when the view model or its value
            // is missing.
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.setTextTotalPrice(this.tvPrice, viewModelPriceItemGetValue);
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            // The title and the item name always show the same string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelItemNameGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtItemName, viewModelItemNameGetValue);
        }
        if ((dirtyFlags & 0xc040L) != 0) {

            // Uses mask 0xc040 without the listener bit, so swapping the listener leaves the
            // enabled state alone.
            this.txtAddItem.setEnabled(viewModelValidAddItemGetValueBoolean);
        }
        if ((dirtyFlags & 0xe040L) != 0) {

            // Passes validAddItem as the clickable flag along with the listener, so when it is
            // false, including null after safeUnbox, the add button's listener is not attached as
            // clickable.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.txtAddItem, OnCLickListener, viewModelValidAddItemGetValueBoolean);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            // Shows the variant's name; a missing variant shows null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPriceName, viewModelVariantGetValueGetName);
        }
        if ((dirtyFlags & 0xc004L) != 0) {

            // Runs for countProduct, a new view model or a full refresh, and passes the
            // BigDecimal, which may be null.
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingComboAdapterKt.setTextCountProductItem(this.txtTotalItem, viewModelCountProductGetValue);
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.isWeightChange
        flag 1 (0x2L): viewModel.isWeightItem
        flag 2 (0x4L): viewModel.countProduct
        flag 3 (0x8L): viewModel.strWeight
        flag 4 (0x10L): viewModel.priceItem
        flag 5 (0x20L): viewModel.itemName
        flag 6 (0x40L): viewModel.validAddItem
        flag 7 (0x80L): viewModel.stateOfStock
        flag 8 (0x100L): viewModel.stockUnitName
        flag 9 (0x200L): viewModel.note
        flag 10 (0x400L): viewModel.variant
        flag 11 (0x800L): viewModel.isGoneLayoutPrice
        flag 12 (0x1000L): viewModel.itemWithDiscountModelView
        flag 13 (0x2000L): onCLickListener
        flag 14 (0x4000L): viewModel
        flag 15 (0x8000L): null
    flag mapping end*/
}
