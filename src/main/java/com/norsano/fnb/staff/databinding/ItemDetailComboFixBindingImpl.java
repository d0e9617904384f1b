/*
 * Implements the combo item detail binding. Its one variable, model, sets dirty bit 0x1, and
 * invalidateAll sets 0x2. executeBindings reads the mask under the lock and clears it, pulls the
 * note from the model, then passes the model or its note to six adapter calls. Because both checks
 * use mask 0x3, any change rebinds every bound view.
 */
package com.norsano.fnb.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.features.model.order.SPItemModelView;

public class ItemDetailComboFixBindingImpl extends ItemDetailComboFixBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // frameName, rcvModOption and viewBottom have no expressions but are found by id, so they
        // go in slots 6, 7 and 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frameName, 6);
        sViewsWithIds.put(R.id.rcvModOption, 7);
        sViewsWithIds.put(R.id.viewBottom, 8);
    }

    public ItemDetailComboFixBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 slots cover views 0 to 5 from the layout bindings plus the 3 views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemDetailComboFixBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the field order: for example viewTop comes from slot 4 and
        // tvNote from slot 5.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (View) bindings[8]
            , (AppCompatImageView) bindings[4]
            );
        this.itemRoot.setTag(null);
        this.tvName.setTag(null);
        this.tvNote.setTag(null);
        this.tvQuantity.setTag(null);
        this.tvWeight.setTag(null);
        this.viewTop.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies within the 0x3 mask, so a full refresh rebinds every view.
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
        // Only id 33 is accepted; any other id returns false without changing anything.
        if (33 == variableId) {
            setModel((com.norsano.fnb.staff.features.model.order.SPItemModelView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable SPItemModelView Model) {
        this.mModel = Model;
        synchronized(this) {
            // Sets only bit 0x1; the old model is simply replaced.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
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
            // Clearing the mask inside the same lock keeps any change made while views are being
            // written for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norsano.fnb.staff.features.model.order.SPItemModelView model = mModel;
        java.lang.String modelMNote = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the note stays null, yet every adapter call below still runs
                // and receives null.
                if (model != null) {
                    // read model.mNote
                    modelMNote = model.getMNote();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.norsano.fnb.staff.features.ui.bindingadapter.BindingComboAdapterKt.setNameItemInComboDetail(this.tvName, model);
            // visibilityText must run before setNoteItemInCart on tvNote, because both calls act
            // on the same view in turn.
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.visibilityText(this.tvNote, modelMNote);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingComboAdapterKt.setNoteItemInCart(this.tvNote, model);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingComboAdapterKt.setTotalItemInCombo(this.tvQuantity, model);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingComboAdapterKt.setDetailItemWeight(this.tvWeight, model);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingComboAdapterKt.setModSetDetail(this.viewTop, model);
        }
    }
    /**
     * All bits set at first, until invalidateAll in the constructor replaces the mask with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
