/*
 * Concrete binding for item_sub_category that pushes a Model and a click listener into the row's
 * views. Setters store the value, set a bit in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under a lock and updates only the views tied to them.
 * invalidateAll sets the full-refresh bit, which both update branches accept.
 */
package com.norsano.fnb.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

public class ItemSubCategoryBindingImpl extends ItemSubCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the two views without bound values are listed. Slots 0 to 3 are filled without this
        // table, and their tags are cleared in the constructor.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_status_item, 4);
        sViewsWithIds.put(R.id.img_status_item, 5);
    }

    public ItemSubCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the four bound views (0 to 3) and the two listed ids (4 and 5).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSubCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // These four views are exactly the ones executeBindings writes to.
        this.imgItemMenu.setTag(null);
        this.rootView.setTag(null);
        this.txtItemMenuPrice.setTag(null);
        this.txtMenuItemName.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough because both masks in executeBindings include it.
                mDirtyFlags = 0x8L;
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
        // Ids match the numbers the setters pass to notifyPropertyChanged: 37 for the listener and
        // 53 for the view model; 54 sets the parent model. Any other id returns false.
        if (54 == variableId) {
            setViewModelParent((com.norsano.fnb.staff.features.ui.menu_category_list.category.CategoryModelView) variable);
        }
        else if (37 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (53 == variableId) {
            setViewModel((com.norsano.fnb.staff.domain.model.Model) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModelParent(@Nullable com.norsano.fnb.staff.features.ui.menu_category_list.category.CategoryModelView ViewModelParent) {
        // Only stores the value: no dirty bit, no notification and no rebind, and executeBindings
        // never reads it.
        this.mViewModelParent = ViewModelParent;
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x2 selects the listener branch in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the listener changed.
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.norsano.fnb.staff.domain.model.Model ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(53);
        // Bits from several setters combine in mDirtyFlags until the next pass reads them.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a setter running during this pass sets a fresh bit
            // that the next pass picks up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        com.norsano.fnb.staff.domain.model.Model viewModel = mViewModel;
        java.lang.String viewModelNameModel = null;
        // 0xc is the view model bit (0x4) or full refresh (0x8). After only setViewModel,
        // dirtyFlags is 0x4, and 0x4 & 0xc is non-zero, so the image, price and name update. 0x4 &
        // 0xa is zero, so the listener is left alone.
        if ((dirtyFlags & 0xcL) != 0) {
            // With a null model the name text is set to null, and both adapters are still called
            // with null.
            if (viewModel != null) {
                // read viewModel.nameModel
                viewModelNameModel = viewModel.getNameModel();
            }

            com.norsano.fnb.staff.features.ui.bindingadapter.BindingItemMenuAdapterKt.setAvatarSubCategory(this.imgItemMenu, viewModel);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.setTextPriceItemCategory(this.txtItemMenuPrice, viewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMenuItemName, viewModelNameModel);
        }
        // 0xa is the listener bit (0x2) or full refresh (0x8).
        if ((dirtyFlags & 0xaL) != 0) {
            this.rootView.setOnClickListener(onClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never triggers a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelParent
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
