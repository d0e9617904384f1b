/*
 * Binds the views of the add-item-in-combo screen to an AddItemInComboViewModel and one click
 * listener, using a bit set of dirty flags in mDirtyFlags. setViewModel, setOnCLickListener,
 * invalidateAll and the LiveData change callbacks only set bits and request a rebind.
 * executeBindings then takes and clears the bits under the object lock, reads only the LiveData
 * whose bits are set, re-registers their observers, and writes those values into the matching
 * views. The note field is two-way: edits in edtNote flow back into viewModel.note through
 * edtNoteandroidTextAttrChanged, which is attached only on a full bind.
 */
package com.norsano.fnb.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

public class FragmentAddItemInComboBindingImpl extends FragmentAddItemInComboBinding {

    /**
     * No included layouts, so mapBindings is handed null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to slots 15 to 24 of the bindings array for views that have an id but no
     * binding expression; mapBindings fills slots 0 to 14 with the bound views found by their
     * tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The root and this TextView take binding expressions but have no field in the base class, so
     * they are kept here from slots 0 and 7.
     */
    private final android.widget.TextView mboundView7;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edtNoteandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when edtNote's text changes, copying the typed text into viewModel.note; together
        // with the setText at the end of executeBindings this makes the note a two-way binding.
        @Override
        public void onChange() {
            // Inverse of viewModel.note.value
            //         is viewModel.note.setValue((java.lang.String) text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtNote);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.note
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNote = null;
            // viewModel
            com.norsano.fnb.staff.features.ui.menu_category_list.add_item.combo.AddItemInComboViewModel viewModel = mViewModel;


            // The same flag is reused for both null checks; if viewModel or its note LiveData is
            // null, the typed text is simply dropped and nothing is stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNote = viewModel.getNote();

                viewModelJavaLangObjectNull = (viewModelNote) != (null);
                if (viewModelJavaLangObjectNull) {




                    // setValue fires the note observer, which sets bit 0x200 and rebinds edtNote
                    // with the same string; TextViewBindingAdapter.setText skips unchanged text,
                    // so the cursor is not reset and no loop starts.
                    viewModelNote.setValue(((java.lang.String) (text)));
                }
            }
        }
    };
    // State
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view once and fills a 25-slot array, one slot per view with a tag
     * or id, indexed 0 to 24.
     */
    public FragmentAddItemInComboBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * The 13 passed to super is the number of observable slots, matching localFieldId 0 to 12 in
     * onFieldChange and updateLiveDataRegistration; the casts must follow the base constructor's
     * parameter order exactly, since each slot index is tied to one view type.
     */
    private FragmentAddItemInComboBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Bound views are found through their tags, and each one found has its tag reset to null
        // here.
        this.edtNote.setTag(null);
        this.edtWeight.setTag(null);
        this.imgItem.setTag(null);
        this.ivPaymentBack.setTag(null);
        this.layoutChangeTotalItem.setTag(null);
        this.layoutWeight.setTag(null);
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
        // setRootTag ties the root view to this binding so it can later be looked up from the
        // view.
        setRootTag(root);
        // Schedules the first full bind; until it runs, no view shows view-model data and no
        // observers are registered.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the 0x8000 bit, which appears in every mask tested by
     * executeBindings, so this single bit forces every read and every view write, including the
     * one-time text-watcher setup.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags because LiveData callbacks and setters can touch it from
        // other threads than the one running executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set; with no included layouts there are no child bindings to ask.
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
     * Routes a variable by its numeric id, the same ids the setters pass to notifyPropertyChanged;
     * any other id returns false so the caller knows this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (36 == variableId) {
            setOnCLickListener((android.view.View.OnClickListener) variable);
        }
        else if (53 == variableId) {
            setViewModel((com.norsano.fnb.staff.features.ui.menu_category_list.add_item.combo.AddItemInComboViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2000 appears only in masks 0xa000 and 0xe040, so a new listener reattaches clicks on
     * edtWeight, ivPaymentBack and txtAddItem and re-reads validAddItem for txtAddItem's clickable
     * state, without touching other views.
     */
    @Override
    public void setOnCLickListener(@Nullable android.view.View.OnClickListener OnCLickListener) {
        this.mOnCLickListener = OnCLickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    /**
     * Bit 0x4000 is in every data mask (all start with 0xc, 0xd or 0xe), so a new view model
     * re-reads all thirteen LiveData and moves every observer to the new instances; bits 0x2000
     * and 0x8000 are not set, so listeners and the text watcher stay as they are.
     */
    @Override
    public void setViewModel(@Nullable com.norsano.fnb.staff.features.ui.menu_category_list.add_item.combo.AddItemInComboViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration, and each slot n owns dirty bit
     * 1 << n; for example slot 7, stateOfStock, sets 0x80. Returning true tells the caller a
     * rebind is needed; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
     * Each handler of this shape marks its slot's bit only for fieldId 0, the id a LiveData change
     * is reported with; any other id returns false and schedules nothing.
     */
    private boolean onChangeViewModelIsWeightChange(androidx.lifecycle.LiveData<java.lang.String> ViewModelIsWeightChange, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsWeightItem(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsWeightItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets 0x4, tested by mask 0xc004, so a new count rewrites only txtTotalItem.
     */
    private boolean onChangeViewModelCountProduct(androidx.lifecycle.LiveData<java.math.BigDecimal> ViewModelCountProduct, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStrWeight(androidx.lifecycle.LiveData<java.lang.String> ViewModelStrWeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPriceItem(androidx.lifecycle.LiveData<java.math.BigDecimal> ViewModelPriceItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelItemName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValidAddItem(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelValidAddItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets 0x80, tested by mask 0xc880, which also re-reads isGoneLayoutPrice because
     * mboundView7 needs both values.
     */
    private boolean onChangeViewModelStateOfStock(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelStateOfStock, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStockUnitName(androidx.lifecycle.LiveData<java.lang.String> ViewModelStockUnitName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNote(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVariant(androidx.lifecycle.LiveData<com.norsano.fnb.staff.domain.model.variant.SPMVariant> ViewModelVariant, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsGoneLayoutPrice(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsGoneLayoutPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 sets 0x1000, which lies in masks 0xd003 and 0xd000, so a new item refreshes both the
     * weight layout and the image.
     */
    private boolean onChangeViewModelItemWithDiscountModelView(androidx.lifecycle.LiveData<com.norsano.fnb.staff.features.model.order.SPItemWithDiscountModelView> ViewModelItemWithDiscountModelView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads each LiveData group whose dirty bits are set, then writes values into views in a
     * second pass, each write guarded by the same mask as the read it depends on. Example: if only
     * note changed, dirtyFlags is 0x200; 0x200 & 0xc200 is nonzero, so note is read and edtNote
     * updated, while 0x200 & 0xc100 and every other mask give 0 and those blocks are skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change that arrives while views
        // are being written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals start as null or false, so when viewModel is null every view still gets
        // written, with null text, a false flag or a null model.
        java.lang.String viewModelIsWeightChangeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelIsWeightChange = null;
        java.lang.String viewModelNoteGetValue = null;
        java.math.BigDecimal viewModelPriceItemGetValue = null;
        java.lang.Boolean viewModelIsWeightItemGetValue = false;
        boolean viewModelIsWeightItemGetValueUnboxed = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsWeightItem = null;
        android.view.View.OnClickListener OnCLickListener = mOnCLickListener;
        java.lang.Integer viewModelStateOfStockGetValue = null;
        java.lang.Boolean viewModelValidAddItemGetValue = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelStrWeight = null;
        androidx.lifecycle.LiveData<com.norsano.fnb.staff.domain.model.variant.SPMVariant> viewModelVariant = null;
        java.lang.String viewModelVariantGetValueGetName = null;
        java.lang.String viewModelStockUnitNameGetValue = null;
        com.norsano.fnb.staff.features.model.order.SPItemWithDiscountModelView viewModelItemWithDiscountModelViewGetValue = null;
        java.math.BigDecimal viewModelCountProductGetValue = null;
        java.lang.String viewModelStrWeightGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelStateOfStock = null;
        java.lang.String viewModelItemNameGetValue = null;
        com.norsano.fnb.staff.features.model.order.SPItemModelView viewModelItemWithDiscountModelViewGetMItem = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelItemName = null;
        boolean viewModelIsWeightItemGetValueBoolean = false;
        java.lang.Boolean viewModelIsGoneLayoutPriceGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsGoneLayoutPrice = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelValidAddItem = null;
        androidx.lifecycle.LiveData<java.math.BigDecimal> viewModelPriceItem = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNote = null;
        boolean viewModelIsGoneLayoutPriceBoolean = false;
        com.norsano.fnb.staff.features.ui.menu_category_list.add_item.combo.AddItemInComboViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.norsano.fnb.staff.features.model.order.SPItemWithDiscountModelView> viewModelItemWithDiscountModelView = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelStockUnitName = null;
        androidx.lifecycle.LiveData<java.math.BigDecimal> viewModelCountProduct = null;
        com.norsano.fnb.staff.domain.model.variant.SPMVariant viewModelVariantGetValue = null;
        com.norsano.fnb.staff.domain.model.item.SPMItem viewModelItemWithDiscountModelViewGetMItemGetRawData = null;

        // 0xffff covers all sixteen bits; with nothing dirty the read phase is skipped, and every
        // write guard below then fails too.
        if ((dirtyFlags & 0xffffL) != 0) {


            // isWeightChange, isWeightItem and itemWithDiscountModelView are read together because
            // setWeightValid on layoutWeight needs all three, so a change to any one re-reads them
            // all.
            if ((dirtyFlags & 0xd003L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isWeightChange
                        viewModelIsWeightChange = viewModel.isWeightChange();
                        // read viewModel.isWeightItem
                        viewModelIsWeightItem = viewModel.isWeightItem();
                        // read viewModel.itemWithDiscountModelView
                        viewModelItemWithDiscountModelView = viewModel.getItemWithDiscountModelView();
                    }
                    // Registration must follow each read: it moves the observer for that slot to
                    // the current LiveData, and passing null, when viewModel is null, drops the
                    // observer so an old view model can no longer trigger rebinds.
                    updateLiveDataRegistration(0, viewModelIsWeightChange);
                    updateLiveDataRegistration(1, viewModelIsWeightItem);
                    updateLiveDataRegistration(12, viewModelItemWithDiscountModelView);


                    if (viewModelIsWeightChange != null) {
                        // read viewModel.isWeightChange.getValue()
                        viewModelIsWeightChangeGetValue = viewModelIsWeightChange.getValue();
                    }
                    // A null LiveData leaves isWeightItem at false, so layoutChangeTotalItem gets
                    // false and setWeightValid gets true.
                    if (viewModelIsWeightItem != null) {
                        // read viewModel.isWeightItem.getValue()
                        viewModelIsWeightItemGetValue = viewModelIsWeightItem.getValue();
                    }
                    if (viewModelItemWithDiscountModelView != null) {
                        // read viewModel.itemWithDiscountModelView.getValue()
                        viewModelItemWithDiscountModelViewGetValue = viewModelItemWithDiscountModelView.getValue();
                    }


                    // a missing value counts as false
                    viewModelIsWeightItemGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsWeightItemGetValue);
                    // read !viewModel.isWeightItem.getValue()
                    viewModelIsWeightItemGetValueBoolean = !viewModelIsWeightItemGetValueUnboxed;
                // The image path needs only itemWithDiscountModelView, so a change to just
                // isWeightItem (0x2 & 0xd000 is 0) skips it and leaves imgItem as it was.
                if ((dirtyFlags & 0xd000L) != 0) {



                    // Each link of getMItem().getRawData() is null-checked; a null anywhere leaves
                    // rawData null, and imgItem is still bound with that null.
                    if (viewModelItemWithDiscountModelViewGetValue != null) {


                        // read viewModel.itemWithDiscountModelView.getValue().getMItem()
                        viewModelItemWithDiscountModelViewGetMItem = viewModelItemWithDiscountModelViewGetValue.getMItem();
                    }


                    if (viewModelItemWithDiscountModelViewGetMItem != null) {
                        // read viewModel.itemWithDiscountModelView.getValue().getMItem().getRawData()
                        viewModelItemWithDiscountModelViewGetMItemGetRawData = viewModelItemWithDiscountModelViewGetMItem.getRawData();
                    }
                }
            }
            // Mask 0xc004 is count bit 0x4 plus the view-model and full-bind bits, the pattern
            // every single-value block below follows.
            if ((dirtyFlags & 0xc004L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.countProduct
                        viewModelCountProduct = viewModel.getCountProduct();
                    }
                    updateLiveDataRegistration(2, viewModelCountProduct);


                    if (viewModelCountProduct != null) {
                        // read viewModel.countProduct.getValue()
                        viewModelCountProductGetValue = viewModelCountProduct.getValue();
                    }
            }
            if ((dirtyFlags & 0xc008L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.strWeight
                        viewModelStrWeight = viewModel.getStrWeight();
                    }
                    updateLiveDataRegistration(3, viewModelStrWeight);


                    if (viewModelStrWeight != null) {
                        // read viewModel.strWeight.getValue()
                        viewModelStrWeightGetValue = viewModelStrWeight.getValue();
                    }
            }
            if ((dirtyFlags & 0xc010L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.priceItem
                        viewModelPriceItem = viewModel.getPriceItem();
                    }
                    updateLiveDataRegistration(4, viewModelPriceItem);


                    if (viewModelPriceItem != null) {
                        // read viewModel.priceItem.getValue()
                        viewModelPriceItemGetValue = viewModelPriceItem.getValue();
                    }
            }
            if ((dirtyFlags & 0xc020L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.itemName
                        viewModelItemName = viewModel.getItemName();
                    }
                    updateLiveDataRegistration(5, viewModelItemName);


                    if (viewModelItemName != null) {
                        // read viewModel.itemName.getValue()
                        viewModelItemNameGetValue = viewModelItemName.getValue();
                    }
            }
            // This mask adds the listener bit 0x2000, because txtAddItem's setOnClick takes both
            // the listener and validAddItem; a new listener alone must re-read validAddItem to
            // pass the right clickable state.
            if ((dirtyFlags & 0xe040L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.validAddItem
                        viewModelValidAddItem = viewModel.getValidAddItem();
                    }
                    updateLiveDataRegistration(6, viewModelValidAddItem);


                    if (viewModelValidAddItem != null) {
                        // read viewModel.validAddItem.getValue()
                        viewModelValidAddItemGetValue = viewModelValidAddItem.getValue();
                    }
            }
            // stateOfStock and isGoneLayoutPrice share a block because mboundView7 is bound from
            // both.
            if ((dirtyFlags & 0xc880L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.stateOfStock
                        viewModelStateOfStock = viewModel.getStateOfStock();
                        // read viewModel.isGoneLayoutPrice
                        viewModelIsGoneLayoutPrice = viewModel.isGoneLayoutPrice();
                    }
                    updateLiveDataRegistration(7, viewModelStateOfStock);
                    updateLiveDataRegistration(11, viewModelIsGoneLayoutPrice);


                    if (viewModelStateOfStock != null) {
                        // read viewModel.stateOfStock.getValue()
                        viewModelStateOfStockGetValue = viewModelStateOfStock.getValue();
                    }
                    // The negation further down goes through safeUnbox, so a null
                    // isGoneLayoutPrice gives false and its negation true, while rcPrice later
                    // receives the raw, possibly null, Boolean.
                    if (viewModelIsGoneLayoutPrice != null) {
                        // read viewModel.isGoneLayoutPrice.getValue()
                        viewModelIsGoneLayoutPriceGetValue = viewModelIsGoneLayoutPrice.getValue();
                    }


                    // read !viewModel.isGoneLayoutPrice.getValue()
                    viewModelIsGoneLayoutPriceBoolean = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsGoneLayoutPriceGetValue);
            }
            if ((dirtyFlags & 0xc100L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.stockUnitName
                        viewModelStockUnitName = viewModel.getStockUnitName();
                    }
                    updateLiveDataRegistration(8, viewModelStockUnitName);


                    if (viewModelStockUnitName != null) {
                        // read viewModel.stockUnitName.getValue()
                        viewModelStockUnitNameGetValue = viewModelStockUnitName.getValue();
                    }
            }
            if ((dirtyFlags & 0xc200L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.note
                        viewModelNote = viewModel.getNote();
                    }
                    updateLiveDataRegistration(9, viewModelNote);


                    if (viewModelNote != null) {
                        // read viewModel.note.getValue()
                        viewModelNoteGetValue = viewModelNote.getValue();
                    }
            }
            // Only the variant's name is used; a null variant LiveData or value gives txtPriceName
            // null text.
            if ((dirtyFlags & 0xc400L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.variant
                        viewModelVariant = viewModel.getVariant();
                    }
                    updateLiveDataRegistration(10, viewModelVariant);


                    if (viewModelVariant != null) {
                        // read viewModel.variant.getValue()
                        viewModelVariantGetValue = viewModelVariant.getValue();
                    }


                    if (viewModelVariantGetValue != null) {
                        // read viewModel.variant.getValue().getName()
                        viewModelVariantGetValueGetName = viewModelVariantGetValue.getName();
                    }
            }
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtNote, viewModelNoteGetValue);
        }
        // The inverse text watcher is attached only when bit 0x8000 is set, which only
        // invalidateAll does, so ordinary data changes never stack extra watchers on edtNote.
        if ((dirtyFlags & 0x8000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtNote, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtNoteandroidTextAttrChanged);
        }
        // The stock unit name becomes edtWeight's hint, not its text; strWeight supplies the text
        // under mask 0xc008.
        if ((dirtyFlags & 0xc100L) != 0) {

            this.edtWeight.setHint(viewModelStockUnitNameGetValue);
        }
        // 0xa000 is the listener bit plus the full-bind bit, so a new view model alone does not
        // reattach these click listeners.
        if ((dirtyFlags & 0xa000L) != 0) {

            this.edtWeight.setOnClickListener(OnCLickListener);
            this.ivPaymentBack.setOnClickListener(OnCLickListener);
        }
        if ((dirtyFlags & 0xc008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtWeight, viewModelStrWeightGetValue);
        }
        // Uses the same 0xd000 mask as the raw-data read, so imgItem is rebound only when the item
        // changes or on a new view model or full bind.
        if ((dirtyFlags & 0xd000L) != 0) {

            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.setAvatarImageView(this.imgItem, viewModelItemWithDiscountModelViewGetMItemGetRawData);
        }
        // layoutChangeTotalItem receives isWeightItem as is, while layoutWeight below receives its
        // negation alongside the other two values.
        if ((dirtyFlags & 0xc002L) != 0) {

            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.bindIsGone(this.layoutChangeTotalItem, viewModelIsWeightItemGetValueUnboxed);
        }
        // The guard matches the read block, so any of the three inputs changing rebinds
        // layoutWeight with all three current values.
        if ((dirtyFlags & 0xd003L) != 0) {

            com.norsano.fnb.staff.features.ui.bindingadapter.BindingItemMenuAdapterKt.setWeightValid(this.layoutWeight, viewModelIsWeightChangeGetValue, viewModelItemWithDiscountModelViewGetValue, viewModelIsWeightItemGetValueBoolean);
        }
        // mboundView7 is updated from the stock state and the negated price-hidden flag; a null
        // stock value is passed through as null.
        if ((dirtyFlags & 0xc880L) != 0) {

            com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt.setStateOfStockAdd(this.mboundView7, viewModelStateOfStockGetValue, viewModelIsGoneLayoutPriceBoolean);
        }
        // Only the isGoneLayoutPrice bit 0x800 guards this, not stateOfStock; rcPrice gets the
        // flag while tvPrice and txtPriceName get its negation, so the two groups always get
        // opposite flags.
        if ((dirtyFlags & 0xc800L) != 0) {

            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.bindIsGone(this.rcPrice, viewModelIsGoneLayoutPriceGetValue);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.bindIsGone(this.tvPrice, viewModelIsGoneLayoutPriceBoolean);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.bindIsGone(this.txtPriceName, viewModelIsGoneLayoutPriceBoolean);
        }
        // tvPrice's text comes from priceItem, separate from its visibility above, so either can
        // change without the other.
        if ((dirtyFlags & 0xc010L) != 0) {

            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.setTextTotalPrice(this.tvPrice, viewModelPriceItemGetValue);
        }
        // tvTitle and txtItemName show the same item name, both rewritten whenever itemName
        // changes.
        if ((dirtyFlags & 0xc020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelItemNameGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtItemName, viewModelItemNameGetValue);
        }
        // Enabled state follows validAddItem only; a null value unboxes to false, leaving
        // txtAddItem disabled.
        if ((dirtyFlags & 0xc040L) != 0) {

            this.txtAddItem.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(viewModelValidAddItemGetValue));
        }
        // Clicks on txtAddItem go to the shared listener only while validAddItem is true; with
        // false or null the view is made not clickable even though a listener is set.
        if ((dirtyFlags & 0xe040L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.txtAddItem, OnCLickListener, androidx.databinding.ViewDataBinding.safeUnbox(viewModelValidAddItemGetValue));
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPriceName, viewModelVariantGetValueGetName);
        }
        // A null count value, or a null viewModel, is passed to setTextCountProductItem unchanged.
        if ((dirtyFlags & 0xc004L) != 0) {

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
        flag 13 (0x2000L): OnCLickListener
        flag 14 (0x4000L): viewModel
        flag 15 (0x8000L): null
    flag mapping end*/
}
