/*
 * Concrete binding for item_combo_new_in_cart. It records which inputs changed in a bit mask and
 * writes model values into the views in executeBindings. Each setter stores its value, sets its
 * bit in mDirtyFlags under the object lock, notifies property listeners and requests a rebind.
 * executeBindings then takes and clears the mask and runs only the adapter calls whose inputs
 * changed. Bits 0x4 and 0x8 drive the texts, note and minus button from the view model, while bits
 * 0x1, 0x2 and 0x8 drive the visibility of viewList from position and list count.
 */
package com.norsano.fnb.staff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

public class ItemComboNewInCartBindingImpl extends ItemComboNewInCartBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression get slots 8 to 13 in the bindings array.
        // Slots 0 to 7 hold the root and the views this class writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_content, 8);
        sViewsWithIds.put(R.id.linearCount, 9);
        sViewsWithIds.put(R.id.framePlus, 10);
        sViewsWithIds.put(R.id.img_plus, 11);
        sViewsWithIds.put(R.id.frameMinus, 12);
        sViewsWithIds.put(R.id.rcv_item, 13);
    }

    public ItemComboNewInCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count, matching indices 0 to 13 used by the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemComboNewInCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is tracked. Arguments follow the base
        // constructor's order, not slot order; for example frameMinus is slot 12 and imgMinus is
        // slot 4.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            );
        // Clears the tags that mapBindings used to find the bound views. setRootTag then marks the
        // root so this binding can be found from it later.
        this.imgMinus.setTag(null);
        this.layoutRoot.setTag(null);
        this.nameCart.setTag(null);
        this.priceCart.setTag(null);
        this.quantity.setTag(null);
        this.tvItemChange.setTag(null);
        this.tvNoteCombo.setTag(null);
        this.viewList.setTag(null);
        setRootTag(root);
        // Schedules a first full bind, so the views are filled even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, and bit 0x8 alone is enough, because both masks tested
                // in executeBindings (0xb and 0xc) contain it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any setter or invalidateAll until the next executeBindings clears the mask.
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
        // Routes generic variable ids to the typed setters: 47 to position, 27 to list count and
        // 55 to the view model. Any other id returns false and changes nothing. A value of the
        // wrong type throws ClassCastException at the cast.
        if (47 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (27 == variableId) {
            setListCount((java.lang.Integer) variable);
        }
        else if (55 == variableId) {
            setViewModels((com.norsano.fnb.staff.features.model.order.SPCartComboModelView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x1 only reaches the viewList visibility update, not the text bindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        // Setting several inputs in a row only sets more bits, so their views can be updated
        // together in one executeBindings.
        super.requestRebind();
    }
    public void setListCount(@Nullable java.lang.Integer ListCount) {
        this.mListCount = ListCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setViewModels(@Nullable com.norsano.fnb.staff.features.model.order.SPCartComboModelView ViewModels) {
        this.mViewModels = ViewModels;
        synchronized(this) {
            // Bit 0x4 reruns every view-model binding but not bindIsGoneView.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change can mark this binding dirty, so it always
        // reports false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and cleared under the lock, so a setter running at the same time leaves
        // its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer Position = mPosition;
        java.lang.Integer ListCount = mListCount;
        com.norsano.fnb.staff.features.model.order.SPCartComboModelView viewModels = mViewModels;

        int position = 0;
        int listCount = 0;
        // 0xb covers position, list count or full invalidation. safeUnbox turns null into 0, so an
        // unset list count gives listCount 0.
        if ((dirtyFlags & 0xbL) != 0) {
                position = androidx.databinding.ViewDataBinding.safeUnbox(Position);
                listCount = androidx.databinding.ViewDataBinding.safeUnbox(ListCount);
        }
        com.norsano.fnb.staff.domain.model.combo.SPMCombo viewModelsRawData = null;
        boolean listIsEnableDecreaseNew = false;
        java.lang.String viewModelsMNote = null;
        java.lang.String viewModelsRawDataNameModel = null;
        java.lang.String viewModelsAddQuantity = null;

        // 0xc covers the view model or full invalidation. With a null view model every value read
        // here stays null or false, and the adapters receive those instead of a model.
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModels != null) {
                    // read viewModels.rawData
                    viewModelsRawData = viewModels.getRawData();
                    // read viewModels.mNote
                    viewModelsMNote = viewModels.getMNote();
                    // read viewModels.addQuantity
                    viewModelsAddQuantity = viewModels.getAddQuantity();
                    // read viewModels.isEnableDecreaseNew
                    listIsEnableDecreaseNew = viewModels.isEnableDecreaseNew();
                }

                // nameModel is read only when rawData is non-null; otherwise nameCart gets a null
                // name.
                if (viewModelsRawData != null) {
                    // read viewModels.rawData.nameModel
                    viewModelsRawDataNameModel = viewModelsRawData.getNameModel();
                }
        }
        // Pushes the values read under the same mask. tvNoteCombo gets two calls from the note:
        // first visibilityText, then setNoteComboInCart.
        if ((dirtyFlags & 0xcL) != 0) {
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingComboAdapterKt.setMinusStateInNewCombo(this.imgMinus, listIsEnableDecreaseNew);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingComboAdapterKt.setTotalItemInCombo(this.nameCart, viewModelsRawDataNameModel, true);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingComboAdapterKt.setPriceComboInCart(this.priceCart, viewModels);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantity, viewModelsAddQuantity);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingComboAdapterKt.setComboCountChange(this.tvItemChange, viewModels);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.visibilityText(this.tvNoteCombo, viewModelsMNote);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingComboAdapterKt.setNoteComboInCart(this.tvNoteCombo, viewModelsMNote);
        }
        // Only this call uses position and listCount, so a change to the view model alone leaves
        // viewList's visibility as it was.
        if ((dirtyFlags & 0xbL) != 0) {
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.bindIsGoneView(this.viewList, position, listCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): listCount
        flag 2 (0x4L): viewModels
        flag 3 (0x8L): null
    flag mapping end*/
}
