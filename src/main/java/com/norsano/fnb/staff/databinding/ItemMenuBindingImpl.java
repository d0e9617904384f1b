/*
 * Applies a click listener, a minimum width and a SPMenuModelView to one menu item through a
 * four-bit dirty mask. Each setter sets its bit (0x1 listener, 0x2 width, 0x4 view model) and
 * schedules a rebind, and invalidateAll sets the refresh bit 0x8. executeBindings then tests one
 * mask per group, so only the affected views are rewritten. The view model's selected flag is
 * applied both to a plain View and to the name text.
 */
package com.norsano.fnb.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemMenuBindingImpl extends ItemMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id; all three are found through layout tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView2;

    public ItemMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root ConstraintLayout, 1 the name text, and 2 a plain View that
        // shows the selected state.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.txtMenuName.setTag(null);
        setRootTag(root);
        // Schedules a first full pass, so the item shows its defaults before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of every mask tested in executeBindings, so a refresh rewrites
                // all three groups of views.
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
        // Variable ids 37, 32 and 53 map to the listener, the width and the view model. Any other
        // id returns false, and a value of the wrong type throws ClassCastException.
        if (37 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (32 == variableId) {
            setMinWidth((java.lang.Integer) variable);
        }
        else if (53 == variableId) {
            setViewModel((com.norsano.fnb.staff.features.ui.menu_category_list.SPMenuModelView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // The field is stored before its bit is set, so the scheduled pass reads the new listener.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setMinWidth(@Nullable java.lang.Integer MinWidth) {
        // Only the width bit 0x2 is raised, so the next pass touches nothing but the root's
        // minimum width.
        this.mMinWidth = MinWidth;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.norsano.fnb.staff.features.ui.menu_category_list.SPMenuModelView ViewModel) {
        // Raises bit 0x4, which rebinds the selected state and the name, but not the width or the
        // listener.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes made inside the view model show only after
        // setViewModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The mask is taken and cleared in one locked step, so a setter that runs during this
            // pass gets a pass of its own.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.Integer minWidth = mMinWidth;
        boolean viewModelSelected = false;
        com.norsano.fnb.staff.features.ui.menu_category_list.SPMenuModelView viewModel = mViewModel;
        int minWidthBoxed = 0;
        String viewModelName = null;

        // 0xc combines the view-model bit with the refresh bit. For example, after only
        // setMinWidth the mask is 0x2, and 0x2 & 0xc is 0, so this block and the text updates are
        // skipped.
        if ((dirtyFlags & 0xcL) != 0) {



                // A null view model leaves the item unselected, with a null name.
                if (viewModel != null) {
                    // read viewModel.selected
                    viewModelSelected = viewModel.isSelected();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
        }
        // 0xa combines the width bit with the refresh bit. safeUnbox maps a null width to 0, so
        // clearing the width resets the minimum to 0 instead of throwing.
        if ((dirtyFlags & 0xaL) != 0) {



                // read ViewDataBinding.safeUnbox(minWidth)
                minWidthBoxed = ViewDataBinding.safeUnbox(minWidth);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView0.setMinWidth(minWidthBoxed);
        }
        // 0x9 combines the listener bit with the refresh bit, and a null listener removes the
        // click handler.
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView0.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The same flag drives both the marker view and the name text, so both change together
            // on a selection update.
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.setViewMenuSelected(this.mboundView2, viewModelSelected);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.setViewMenuSelected(this.txtMenuName, viewModelSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMenuName, viewModelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): minWidth
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
