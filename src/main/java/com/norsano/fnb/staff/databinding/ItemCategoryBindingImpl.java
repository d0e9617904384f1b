/*
 * Concrete binding for item_category, a category row that has an icon, a show/expand icon, a
 * nested RecyclerView, titles and a clickable parent layout. Two variables, a click listener and a
 * category view model, each own one dirty bit, and invalidateAll owns a third. executeBindings
 * checks separate masks so that a new listener rebinds only the click handler, while a new view
 * model reruns the image, visibility and text adapters. All view-model values are read from the
 * view model, and its model and checkShow, at bind time and are not observed afterwards.
 */
package com.norsano.fnb.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

public class ItemCategoryBindingImpl extends ItemCategoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are still mapped so the parent fields
        // can reach them: layout_img goes to slot 8 and view to slot 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_img, 8);
        sViewsWithIds.put(R.id.view, 9);
    }
    /**
     * The root RelativeLayout, slot 0, is kept as a private field because the parent class exposes
     * no field for it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slot 3 is a bound text view with no public field; it receives the category name text.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover tags 0 to 7 plus the two id-only views in slots 8 and 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not the slot order; for example, title is
        // slot 4 and subTitle is slot 5.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[9]
            );
        this.imgIcon.setTag(null);
        this.imgIconShow.setTag(null);
        this.itemRv.setTag(null);
        this.layoutParent.setTag(null);
        // The private root and slot-3 views are cast from the same bindings array after the super
        // call, because the parent constructor takes no arguments for them.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.subTitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is invalidate-all; it falls inside both the 0x6 and the 0x5 masks, so
                // every binding block runs.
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
        // Id 37 selects the click listener and id 53 selects the view model; an unknown id returns
        // false.
        if (37 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (53 == variableId) {
            setViewModel((com.norsano.fnb.staff.features.ui.menu_category_list.category.CategoryModelView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x1 marks the listener; it is tested only by the 0x5 mask, which leaves the
            // image and text adapters alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.norsano.fnb.staff.features.ui.menu_category_list.category.CategoryModelView ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model. For example, setViewModel alone gives flags 0x2: 0x2 &
            // 0x6 is non-zero, so the adapters run, and 0x2 & 0x5 is 0, so the listener is not set
            // again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // onClickListener
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // viewModel
        com.norsano.fnb.staff.features.ui.menu_category_list.category.CategoryModelView viewModel = mViewModel;
        // viewModel.model
        com.norsano.fnb.staff.domain.model.category.SPMCategory viewModelModel = null;
        // viewModel.checkShow
        boolean viewModelCheckShow = false;




        // Mask 0x6 means a view-model change or invalidate-all.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null view model leaves viewModelModel null and checkShow false, and those
                // defaults flow into every adapter below.
                if (viewModel != null) {
                    // read viewModel.model
                    viewModelModel = viewModel.getModel();
                    // read viewModel.checkShow
                    viewModelCheckShow = viewModel.getCheckShow();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.setImageURLEname(this.imgIcon, viewModelModel);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.setImageURLEven(this.imgIconShow, viewModel);
            // The nested list's visibility is driven by checkShow; a null view model passes false.
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.bindIsGoneRecyc(this.itemRv, viewModelCheckShow);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.setTextNameCategory(this.mboundView3, viewModelModel);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.setSubTextCategory(this.subTitle, viewModel);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.setCategoryName(this.title, viewModel);
        }
        // Mask 0x5 means a listener change or invalidate-all. For example, setOnClickListener
        // alone gives flags 0x1, so 0x1 & 0x6 is 0 and 0x1 & 0x5 is 1, and only this block runs.
        if ((dirtyFlags & 0x5L) != 0) {

            // A null listener is passed through as is.
            this.layoutParent.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Neither variable is observed for field changes, so there is nothing to handle here.
        return false;
    }
}
