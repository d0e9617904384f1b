/*
 * Binds one row of a single-choice combo group. An SPItemModelView and an isLast flag flow from
 * the setters, through dirty bits in mDirtyFlags, into adapter calls in executeBindings. Setters
 * and invalidateAll write the bits under the object lock and request a rebind, and executeBindings
 * swaps the bits out and runs only the adapters whose inputs changed. Compared with
 * ItemInGroupComboBindingImpl, fewer views are bound and itemView gets no adapter.
 */
package com.norsano.fnb.staff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

public class ItemInGroupSingleComboBindingImpl extends ItemInGroupSingleComboBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 8 to 12 are found by view id. Slots 0 to 7 are the ones whose tags are cleared in the
     * constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rcvModOption, 8);
        sViewsWithIds.put(R.id.constraintTop, 9);
        sViewsWithIds.put(R.id.ivNext, 10);
        sViewsWithIds.put(R.id.frameName, 11);
        sViewsWithIds.put(R.id.ivSample, 12);
    }

    public ItemInGroupSingleComboBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 13 slots, indexes 0 to 12, which covers the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemInGroupSingleComboBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false. The slot numbers must line up with the base constructor's parameter
        // order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[6]
            );
        // Clears the tags of the eight views in slots 0 to 7. itemView is among them, though
        // executeBindings writes nothing to it.
        this.itemView.setTag(null);
        this.rbSelected.setTag(null);
        this.tvNote.setTag(null);
        this.tvOutOfStock.setTag(null);
        this.tvWeight.setTag(null);
        this.txtPriceName.setTag(null);
        this.viewBottom.setTag(null);
        this.viewMod.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, which passes both masks below and so forces every adapter to
                // run.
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
        // Uses the same ids as the combo row: 33 for the model and 24 for isLast. Any other id
        // returns false, and a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (33 == variableId) {
            setModel((com.norsano.fnb.staff.features.model.order.SPItemModelView) variable);
        }
        else if (24 == variableId) {
            setIsLast((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.norsano.fnb.staff.features.model.order.SPItemModelView Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setIsLast(@Nullable java.lang.Boolean IsLast) {
        this.mIsLast = IsLast;
        synchronized(this) {
            // Bit 0x2 alone reaches only the 0x7 block, so the viewBottom adapter is the single
            // one rerun.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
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
            // Taking and zeroing the flags under the lock lets a setter called meanwhile queue
            // another pass. Otherwise its bit would be erased after this pass had read the old
            // values.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norsano.fnb.staff.features.model.order.SPItemModelView model = mModel;
        java.lang.Boolean isLast = mIsLast;
        java.lang.String modelMNote = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if ((dirtyFlags & 0x5L) != 0) {

                    // A null model leaves modelMNote null, and the adapters below still receive
                    // that null.
                    if (model != null) {
                        // read model.mNote
                        modelMNote = model.getMNote();
                    }
                }
        }
        // Example: invalidateAll leaves 0x4. Since 0x4 & 0x5 = 0x4 this block runs, and 0x4 & 0x7
        // runs the viewBottom call as well.
        if ((dirtyFlags & 0x5L) != 0) {

            com.norsano.fnb.staff.features.ui.bindingadapter.BindingComboAdapterKt.setRadioGroupComboValid(this.rbSelected, model);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.visibilityText(this.tvNote, modelMNote);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingComboAdapterKt.setNoteItemInCart(this.tvNote, model);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingItemMenuAdapterKt.setViewItemOutOfStockNew(this.tvOutOfStock, model);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingComboAdapterKt.setDetailItemWeight(this.tvWeight, model);
            // txtPriceName gets its name from setNameItemInCombo first, then setValidModSet runs
            // on the same view.
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingComboAdapterKt.setNameItemInCombo(this.txtPriceName, model);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingComboAdapterKt.setValidModSet(this.txtPriceName, model);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingComboAdapterKt.setViewItemCombo(this.viewMod, model);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.norsano.fnb.staff.features.ui.bindingadapter.BindingComboAdapterKt.setViewItemComboBottom(this.viewBottom, model, isLast);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Model
        flag 1 (0x2L): isLast
        flag 2 (0x4L): null
    flag mapping end*/
}
