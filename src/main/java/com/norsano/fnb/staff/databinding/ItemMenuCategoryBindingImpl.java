/*
 * Applies an ItemModelView and a click listener to one menu card through a three-bit dirty mask:
 * 0x1 listener, 0x2 view model, 0x4 full refresh. The setters set their bit and call
 * requestRebind, and invalidateAll sets 0x4. executeBindings clears the mask and reads the item's
 * name through a null-checked chain. It then passes the whole view model to custom adapters for
 * the image, an overlay view, a stock label and the price.
 */
package com.norsano.fnb.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

public class ItemMenuCategoryBindingImpl extends ItemMenuCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ticketView and frameImage are found by id into slots 6 and 7. The other slots come from
        // layout tags, which the constructor clears.
        sViewsWithIds.put(R.id.ticketView, 6);
        sViewsWithIds.put(R.id.frameImage, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemMenuCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indices 0 to 7. Slot 0 is the root, slots 2 and 3 are the overlay View and
        // the stock text, and the rest feed the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemMenuCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is the price text and slot 5 the name text, so these casts pair each field with
        // its own view.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.norsano.fnb.staff.features.widget.TicketView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // ticketView and frameImage were found by id, not by tag, so no tag is cleared for them.
        this.imgItemMenu.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.txtItemMenuPrice.setTag(null);
        this.txtMenuItemName.setTag(null);
        // Stores this binding on the root view, so a later bind on that view can return it.
        setRootTag(root);
        // Schedules a first full pass, so each adapter runs once even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 appears in both masks tested in executeBindings, so a refresh rewrites
                // the listener and every view-model-driven view.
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
        // Ids 37 and 53 route to the listener and the view model. Any other id returns false, and
        // a value of the wrong type throws ClassCastException.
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

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // Stored before bit 0x1 is set, so the pending pass reads this listener.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.norsano.fnb.staff.features.ui.menu_category_list.menu.ItemModelView ViewModel) {
        // Raising 0x2 rebinds the image, overlay, stock label, price and name, but leaves the
        // listener alone.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so changes inside the view model or its item are not
        // picked up until setViewModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Read and cleared under the lock, so a setter that runs mid-pass sets a new bit and
            // gets another pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        com.norsano.fnb.staff.features.ui.menu_category_list.menu.ItemModelView viewModel = mViewModel;
        java.lang.String viewModelItemNameModel = null;
        com.norsano.fnb.staff.domain.model.Model viewModelItem = null;

        // 0x6 combines the view-model bit with the refresh bit. For example, after only
        // setOnClickListener the mask is 0x1, and 0x1 & 0x6 is 0, so no item data is read.
        if ((dirtyFlags & 0x6L) != 0) {

            // The name is read in two null-checked steps. If either the view model or its item is
            // null, the name text is set to null.
            if (viewModel != null) {
                // read viewModel.item
                viewModelItem = viewModel.getItem();
            }

            if (viewModelItem != null) {
                // read viewModel.item.nameModel
                viewModelItemNameModel = viewModelItem.getNameModel();
            }
        }
        // 0x5 combines the listener bit with the refresh bit, and a null listener clears the
        // root's click handler.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView0.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // These adapters take the view model itself, which may be null, and derive the image,
            // overlay, stock label and price from it.
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdjustItemKt.setImageItemView(this.imgItemMenu, viewModel);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingItemMenuAdapterKt.setViewBlurOutOfStock(this.mboundView2, viewModel);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingItemMenuAdapterKt.setViewItemOutOfStock(this.mboundView3, viewModel);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingItemMenuAdapterKt.setTextMenuItemPriceCategory(this.txtItemMenuPrice, viewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMenuItemName, viewModelItemNameModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): viewModel
    flag mapping end*/
}
