/*
 * Keeps the combo detail views in step with a DetailComboViewModel and a shared click listener.
 * Each input owns one bit in mDirtyFlags: six LiveData fields, the listener, the view model and a
 * full invalidation. Setters and LiveData change callbacks set their bit and request a rebind.
 * executeBindings later takes and clears all bits under a lock. It re-reads only the inputs whose
 * bits are set, moves each LiveData observer in slots 0 to 5 onto the instance it just read, and
 * pushes the values into the views through binding adapter functions. Every read and write of the
 * flag word happens inside synchronized(this).
 */
package com.norsano.fnb.staff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.norsano.fnb.staff.BR;
import com.norsano.fnb.staff.R;

public class FragmentDetailComboBindingImpl extends FragmentDetailComboBinding {

    /**
     * Null because the layout has no included layouts that carry their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have an id but no binding expression to their slots in the
     * bindings array. They fill slots 14 to 21, after slots 0 to 13, which hold the views that
     * have expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.nestScrollView, 15);
        sViewsWithIds.put(R.id.layout_item_info, 16);
        sViewsWithIds.put(R.id.constraint_item_info, 17);
        sViewsWithIds.put(R.id.rcv_item, 18);
        sViewsWithIds.put(R.id.txt_note, 19);
        sViewsWithIds.put(R.id.layout_change_total_item, 20);
        sViewsWithIds.put(R.id.layout_add_item, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Has a binding expression but no id, so this private field is the only way to reach it. It is
     * given the same item-name value as txtItemName.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Has no id and is given the same note value as edtNote, so the two change their enabled state
     * together.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;

    /**
     * mapBindings walks the root view tree and fills a 22-slot array: the 14 tagged views plus the
     * 8 id-only views from sViewsWithIds. The private constructor then unpacks that array.
     */
    public FragmentDetailComboBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * The 6 passed to super is the number of observable slots, matching cases 0 to 5 in
     * onFieldChange. Each array index is cast to the type the abstract parent declares for that
     * parameter position.
     */
    private FragmentDetailComboBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (com.norsano.fnb.staff.features.widget.TicketViewNew) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            );
        // mapBindings has already used the marker tags the layout put on the bound views to find
        // them, so clearing the tags here leaves them free for other use.
        this.edtNote.setTag(null);
        this.frameMinus.setTag(null);
        this.framePlus.setTag(null);
        this.imgItem.setTag(null);
        this.imgMinus.setTag(null);
        this.imgPlus.setTag(null);
        this.ivPaymentBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.tvPrice.setTag(null);
        this.txtAddItem.setTag(null);
        this.txtItemName.setTag(null);
        this.txtTotalItem.setTag(null);
        // Links the root view to this binding so that a later bind or lookup on the same root can
        // find it.
        setRootTag(root);
        // Starts the first full pass, so the views are filled before any variable is set.
        invalidateAll();
    }

    /**
     * Sets the flag word to 0x100 and replaces any bits that were set before. Bit 8 alone is
     * enough because every update mask in executeBindings contains 0x100, so the next pass
     * re-reads and rewrites every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is still set. This binding has no child bindings whose pending
     * state would also need checking.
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
     * Returns false for any variable id this layout does not declare, so a caller setting
     * variables generically can tell whether the layout accepted one.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 36: onCLickListener, 53: viewModel
        if (36 == variableId) {
            setOnCLickListener((android.view.View.OnClickListener) variable);
        }
        else if (53 == variableId) {
            setViewModel((com.norsano.fnb.staff.features.ui.menu_category_list.detail_combo.DetailComboViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnCLickListener(@Nullable android.view.View.OnClickListener OnCLickListener) {
        this.mOnCLickListener = OnCLickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.norsano.fnb.staff.features.ui.menu_category_list.detail_combo.DetailComboViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings. A
     * true result tells the base class a rebind is needed; an unknown slot returns false and
     * changes nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelValidAddItem((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCountProduct((androidx.lifecycle.LiveData<java.math.BigDecimal>) object, fieldId);
            case 2 :
                return onChangeViewModelTotalPrice((androidx.lifecycle.LiveData<java.math.BigDecimal>) object, fieldId);
            case 3 :
                return onChangeViewModelCombo((androidx.lifecycle.LiveData<com.norsano.fnb.staff.domain.model.combo.SPMCombo>) object, fieldId);
            case 4 :
                return onChangeViewModelNote((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelItemName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all) sets bit 0, and other field ids are ignored. Bit 0 feeds
     * the add button's enabled state and its click binding.
     */
    private boolean onChangeViewModelValidAddItem(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelValidAddItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 feeds the minus and plus controls and the count text.
     */
    private boolean onChangeViewModelCountProduct(androidx.lifecycle.LiveData<java.math.BigDecimal> ViewModelCountProduct, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 feeds only the add button's price text.
     */
    private boolean onChangeViewModelTotalPrice(androidx.lifecycle.LiveData<java.math.BigDecimal> ViewModelTotalPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 feeds the item image and the price text.
     */
    private boolean onChangeViewModelCombo(androidx.lifecycle.LiveData<com.norsano.fnb.staff.domain.model.combo.SPMCombo> ViewModelCombo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 feeds the enabled state of edtNote and mboundView6.
     */
    private boolean onChangeViewModelNote(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNote, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 feeds the two item-name text views.
     */
    private boolean onChangeViewModelItemName(androidx.lifecycle.LiveData<java.lang.String> ViewModelItemName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared inside the lock. A change that arrives during this pass
        // sets a fresh bit for the next pass and is not wiped out when this pass ends.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener and view model are read into locals once, so the whole pass works from one
        // consistent pair.
        android.view.View.OnClickListener onCLickListener = mOnCLickListener;
        com.norsano.fnb.staff.features.ui.menu_category_list.detail_combo.DetailComboViewModel viewModel = mViewModel;
        // These defaults stand when the view model or a LiveData is null: the views then receive
        // null values and false.
        boolean safeUnboxViewModelValidAddItemGetValue = false;
        java.lang.Boolean viewModelValidAddItemGetValue = null;
        com.norsano.fnb.staff.domain.model.combo.SPMCombo viewModelComboGetValue = null;
        LiveData<com.norsano.fnb.staff.domain.model.combo.SPMCombo> viewModelCombo = null;
        java.math.BigDecimal viewModelCountProductGetValue = null;
        LiveData<java.lang.Boolean> viewModelValidAddItem = null;
        MutableLiveData<java.lang.String> viewModelNote = null;
        LiveData<java.math.BigDecimal> viewModelCountProduct = null;
        java.lang.String viewModelItemNameGetValue = null;
        LiveData<java.math.BigDecimal> viewModelTotalPrice = null;
        java.math.BigDecimal viewModelTotalPriceGet = null;
        java.lang.String viewModelNoteGetValue = null;
        LiveData<java.lang.String> viewModelItemName = null;

        // 0x1ff covers all nine bits; when none are set, the reads and registrations below are
        // skipped.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // also re-read when the click listener changes, since the add button's click binding uses both
            if ((dirtyFlags & 0x1c1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.validAddItem
                        viewModelValidAddItem = viewModel.getValidAddItem();
                    }
                    // Registering on every read moves the slot-0 observer to whichever LiveData
                    // the current view model returns. Passing null, which happens when there is no
                    // view model, drops the old observation.
                    updateLiveDataRegistration(0, viewModelValidAddItem);


                    if (viewModelValidAddItem != null) {
                        // read viewModel.validAddItem.getValue()
                        viewModelValidAddItemGetValue = viewModelValidAddItem.getValue();
                    }
                    // safeUnbox turns a null value into false, so an unset LiveData leaves the add
                    // button disabled and not clickable.
                    safeUnboxViewModelValidAddItemGetValue = ViewDataBinding.safeUnbox(viewModelValidAddItemGetValue);
            }
            // 0x182 is bit 1 (count) plus bit 7 (view model) plus bit 8 (invalidate). For example,
            // a count change alone gives 0x2, and 0x2 & 0x182 is nonzero, so this block runs.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countProduct
                        viewModelCountProduct = viewModel.getCountProduct();
                    }
                    updateLiveDataRegistration(1, viewModelCountProduct);


                    if (viewModelCountProduct != null) {
                        // read viewModel.countProduct.getValue()
                        viewModelCountProductGetValue = viewModelCountProduct.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalPrice
                        viewModelTotalPrice = viewModel.getTotalPrice();
                    }
                    updateLiveDataRegistration(2, viewModelTotalPrice);


                    if (viewModelTotalPrice != null) {
                        // read viewModel.totalPrice.getValue()
                        viewModelTotalPriceGet = viewModelTotalPrice.getValue();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.combo
                        viewModelCombo = viewModel.getCombo();
                    }
                    updateLiveDataRegistration(3, viewModelCombo);


                    if (viewModelCombo != null) {
                        // read viewModel.combo.getValue()
                        viewModelComboGetValue = viewModelCombo.getValue();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.note
                        viewModelNote = viewModel.getNote();
                    }
                    updateLiveDataRegistration(4, viewModelNote);


                    if (viewModelNote != null) {
                        // read viewModel.note.getValue()
                        viewModelNoteGetValue = viewModelNote.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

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
        }
        // Both views receive the same note value. Only bit 4, the view model or a full
        // invalidation triggers this update.
        if ((dirtyFlags & 0x190L) != 0) {

            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdjustItemKt.setNoteEnable(this.edtNote, viewModelNoteGetValue);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdjustItemKt.setNoteEnable(this.mboundView6, viewModelNoteGetValue);
        }
        // Runs only for a listener change or a full invalidation (0x140). The four views share one
        // listener, and the listener receives the clicked view, which is how it can tell them
        // apart.
        if ((dirtyFlags & 0x140L) != 0) {

            this.frameMinus.setOnClickListener(onCLickListener);
            this.framePlus.setOnClickListener(onCLickListener);
            this.ivPaymentBack.setOnClickListener(onCLickListener);
            this.txtTotalItem.setOnClickListener(onCLickListener);
        }
        // All five count-driven updates read the same snapshot of countProduct, so the minus and
        // plus states and the count text stay consistent with each other.
        if ((dirtyFlags & 0x182L) != 0) {

            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdjustItemKt.setEnableForMinus(this.frameMinus, viewModelCountProductGetValue, null);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdjustItemKt.setEnableForPlus(this.framePlus, viewModelCountProductGetValue);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdjustItemKt.setImageForMinus(this.imgMinus, viewModelCountProductGetValue, null);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdjustItemKt.setImageForPlus(this.imgPlus, viewModelCountProductGetValue);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.setTextCountProduct(this.txtTotalItem, viewModelCountProductGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.setAvatarImageView(this.imgItem, viewModelComboGetValue);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdjustItemKt.setPriceCombo(this.tvPrice, viewModelComboGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            com.norsano.fnb.staff.features.ui.bindingadapter.BindingComboAdapterKt.setTotalItemInCombo(this.mboundView2, viewModelItemNameGetValue, null);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingComboAdapterKt.setTotalItemInCombo(this.txtItemName, viewModelItemNameGetValue, null);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt.setPriceAddItem(this.txtAddItem, viewModelTotalPriceGet);
        }
        // 0x181 leaves out bit 6, so replacing the listener does not reset the enabled state.
        if ((dirtyFlags & 0x181L) != 0) {

            this.txtAddItem.setEnabled(safeUnboxViewModelValidAddItemGetValue);
        }
        // Mask 0x1c1 includes bit 6 because ViewBindingAdapter.setOnClick takes the listener and a
        // clickable flag together. When validAddItem is false or null, the add button holds the
        // listener but is set not clickable.
        if ((dirtyFlags & 0x1c1L) != 0) {

            ViewBindingAdapter.setOnClick(this.txtAddItem, onCLickListener, safeUnboxViewModelValidAddItemGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.validAddItem
        flag 1 (0x2L): viewModel.countProduct
        flag 2 (0x4L): viewModel.totalPrice
        flag 3 (0x8L): viewModel.combo
        flag 4 (0x10L): viewModel.note
        flag 5 (0x20L): viewModel.itemName
        flag 6 (0x40L): onCLickListener
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): invalidateAll
    flag mapping end*/
}
