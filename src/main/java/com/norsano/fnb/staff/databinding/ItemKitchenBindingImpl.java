/*
 * Fills in the item_kitchen binding with one variable, a KitchenViewData, tracked by bit 0 of a
 * dirty mask, plus bit 1 for a full refresh. setViewModel stores the value, sets its bit under a
 * lock, notifies and requests a rebind. executeBindings takes and clears the mask, reads the
 * connection flag and name from the view model, and passes them to two connection adapters and the
 * name text.
 */
package com.norsano.fnb.staff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

public class ItemKitchenBindingImpl extends ItemKitchenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // img_next and dividerBottom carry no binding expression, so they are found by id and
        // placed in slots 3 and 4.
        sViewsWithIds.put(R.id.img_next, 3);
        sViewsWithIds.put(R.id.dividerBottom, 4);
    }

    public ItemKitchenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots (0 to 4), matching the highest index cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemKitchenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Only the three views with bindings have their tags cleared; the two views found by id
        // are left untouched.
        this.layoutCounterPrint.setTag(null);
        this.tvItemKitchenConnect.setTag(null);
        this.txtNameKitchen.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask used by executeBindings, so a full refresh runs the
                // same path as a view model change.
                mDirtyFlags = 0x2L;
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
        // Only id 53 is accepted; any other id returns false and leaves the binding unchanged.
        if (53 == variableId) {
            setViewModel((com.norsano.fnb.staff.features.ui.setting.print.adapter.KitchenViewData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norsano.fnb.staff.features.ui.setting.print.adapter.KitchenViewData viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        synchronized(this) {
            // Taking and clearing the mask in one locked step keeps a concurrent setViewModel from
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norsano.fnb.staff.features.ui.setting.print.adapter.KitchenViewData viewModel = mViewModel;
        java.lang.String viewModelName = null;
        boolean viewModelIsConnect = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null view model leaves isConnect false and the name null, and those defaults
                // still reach the views below.
                if (viewModel != null) {
                    // read viewModel.isConnect
                    viewModelIsConnect = viewModel.isConnect();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The same connection flag feeds the status text and the name text.
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt.setConnectCounterPrint(this.tvItemKitchenConnect, viewModelIsConnect);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt.setConnectCounterPrintName(this.txtNameKitchen, viewModelIsConnect);
            // Runs after setConnectCounterPrintName on the same view, so any differing text that
            // adapter sets is replaced by the name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtNameKitchen, viewModelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
