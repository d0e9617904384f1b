/*
 * Binds one search-result row to a click listener and an ItemModelView. The root layout takes the
 * listener, the image and price views go to binding adapters with the whole view model, and the
 * name view shows the item's nameModel. Setters store a value, set a dirty bit and request a
 * rebind; executeBindings takes the bits and updates only the affected views.
 */
package com.norsano.fnb.staff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

public class ItemCategoryDiscountSearchBindingImpl extends ItemCategoryDiscountSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4, 5 and 6 go to views with an id but no bound value; slots 0 to 3 go to the root
        // and the three bound views.
        sViewsWithIds.put(R.id.ticketView, 4);
        sViewsWithIds.put(R.id.frameImage, 5);
        sViewsWithIds.put(R.id.img_item_menu, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView imageView;

    public ItemCategoryDiscountSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 7 covers slots 0 through 6, the highest slot listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemCategoryDiscountSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local fields, nothing observable is watched, so onFieldChange has no work and
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.norsano.fnb.staff.features.widget.TicketView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.imageView.setTag(null);
        this.txtItemMenuPrice.setTag(null);
        this.txtMenuItemName.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x4, inside both masks, so the first pass writes the listener and
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 37 maps to the listener and 53 to the view model. Other ids return false, and a value
        // of the wrong type throws ClassCastException at the cast.
        if (37 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (53 == variableId) {
            setViewModel((com.norsano.fnb.staff.features.ui.menu_category_list.menu.ItemModelView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.norsano.fnb.staff.features.ui.menu_category_list.menu.ItemModelView ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in the 0x6 mask only, so the next pass updates image, price and name but
            // not the click listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the lock means a setter called mid-pass leaves its
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxViewModelItemNameModel = null;
        com.norsano.fnb.staff.features.ui.menu_category_list.menu.ItemModelView viewModel = mViewModel;
        com.norsano.fnb.staff.domain.model.Model viewModelItem = null;

        // Example: after setOnClickListener alone, flags are 0x1 and 0x1 & 0x6 = 0, so item and
        // nameModel are not read.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.item
                    viewModelItem = viewModel.getItem();
                }


                // If the view model or its item is null, the name stays null and setText receives
                // null.
                if (viewModelItem != null) {
                    // read viewModel.item.nameModel
                    androidXDatabindingViewDataBindingSafeUnboxViewModelItemNameModel = viewModelItem.getNameModel();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.rootLayout.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.norsano.fnb.staff.features.ui.bindingadapter.BindingItemMenuAdapterKt.setImageItemDiscount(this.imageView, viewModel);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingItemMenuAdapterKt.setTextDiscountContentNew(this.txtItemMenuPrice, viewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMenuItemName, androidXDatabindingViewDataBindingSafeUnboxViewModelItemNameModel);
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
