/*
 * Binds one category row to a CategoryModelNewView. setViewModel stores the model, sets dirty bit
 * 0x1 and requests a rebind. executeBindings later takes the flags and, if the model bit or the
 * full-rebind bit 0x2 is set, passes each of the four views and the model to its own
 * BindingItemMenuAdapterKt function. The constructor ends with invalidateAll, so the views are
 * bound at least once even when no model is ever set.
 */
package com.norsano.fnb.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.features.ui.bindingadapter.BindingItemMenuAdapterKt;
import com.norsano.fnb.staff.features.ui.menu_category_list.category.CategoryModelNewView;

public class ItemCategoryNewBindingImpl extends ItemCategoryNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // dirty bits: 0x1 viewModel, 0x2 full rebind
    private long mDirtyFlags = -1L;
    public ItemCategoryNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots, 0 to 3, from the views' binding tags; there is no id map,
        // so every view below must be a tagged one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCategoryNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            , (AppCompatImageView) bindings[2]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[3]
            );
        // The views are now held in fields, so the tags mapBindings used to find them are cleared.
        this.frameItem.setTag(null);
        this.ivOrderType.setTag(null);
        this.lnOrderType.setTag(null);
        this.tvOrderType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because the full-rebind bit already makes
                // executeBindings redo everything the model bit would.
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
        // Id 53 is the viewModel variable, the same id setViewModel passes to
        // notifyPropertyChanged; any other id returns false.
        if (53 == variableId) {
            setViewModel((CategoryModelNewView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CategoryModelNewView ViewModel) {
        this.mViewModel = ViewModel;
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
            // The flags are read and zeroed in one locked step, so a setter that runs during this
            // pass sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CategoryModelNewView viewModel = mViewModel;

        // 0x3 is model 0x1 plus full rebind 0x2; after setViewModel alone the flags are 0x1, and
        // 0x1 & 0x3 is nonzero, so all four adapters run, a null model included.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingItemMenuAdapterKt.setViewItemMenuBackground(this.frameItem, viewModel);
            BindingItemMenuAdapterKt.setViewItemImage(this.ivOrderType, viewModel);
            BindingItemMenuAdapterKt.setViewItemMenuLiBackground(this.lnOrderType, viewModel);
            BindingItemMenuAdapterKt.setViewItemMenuText(this.tvOrderType, viewModel);
        }
    }
}
