/*
 * Concrete binding for a free-item discount row. The constructor maps seven view slots, passes
 * them up, clears their tags and forces a full first pass. The listener and the discount each have
 * their own dirty bit, and setting either one requests a rebind. executeBindings applies the
 * discount to the checkbox, dash line, next icon, description and name, and to whether the nested
 * list is shown. It applies the listener to both the row and the next icon.
 */
package com.norsano.fnb.staff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemDiscountFreeItemBindingImpl extends ItemDiscountFreeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because every view in this layout has an expression bound to it, so all seven slots
        // are found through their binding tags.
        sViewsWithIds = null;
    }

    public ItemDiscountFreeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array length, slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemDiscountFreeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass parameter order. Slot 0 is itemView, the row root,
        // and slot 6 is rcvItem.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding marker tags on all seven views, including rcvItem, whose visibility
        // is the only thing bound on it.
        this.cbSelected.setTag(null);
        this.itemView.setTag(null);
        this.ivDashDiscount.setTag(null);
        this.ivNext.setTag(null);
        this.rcvItem.setTag(null);
        this.txtDiscountContent.setTag(null);
        this.txtDiscountName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the all-flag. It falls in both 0x6 and 0x5, so the first pass runs both
                // update branches.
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
        // Uses the same ids as the add-item binding: 37 for the listener and 53 for the discount.
        // Any other id returns false.
        if (37 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (53 == variableId) {
            setViewModel((com.norsano.fnb.staff.domain.model.discount.SPMDiscount) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x1 reruns only the listener branch (mask 0x5).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.norsano.fnb.staff.domain.model.discount.SPMDiscount ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 reruns only the discount branch (mask 0x6). For example, 0x2 & 0x5 = 0, so
            // the listeners are not reassigned.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock lets a setter called mid-pass set a new
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsExpand = false;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        boolean viewModelIsExpandNot = false;
        java.lang.String viewModelName = null;
        com.norsano.fnb.staff.domain.model.discount.SPMDiscount viewModel = mViewModel;

        // Mask 0x6 matches the discount bit or the all-flag.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null discount leaves isExpand false, so the negated value is true, and rcvItem
                // is passed true.
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.isExpand
                    viewModelIsExpand = viewModel.isExpand();
                }


                // read !viewModel.isExpand
                viewModelIsExpandNot = !viewModelIsExpand;
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // The discount object itself, even when null, goes to the free-item adapters for the
            // checkbox, the dash line, the next icon, the description and the name's checked
            // state.
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingFreeItemDiscountAdapterKt.setCheckedDiscountItem(this.cbSelected, viewModel);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingFreeItemDiscountAdapterKt.setVisibleLine(this.ivDashDiscount, viewModel);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingFreeItemDiscountAdapterKt.setRadItemFree(this.ivNext, viewModel);
            // rcvItem gets the negation of isExpand: an expanded discount passes false, and a
            // collapsed one passes true.
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.bindIsGone(this.rcvItem, viewModelIsExpandNot);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingFreeItemDiscountAdapterKt.setDescFreeItem(this.txtDiscountContent, viewModel);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingFreeItemDiscountAdapterKt.setCheckedDiscountItem(this.txtDiscountName, viewModel);
            // The name text is set after the checked-state adapter has run on the same TextView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDiscountName, viewModelName);
        }
        // Mask 0x5 matches the listener bit or the all-flag.
        if ((dirtyFlags & 0x5L) != 0) {

            this.itemView.setOnClickListener(onClickListener);
            // The same listener is set on both the row and the next icon, so a tap on either one
            // reaches the same handler.
            this.ivNext.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
