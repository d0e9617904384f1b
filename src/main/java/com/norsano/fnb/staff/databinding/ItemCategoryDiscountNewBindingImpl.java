/*
 * Fills one discount row from a click listener and an ItemModelView. The listener goes on the root
 * layout, the image and price views are passed to binding adapters together with the view model,
 * and the name view shows the name of the view model's spmItem. Each setter records its value and
 * a dirty bit and asks for a rebind; executeBindings consumes the bits and updates only the views
 * tied to them.
 */
package com.norsano.fnb.staff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

public class ItemCategoryDiscountNewBindingImpl extends ItemCategoryDiscountNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views get slots 4 to 7, with ivCircle in slot 7; the root and the three bound
        // views occupy slots 0 to 3.
        sViewsWithIds.put(R.id.ticketView, 4);
        sViewsWithIds.put(R.id.frameImage, 5);
        sViewsWithIds.put(R.id.img_item_menu, 6);
        sViewsWithIds.put(R.id.ivCircle, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView imageView;

    public ItemCategoryDiscountNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indexes 0 through 7, matching ivCircle's slot 7 as the highest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemCategoryDiscountNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.norsano.fnb.staff.features.widget.TicketView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Once mapBindings has placed each bound view in the array, its tag is set back to null.
        this.rootLayout.setTag(null);
        this.imageView = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.imageView.setTag(null);
        this.txtItemMenuPrice.setTag(null);
        this.txtMenuItemName.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x4; both 0x5 and 0x6 contain that bit, so
        // the first pass sets the listener and all three views.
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
        // Id 37 is the listener and 53 the view model. Unknown ids return false without touching
        // state, and a mistyped value fails the cast with ClassCastException.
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
            // Bit 0x2 matches the 0x6 mask but not 0x5, so changing only the view model reruns the
            // adapters and name text, not setOnClickListener.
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
        // Snapshotting and clearing under the lock keeps a bit set by a concurrent setter for the
        // following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxViewModelSpmItemName = null;
        com.norsano.fnb.staff.features.ui.menu_category_list.menu.ItemModelView viewModel = mViewModel;
        com.norsano.fnb.staff.domain.model.item.SPMItem viewModelSpmItem = null;

        // Example: flags 0x1 alone give 0x1 & 0x6 = 0, so spmItem is not read; flags 0x4 give 0x4
        // and the chain is read.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.spmItem
                    viewModelSpmItem = viewModel.getSpmItem();
                }


                // A null view model or null spmItem leaves the name null, and that null is passed
                // to setText.
                if (viewModelSpmItem != null) {
                    // read viewModel.spmItem.name
                    androidXDatabindingViewDataBindingSafeUnboxViewModelSpmItemName = viewModelSpmItem.getName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.rootLayout.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The adapters receive the view model itself, which can be null, rather than values
            // read from it.
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingItemMenuAdapterKt.setImageItemDiscount(this.imageView, viewModel);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingItemMenuAdapterKt.setTextDiscountContentNew(this.txtItemMenuPrice, viewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMenuItemName, androidXDatabindingViewDataBindingSafeUnboxViewModelSpmItemName);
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
