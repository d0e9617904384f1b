/*
 * Connects the add-combo screen's views to an AddComboFlexViewModel and one shared click listener,
 * and tracks what must be redrawn in a bitmask of dirty flags. Setting the view model or listener,
 * or a change in any of six observed LiveData values, sets a bit and asks for a rebind.
 * executeBindings later copies and clears the mask, re-reads only the LiveData whose bits are set,
 * re-registers observers for them and pushes the values into views through binding adapters. The
 * note field also works in reverse: an inverse listener writes edits in edtNote back into the view
 * model's note LiveData. Every read and write of the mask synchronizes on this instance.
 */
package com.norsano.fnb.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.BR;
import com.norsano.fnb.staff.R;

/**
 * Binding bits: 0x1 to 0x20 are the six observed LiveData slots, 0x40 the click listener, 0x80 the
 * view model and 0x100 a full rebind, so 0x1ff covers every bit.
 */
public class FragmentAddComboFlexBindingImpl extends FragmentAddComboFlexBinding  {

    /**
     * Null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each listed id maps to its slot in the array that mapBindings fills; 12 to 19 follow
        // slots 0 to 11, which are the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.nestScrollView, 13);
        sViewsWithIds.put(R.id.layout_item_info, 14);
        sViewsWithIds.put(R.id.constraint_item_info, 15);
        sViewsWithIds.put(R.id.rc_mod_set, 16);
        sViewsWithIds.put(R.id.txt_note, 17);
        sViewsWithIds.put(R.id.layout_change_total_item, 18);
        sViewsWithIds.put(R.id.layout_add_item, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener edtNoteandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change in edtNote once the watcher at bit 0x100 is installed, and
        // copies the new text into the view model.
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtNote);
            // viewModel
            com.norsano.fnb.staff.features.ui.menu_category_list.add_combo.flex.AddComboFlexViewModel viewModel = mViewModel;
            // viewModel.getNote()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNote = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getNote() != null
            boolean viewModelNoteJavaLangObjectNull = false;



            // If the view model or its note LiveData is null, the edit is dropped and the text
            // lives only in the view.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNote = viewModel.getNote();

                viewModelNoteJavaLangObjectNull = (viewModelNote) != (null);
                if (viewModelNoteJavaLangObjectNull) {




                    // LiveData.setValue must be called on the main thread; once note is observed,
                    // this change sets bit 0x10 and the next pass feeds the value back to edtNote.
                    viewModelNote.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // Constructor
    public FragmentAddComboFlexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy and returns 20 slots (0 to 19) located by view tags
        // and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentAddComboFlexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots and matches onFieldChange cases 0 to 5; the
        // casts must match the order of the superclass constructor's parameters.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (com.norsano.fnb.staff.features.widget.TicketViewNew) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            );
        // Tags are cleared after mapBindings has used them, so they are not read again.
        this.edtNote.setTag(null);
        this.frameMinus.setTag(null);
        this.framePlus.setTag(null);
        this.imgItem.setTag(null);
        this.imgMinus.setTag(null);
        this.imgPlus.setTag(null);
        this.ivPaymentBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPrice.setTag(null);
        this.txtAddItem.setTag(null);
        this.txtItemName.setTag(null);
        this.txtTotalItem.setTag(null);
        // Links the root view to this binding so a later lookup on the root finds this instance.
        setRootTag(root);
        // Schedules the first pass, which sets every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing; that is enough because 0x100 is part of every mask in
                // executeBindings, so all views are refreshed.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 36 routes to the listener and 53 to the view model; any other id returns false so the
        // caller knows this binding has no such variable.
        if (36 == variableId) {
            setOnCLickListener((android.view.View.OnClickListener) variable);
        }
        else if (53 == variableId) {
            setViewModel((com.norsano.fnb.staff.features.ui.menu_category_list.add_combo.flex.AddComboFlexViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnCLickListener(@Nullable android.view.View.OnClickListener OnCLickListener) {
        // The field is stored before the flag is set, so the pass triggered here reads the new
        // listener.
        this.mOnCLickListener = OnCLickListener;
        synchronized(this) {
            // Bit 0x40 makes the next pass reapply the listener to the four views at 356 and to
            // txtAddItem at 384.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.norsano.fnb.staff.features.ui.menu_category_list.add_combo.flex.AddComboFlexViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in every LiveData mask, so a new view model makes all six LiveData be
            // re-read and re-registered.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; a true return tells the
        // caller that a flag was set and a rebind is needed.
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
     * Slot n sets bit 1 << n, for example slot 0 sets 0x1 and slot 5 sets 0x20; other fieldId
     * values are ignored.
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
    private boolean onChangeViewModelCountProduct(androidx.lifecycle.LiveData<java.math.BigDecimal> ViewModelCountProduct, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalPrice(androidx.lifecycle.LiveData<java.math.BigDecimal> ViewModelTotalPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCombo(androidx.lifecycle.LiveData<com.norsano.fnb.staff.domain.model.combo.SPMCombo> ViewModelCombo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNote(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNote, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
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
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits for another pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onCLickListener = mOnCLickListener;
        androidx.lifecycle.LiveData<java.math.BigDecimal> viewModelCountProduct = null;
        java.lang.String viewModelNoteGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNote = null;
        java.math.BigDecimal viewModelCountProductGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelItemName = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelValidAddItem = null;
        java.lang.String viewModelItemNameGetValue = null;
        java.lang.Boolean viewModelValidAddItemGetValue = null;
        boolean viewModelValidAddItemGetValueBoolean = false;
        com.norsano.fnb.staff.features.ui.menu_category_list.add_combo.flex.AddComboFlexViewModel viewModel = mViewModel;
        com.norsano.fnb.staff.domain.model.combo.SPMCombo viewModelComboGetValue = null;
        androidx.lifecycle.LiveData<java.math.BigDecimal> viewModelTotalPrice = null;
        java.math.BigDecimal viewModelTotalPriceGetValue = null;
        androidx.lifecycle.LiveData<com.norsano.fnb.staff.domain.model.combo.SPMCombo> viewModelCombo = null;

        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x1c1 = 0x100 | 0x80 | 0x40 | 0x1, so validAddItem is read again even when only the
            // listener changed, because setOnClick at 384 needs both; for example, 0x40 & 0x1c1 =
            // 0x40, which is not zero.
            if ((dirtyFlags & 0x1c1L) != 0) {
                    // read viewModel != null ? viewModel.validAddItem : null
                    viewModelValidAddItem = ((viewModel) != null) ? viewModel.getValidAddItem() : null;

                    // Moves the observer to whatever LiveData the current view model returns;
                    // passing null drops the old observation.
                    updateLiveDataRegistration(0, viewModelValidAddItem);


                    if (viewModelValidAddItem != null) {
                        // read viewModel.validAddItem.getValue()
                        viewModelValidAddItemGetValue = viewModelValidAddItem.getValue();
                    }


                    // read safeUnbox(viewModel.validAddItem.getValue())
                    viewModelValidAddItemGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelValidAddItemGetValue);
            }
            // 0x182 = full | view model | countProduct; a null count reaches the adjust adapters
            // as null.
            if ((dirtyFlags & 0x182L) != 0) {

                    // read viewModel != null ? viewModel.countProduct : null
                    viewModelCountProduct = ((viewModel) != null) ? viewModel.getCountProduct() : null;

                    updateLiveDataRegistration(1, viewModelCountProduct);


                    if (viewModelCountProduct != null) {
                        // read viewModel.countProduct.getValue()
                        viewModelCountProductGetValue = viewModelCountProduct.getValue();
                    }
            }
            // 0x184 reloads totalPrice, which only feeds txtAddItem's price text.
            if ((dirtyFlags & 0x184L) != 0) {

                    // read viewModel != null ? viewModel.totalPrice : null
                    viewModelTotalPrice = ((viewModel) != null) ? viewModel.getTotalPrice() : null;

                    updateLiveDataRegistration(2, viewModelTotalPrice);


                    if (viewModelTotalPrice != null) {
                        // read viewModel.totalPrice.getValue()
                        viewModelTotalPriceGetValue = viewModelTotalPrice.getValue();
                    }
            }
            // 0x188 reloads the combo, which drives both the image and the price view.
            if ((dirtyFlags & 0x188L) != 0) {

                    // read viewModel != null ? viewModel.combo : null
                    viewModelCombo = ((viewModel) != null) ? viewModel.getCombo() : null;

                    updateLiveDataRegistration(3, viewModelCombo);


                    if (viewModelCombo != null) {
                        // read viewModel.combo.getValue()
                        viewModelComboGetValue = viewModelCombo.getValue();
                    }
            }
            // 0x190 reloads note for the forward direction of the two-way binding.
            if ((dirtyFlags & 0x190L) != 0) {

                    // read viewModel != null ? viewModel.note : null
                    viewModelNote = ((viewModel) != null) ? viewModel.getNote() : null;

                    updateLiveDataRegistration(4, viewModelNote);


                    if (viewModelNote != null) {
                        // read viewModel.note.getValue()
                        viewModelNoteGetValue = viewModelNote.getValue();
                    }
            }
            // 0x1a0 reloads itemName for txtItemName.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    // read viewModel != null ? viewModel.itemName : null
                    viewModelItemName = ((viewModel) != null) ? viewModel.getItemName() : null;

                    updateLiveDataRegistration(5, viewModelItemName);


                    if (viewModelItemName != null) {
                        // read viewModel.itemName.getValue()
                        viewModelItemNameGetValue = viewModelItemName.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtNote, viewModelNoteGetValue);
        }
        // The text watcher never changes, so it is installed only on a full rebind.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtNote, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtNoteandroidTextAttrChanged);
        }
        // 0x140 is listener or full; these four views share the listener with no enabled
        // condition.
        if ((dirtyFlags & 0x140L) != 0) {

            this.frameMinus.setOnClickListener(onCLickListener);
            this.framePlus.setOnClickListener(onCLickListener);
            this.ivPaymentBack.setOnClickListener(onCLickListener);
            this.txtTotalItem.setOnClickListener(onCLickListener);
        }
        // One count value drives the minus and plus frames, their icons and the count text
        // together.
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
        if ((dirtyFlags & 0x184L) != 0) {

            com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt.setPriceAddItem(this.txtAddItem, viewModelTotalPriceGetValue);
        }
        // 0x181 leaves out the listener bit because the enabled state depends only on
        // validAddItem.
        if ((dirtyFlags & 0x181L) != 0) {

            this.txtAddItem.setEnabled(viewModelValidAddItemGetValueBoolean);
        }
        if ((dirtyFlags & 0x1c1L) != 0) {

            // Sets the listener and makes txtAddItem clickable only while validAddItem is true.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.txtAddItem, onCLickListener, viewModelValidAddItemGetValueBoolean);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // The null third argument is passed to setTotalItemInCombo as it stands.
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingComboAdapterKt.setTotalItemInCombo(this.txtItemName, viewModelItemNameGetValue, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
