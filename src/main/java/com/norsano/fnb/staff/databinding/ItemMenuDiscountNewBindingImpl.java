/*
 * Binds the discount menu item: a click listener and an ItemModelView drive the root's click
 * handling and two text views that have no id. Each setter stores its value, sets its own dirty
 * bit, notifies listeners and requests a rebind. executeBindings then updates only the views whose
 * inputs changed.
 */
package com.norsano.fnb.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.norsano.fnb.staff.R;

public class ItemMenuDiscountNewBindingImpl extends ItemMenuDiscountNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the image has an id; mapBindings finds the text views in slots 2 and 3 through
        // their binding tags.
        sViewsWithIds.put(R.id.img_item_menu, 1);
    }
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemMenuDiscountNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMenuDiscountNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tags on the root and both text views, then records this binding on the root.
        this.rootView.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means everything is stale. It falls inside both masks in
                // executeBindings, so the listener and both texts refresh.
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
        // 37 and 53 are the ids the two setters pass to notifyPropertyChanged; any other id
        // returns false.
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
            // Bit 0x1 belongs to the listener. It is ORed in, so a pending model change keeps its
            // own bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.norsano.fnb.staff.features.ui.menu_category_list.menu.ItemModelView ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 belongs to the view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // A setter that runs after this reset sets its bit again and requests another rebind,
            // so no change is lost.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        com.norsano.fnb.staff.features.ui.menu_category_list.menu.ItemModelView viewModel = mViewModel;

        // 0x5 means the listener or invalidate-all. After setOnClickListener alone the flags are
        // 0x1: 0x1 & 0x5 = 0x1 reattaches the listener, while 0x1 & 0x6 = 0 leaves the texts
        // untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            this.rootView.setOnClickListener(onClickListener);
        }
        // 0x6 means the view model or invalidate-all. After setViewModel alone, 0x2 & 0x6 = 0x2
        // refreshes both texts; the model may still be null here.
        if ((dirtyFlags & 0x6L) != 0) {
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingItemMenuAdapterKt.setTextDiscountContentNew(this.mboundView2, viewModel);
            // A null model or a null item passes null to setText instead of throwing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModel != null && viewModel.getItem() != null ? viewModel.getItem().getNameModel() : null);
        }
    }


}
