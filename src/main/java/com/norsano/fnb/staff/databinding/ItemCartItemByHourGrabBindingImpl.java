/*
 * Binds an SPItemModelView and a click listener to the hourly cart row's views. Each setter stores
 * its value, sets one bit in mDirtyFlags under the instance lock and requests a rebind.
 * executeBindings then takes and clears the flags together and updates only the views whose inputs
 * changed. Bit 0x1 tracks the model, 0x2 the listener and 0x4 the full refresh that invalidateAll
 * sets, so constructing an instance binds every view once.
 */
package com.norsano.fnb.staff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

public class ItemCartItemByHourGrabBindingImpl extends ItemCartItemByHourGrabBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that need an id but carry no binding expression, each mapped to its slot in the
        // bindings array: lnPrice at 5 and frameToolTip at 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lnPrice, 5);
        sViewsWithIds.put(R.id.frameToolTip, 6);
    }

    public ItemCartItemByHourGrabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 7 slots: the root at 0, the bound views at 1 to 4 by their
        // binding tags, and the two id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemCartItemByHourGrabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the layout's binding tags: 1 is nameCart, 2 is priceCart, 3 is
        // noteCart and 4 is tvItemImmediateDiscount. The 0 passed here is the count of observed
        // fields, and there are none.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags that mapBindings used to find these views, so the tags do not
        // stay on the views.
        this.layoutRoot.setTag(null);
        this.nameCart.setTag(null);
        this.noteCart.setTag(null);
        this.priceCart.setTag(null);
        this.tvItemImmediateDiscount.setTag(null);
        // Tags the root with this binding, so a later bind on the same view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with the full-refresh bit. Because 0x4 lies in both
                // masks, 0x5 and 0x6, the next pass rebinds every view.
                mDirtyFlags = 0x4L;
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
        // 55 and 37 are the generated ids of the viewModels and onClickListener variables. Any
        // other id leaves state untouched and returns false.
        if (55 == variableId) {
            setViewModels((com.norsano.fnb.staff.features.model.order.SPItemModelView) variable);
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
    public void setViewModels(@Nullable com.norsano.fnb.staff.features.model.order.SPItemModelView ViewModels) {
        this.mViewModels = ViewModels;
        synchronized(this) {
            // The bit is ORed in, so a pending listener change or full refresh is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Neither variable is observed, so field-change callbacks never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and then zeroed inside the lock. A setter that runs during the
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are copied to locals once, so every adapter in this pass sees the same values.
        com.norsano.fnb.staff.features.model.order.SPItemModelView viewModels = mViewModels;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        boolean viewModelsMIsOrdered = false;
        boolean viewModelsIsOrderedBoolean = false;
        java.lang.String viewModelsMNote = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null model the locals keep their defaults, so the note is null and
                // bindIsGone receives true for priceCart. An ordered model (mIsOrdered true)
                // passes false instead.
                if (viewModels != null) {
                    // read viewModels.mIsOrdered
                    viewModelsMIsOrdered = viewModels.getMIsOrdered();
                    // read viewModels.mNote
                    viewModelsMNote = viewModels.getMNote();
                }


                // read !viewModels.mIsOrdered
                viewModelsIsOrderedBoolean = !viewModelsMIsOrdered;
        }
        // 0x6 means the listener changed or a full refresh is pending. A model change alone leaves
        // the click listener as it is.
        if ((dirtyFlags & 0x6L) != 0) {

            this.layoutRoot.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.norsano.fnb.staff.features.ui.bindingadapter.BindingItemByHourAdapterKt.setNameCartBusiness(this.nameCart, viewModels);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.visibilityText(this.noteCart, viewModelsMNote);
            // noteCart gets two adapters in turn: visibility from the raw note first, then
            // setNoteItemInCart with the whole model, which therefore runs last on the same view.
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingComboAdapterKt.setNoteItemInCart(this.noteCart, viewModels);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.bindIsGone(this.priceCart, viewModelsIsOrderedBoolean);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingItemByHourAdapterKt.setItemPriceByHour(this.priceCart, viewModels);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.setSameItemDiscount(this.tvItemImmediateDiscount, viewModels);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
