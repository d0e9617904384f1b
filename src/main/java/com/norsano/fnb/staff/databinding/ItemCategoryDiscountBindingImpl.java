/*
 * Binds one list row to a click listener and an ItemModelView. The listener goes on the row root,
 * and the image and price views go to binding adapters along with the whole view model. The name
 * view shows the model item's name. Each setter stores its value, sets a dirty bit and requests a
 * rebind; executeBindings later takes and clears the bits and updates only the views whose inputs
 * changed.
 */
package com.norsano.fnb.staff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

public class ItemCategoryDiscountBindingImpl extends ItemCategoryDiscountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression take slots 4, 5 and 6; slots 0 to 3 hold
        // the root and the three views that receive bound values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ticketView, 4);
        sViewsWithIds.put(R.id.frameImage, 5);
        sViewsWithIds.put(R.id.img_item_menu, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView imageView;

    public ItemCategoryDiscountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 sizes the bindings array for slots 0 through 6, the highest slot set in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemCategoryDiscountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means no observable property is watched, so onFieldChange can
        // always return false.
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
        // Replaces the all-ones starting flags with 0x4, which lies inside both masks in
        // executeBindings, so the first pass writes every view.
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
        // Id 37 routes to the listener and 53 to the view model. Any other id returns false, so
        // the caller knows the layout lacks that variable. A value of the wrong type throws
        // ClassCastException at the cast.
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
            // Bit 0x1 falls only within the 0x5 mask, so the next pass sets the click listener
            // again and leaves the text and image views alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.norsano.fnb.staff.features.ui.menu_category_list.menu.ItemModelView ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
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
        // The flags are read and zeroed under the lock, so a setter that runs during this pass
        // sets a bit for the next pass instead of having it wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxViewModelItemNameModel = null;
        com.norsano.fnb.staff.features.ui.menu_category_list.menu.ItemModelView viewModel = mViewModel;
        com.norsano.fnb.staff.domain.model.Model viewModelItem = null;

        // Mask 0x6 is the view-model bit plus the full-rebind bit. After only setViewModel (0x2),
        // this block and the adapter block run while the 0x5 listener block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.item
                    viewModelItem = viewModel.getItem();
                }


                // With a null view model or a null item, the name stays null and setText receives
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
