/*
 * Implements the mod-set binding: setViewModel or invalidateAll raise bits in a dirty mask, and
 * executeBindings later reads the SPMModSet, takes its name, and passes the model to a series of
 * binding adapters for the background, divider, option list, next icon, required label and title.
 * The mask is swapped to zero under the object's lock before any view is touched, so a change made
 * during the pass schedules another one. Views found by id rather than by tag are exposed as
 * fields but never bound here.
 */
package com.norsano.fnb.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.domain.model.modset.SPMModSet;

public class ItemModSetNewBindingImpl extends ItemModSetNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views looked up by resource id instead of by binding tag: the header layout goes into
        // slot 6 and the name frame into slot 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_mod_set_header, 6);
        sViewsWithIds.put(R.id.lnModsetName, 7);
    }

    public ItemModSetNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots in all, indexed 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemModSetNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are cleared only on the tag-indexed views. The id-mapped header and name frame in
        // slots 6 and 7 are left as they are.
        this.itemModSet.setTag(null);
        this.ivLine.setTag(null);
        this.rcModSetOption.setTag(null);
        this.tvNext.setTag(null);
        this.tvRequired.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        // Forces a full pass, so the adapters run once with a null model even if setViewModel is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other id returns false, so the caller can tell the variable belongs to a different
        // layout.
        if (53 == variableId) {
            setViewModel((SPMModSet) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable SPMModSet ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model dirty, and id 53 is then sent to property listeners.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This stays null when the view model is null, and the title text is then set to null.
        java.lang.String viewModelName = null;
        com.norsano.fnb.staff.domain.model.modset.SPMModSet viewModel = mViewModel;

        // 0x3 matches either the view-model bit or the invalidate bit. After invalidateAll the
        // flags are 0x2, and 0x2 & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each adapter receives viewModel as it is, null included.
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingModSetAdapterKt.setBackgroundModSet(this.itemModSet, viewModel);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingModSetAdapterKt.setViewNext(this.ivLine, viewModel);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingModSetAdapterKt.setTextNext(this.rcModSetOption, viewModel);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingModSetAdapterKt.setTextNext(this.tvNext, viewModel);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.setTextModSet(this.tvRequired, viewModel);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingModSetAdapterKt.setIconMissing(this.txtTitle, viewModel);
            // This runs after setIconMissing on the same title view, so the name text is the last
            // thing applied to it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, viewModelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
