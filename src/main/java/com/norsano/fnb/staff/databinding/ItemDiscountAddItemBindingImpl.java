/*
 * Binds one SPMDiscount and one click listener onto an add-item discount row. The constructor
 * turns the inflated view tree into a six-slot array with mapBindings, passes the bound views to
 * the superclass, clears their tags and marks everything dirty. Each setter stores its value, sets
 * its own dirty bit and requests a rebind. executeBindings then takes and clears the bits under
 * the lock, and updates only the views that depend on a changed value: the discount drives three
 * checked-state views, the name text and the next arrow, and the listener goes on the row
 * container.
 */
package com.norsano.fnb.staff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemDiscountAddItemBindingImpl extends ItemDiscountAddItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression are listed with their array slot (4 and 5) so
        // mapBindings can place them; the expression-bound views fill slots 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norsano.fnb.staff.R.id.txt_discount_content, 4);
        sViewsWithIds.put(com.norsano.fnb.staff.R.id.txt_discount_value, 5);
    }

    public ItemDiscountAddItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the length of the bindings array, covering slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemDiscountAddItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. The casts must follow the superclass
        // parameter order: slot 0 is the root ConstraintLayout, and slots 4 and 5 are the id-only
        // views.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the marker tags that mapBindings used to find each bound view.
        this.cbSelected.setTag(null);
        this.itemView.setTag(null);
        this.ivNext.setTag(null);
        this.txtDiscountName.setTag(null);
        setRootTag(root);
        // Forces a first pass that runs both branches of executeBindings, even though both
        // variables are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the all-flag. It lies inside both masks, 0x6 and 0x5, so one pass
                // refreshes every view. Assigning it instead of OR-ing it is fine because it
                // already covers any pending bit.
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
        // Sets bit 0x1, which falls only in mask 0x5, so the next pass rebinds the listener and
        // leaves the discount views alone.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.norsano.fnb.staff.domain.model.discount.SPMDiscount ViewModel) {
        // Sets bit 0x2, which falls only in mask 0x6. For example, flags 0x2 give 0x2 & 0x5 = 0,
        // so the listener is not reapplied.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (count 0), so no field change can need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsFreeItem = false;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.String viewModelName = null;
        com.norsano.fnb.staff.domain.model.discount.SPMDiscount viewModel = mViewModel;
        boolean viewModelIsFreeItemNot = false;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null discount, the name stays null and isFreeItem stays false. The
                // negated flag then becomes true, so ivNext is passed true.
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.isFreeItem
                    viewModelIsFreeItem = viewModel.isFreeItem();
                }


                // read !viewModel.isFreeItem
                viewModelIsFreeItemNot = !viewModelIsFreeItem;
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // The whole discount object, which may be null, goes to the checked-state adapter for
            // cbSelected, itemView and txtDiscountName.
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingFreeItemDiscountAdapterKt.setCheckedDiscountItemChecked(this.cbSelected, viewModel);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingFreeItemDiscountAdapterKt.setCheckedDiscountItemChecked(this.itemView, viewModel);
            // ivNext gets the negation of isFreeItem: a free-item discount passes false, and any
            // other discount passes true.
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.bindIsGone(this.ivNext, viewModelIsFreeItemNot);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingFreeItemDiscountAdapterKt.setCheckedDiscountItemChecked(this.txtDiscountName, viewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDiscountName, viewModelName);
        }
        // Mask 0x5 is the listener bit or the all-flag. After only setViewModel, 0x2 & 0x5 = 0, so
        // this step is skipped.
        if ((dirtyFlags & 0x5L) != 0) {

            this.itemView.setOnClickListener(onClickListener);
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
