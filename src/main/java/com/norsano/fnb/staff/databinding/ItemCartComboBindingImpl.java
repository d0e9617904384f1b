/*
 * Concrete binding for item_cart_combo that maps the views of the tree and writes combo data and a
 * shared click listener into them. setViewModels and setOnClickListener set dirty bits 0x4 and 0x8
 * and request a rebind, while position and list count are only stored. executeBindings takes and
 * clears the bits under the lock. It reads everything it needs from the combo model once, then
 * updates the listener group and the data group separately. Bit 0x10 marks a full invalidation,
 * and it matches both groups.
 */
package com.norsano.fnb.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

public class ItemCartComboBindingImpl extends ItemCartComboBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only linearCount, in slot 9, is found by ID; slots 0 to 8 are the views whose tags the
     * constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.linearCount, 9);
    }

    public ItemCartComboBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 10 slots, indices 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemCartComboBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the constructor parameters. For example, slot 5 becomes imgMinus and
        // slot 4 becomes imgPlus.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // These tags were needed only to find the views while mapping, so they are cleared
        // afterwards.
        this.imgMinus.setTag(null);
        this.imgPlus.setTag(null);
        this.layoutRoot.setTag(null);
        this.nameCart.setTag(null);
        this.priceCart.setTag(null);
        this.quantity.setTag(null);
        this.rcvItem.setTag(null);
        this.tvItemChange.setTag(null);
        this.tvNoteCombo.setTag(null);
        setRootTag(root);
        // Ensures one full binding pass, even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Matches both the 0x14 and the 0x18 masks, so every bound view is refreshed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // The IDs are 47 for position, 27 for list count, 55 for the combo model and 37 for the
        // listener. An unknown ID returns false, and a value of the wrong type throws
        // ClassCastException.
        if (47 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (27 == variableId) {
            setListCount((java.lang.Integer) variable);
        }
        else if (55 == variableId) {
            setViewModels((com.norsano.fnb.staff.features.model.order.SPCartComboModelView) variable);
        }
        else if (37 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // No dirty flag and no notification are sent, so the views keep their current state until
        // another change triggers a rebind.
        this.mPosition = Position;
    }
    @Override
    public void setListCount(@Nullable java.lang.Integer ListCount) {
        this.mListCount = ListCount;
    }
    @Override
    public void setViewModels(@Nullable com.norsano.fnb.staff.features.model.order.SPCartComboModelView ViewModels) {
        this.mViewModels = ViewModels;
        // Flagged under the lock that executeBindings reads and clears under.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        // The same listener is later given to five views, so the handler has to tell them apart by
        // the View it receives.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear, so setter calls made during this pass schedule a new rebind instead
        // of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norsano.fnb.staff.features.model.order.SPCartComboModelView viewModels = mViewModels;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.math.BigDecimal viewModelsGetCount = null;
        java.lang.String viewModelsGetCountFormat = null;
        com.norsano.fnb.staff.domain.model.combo.SPMCombo viewModelsGetRawData = null;
        java.lang.String viewModelsMNote = null;
        java.lang.String viewModelsGetRawDataNameModel = null;

        // 0x14 matches a model change or a full invalidation. With a null model, every local stays
        // null and is still passed to the adapters below, so quantity, for example, gets null
        // text.
        if ((dirtyFlags & 0x14L) != 0) {
                if (viewModels != null) {
                    // read viewModels.getCount()
                    viewModelsGetCount = viewModels.getCount();
                    // read viewModels.getCountFormat()
                    viewModelsGetCountFormat = viewModels.getCountFormat();
                    // read viewModels.getRawData()
                    viewModelsGetRawData = viewModels.getRawData();
                    // read viewModels.mNote
                    viewModelsMNote = viewModels.getMNote();
                }


                // The name stays null when the model is null or has no raw data.
                if (viewModelsGetRawData != null) {
                    // read viewModels.getRawData().getNameModel()
                    viewModelsGetRawDataNameModel = viewModelsGetRawData.getNameModel();
                }
        }
        // 0x18 matches a listener change or a full invalidation. After only setViewModels, the
        // flags are 0x4: 0x4 & 0x18 is 0, so the listeners are left as they are.
        if ((dirtyFlags & 0x18L) != 0) {

            this.imgMinus.setOnClickListener(onClickListener);
            this.imgPlus.setOnClickListener(onClickListener);
            this.layoutRoot.setOnClickListener(onClickListener);
            this.quantity.setOnClickListener(onClickListener);
            this.rcvItem.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The count is passed as a BigDecimal, which may be null, and the third argument is
            // always null.
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdjustItemKt.setImageForMinus(this.imgMinus, viewModelsGetCount, (java.lang.Boolean) null);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingComboAdapterKt.setTotalItemInCombo(this.nameCart, viewModelsGetRawDataNameModel, true);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingComboAdapterKt.setPriceComboInCart(this.priceCart, viewModels);
            // Shows the formatted count string, not the raw BigDecimal used for the minus image.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantity, viewModelsGetCountFormat);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingComboAdapterKt.setComboCountChange(this.tvItemChange, viewModels);
            // Both calls receive the same note and run in this order: visibility first, then text.
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.visibilityText(this.tvNoteCombo, viewModelsMNote);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingComboAdapterKt.setNoteComboInCart(this.tvNoteCombo, viewModelsMNote);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 2 (0x4L): viewModels
        flag 3 (0x8L): onClickListener
        flag 4 (0x10L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, since the base is given a count of 0, so field changes
        // never need a rebind.
        return false;
    }
}
