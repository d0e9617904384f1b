/*
 * Drives item_group_combo with a two-bit dirty mask: 0x1 for a new view model and 0x2 for a full
 * rebind. setViewModel stores the value, sets its bit under the lock, notifies listeners and
 * requests a rebind. executeBindings takes a snapshot of the mask and clears it. When either bit
 * is set, it reads the group's name and passes the group to the adapters for the title and the
 * required label.
 */
package com.norsano.fnb.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.domain.model.combo.SPMComboVariantsGroup;
import com.norsano.fnb.staff.features.ui.bindingadapter.BindingComboAdapterKt;

public class ItemGroupComboBindingImpl extends ItemGroupComboBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These four views have ids but no expressions, so they are mapped by id to slots 3 to 6.
        // Slots 0 to 2 hold the root and the two bound text views.
        sViewsWithIds.put(R.id.layout_mod_set_header, 3);
        sViewsWithIds.put(R.id.lnGroupName, 4);
        sViewsWithIds.put(R.id.ivLine, 5);
        sViewsWithIds.put(R.id.rcvItems, 6);
    }
    // bits: 0x1 viewModel, 0x2 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemGroupComboBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 to 6, which the private constructor casts in order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemGroupComboBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (View) bindings[5]
            , (ConstraintLayout) bindings[3]
            , (FrameLayout) bindings[4]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // Clears the mapping tags on the root and on the two bound text views.
        this.itemGroupCombo.setTag(null);
        this.tvRequired.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 alone suffices because the only mask checked, 0x3, includes it.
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
        // 53 is this layout's view model id. Any other id returns false and sets nothing.
        if (53 == variableId) {
            setViewModel((SPMComboVariantsGroup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SPMComboVariantsGroup ViewModel) {
        this.mViewModel = ViewModel;
        // The lock keeps this bit from being lost if executeBindings clears the mask at the same
        // moment.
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
        // Reading and clearing under the lock means a setViewModel call during binding is kept for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelName = null;
        SPMComboVariantsGroup viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null view model leaves the name null, and the adapters below still run with
                // null.
                if (viewModel != null) {
                    viewModelName = viewModel.getName();
                }
        }
        // Repeats the previous mask test, so on any dirty pass both the name lookup and the view
        // updates run.
        if ((dirtyFlags & 0x3L) != 0) {

            BindingComboAdapterKt.setNameGroupCombo(this.tvRequired, viewModel);
            // setGroupComboValid runs before setText on the same title view, so the text is set
            // after whatever that adapter applies.
            BindingComboAdapterKt.setGroupComboValid(this.txtTitle, viewModel);
            TextViewBindingAdapter.setText(this.txtTitle, viewModelName);
        }
    }
}
