/*
 * Holds the views of a dialog layout that has no data-bound expressions or variables. The public
 * constructor has mapBindings collect the views by the id-to-slot table and hands them to the
 * superclass in its parameter order. It then tags the root with this binding and schedules one
 * rebind. The single dirty bit set by invalidateAll is the only pending state, and executeBindings
 * just clears it, so hasPendingBindings turns false after the first pass.
 */
package com.norsano.fnb.staff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

public class DialogUndoAddCustomerBindingImpl extends DialogUndoAddCustomerBinding {

    /**
     * No other layouts are included, so mapBindings gets no include table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Keys are view ids and values are slots in the array mapBindings fills. Slot 0 is left
        // for the root, and the highest slot, 20, is why 21 is passed below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_undo, 1);
        sViewsWithIds.put(R.id.img_undo, 2);
        sViewsWithIds.put(R.id.text_undo, 3);
        sViewsWithIds.put(R.id.layoutPrintTemp, 4);
        sViewsWithIds.put(R.id.img_order_promotion, 5);
        sViewsWithIds.put(R.id.text_order_promotion, 6);
        sViewsWithIds.put(R.id.layout_quick_add_item, 7);
        sViewsWithIds.put(R.id.img_quick_add_item, 8);
        sViewsWithIds.put(R.id.text_quick_add_item, 9);
        sViewsWithIds.put(R.id.layout_add_customer, 10);
        sViewsWithIds.put(R.id.img_customer, 11);
        sViewsWithIds.put(R.id.text_customer, 12);
        sViewsWithIds.put(R.id.img_take_away_select, 13);
        sViewsWithIds.put(R.id.layoutVib, 14);
        sViewsWithIds.put(R.id.ivVib, 15);
        sViewsWithIds.put(R.id.tvVib, 16);
        sViewsWithIds.put(R.id.tvVibCard, 17);
        sViewsWithIds.put(R.id.tvCartName, 18);
        sViewsWithIds.put(R.id.vibCardTitleGroup, 19);
        sViewsWithIds.put(R.id.text_date_time, 20);
    }

    public DialogUndoAddCustomerBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // mapBindings walks the root's tree and puts each view with a listed id into its slot. The
        // count must exceed the largest slot, or the array would be too short.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private DialogUndoAddCustomerBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // The local field count is 0 because nothing is observed. Each cast takes a slot from the
        // table above: for example, bindings[11] holds img_customer and bindings[0] holds the root
        // container. The argument order must follow the superclass constructor's parameters.
        super(
                bindingComponent,
                root,
                0,
                (androidx.appcompat.widget.AppCompatImageView) bindings[11],
                (androidx.appcompat.widget.AppCompatImageView) bindings[5],
                (androidx.appcompat.widget.AppCompatImageView) bindings[8],
                (androidx.appcompat.widget.AppCompatImageView) bindings[13],
                (androidx.appcompat.widget.AppCompatImageView) bindings[2],
                (androidx.appcompat.widget.AppCompatImageView) bindings[15],
                (android.widget.RelativeLayout) bindings[10],
                (android.widget.RelativeLayout) bindings[4],
                (android.widget.RelativeLayout) bindings[7],
                (android.widget.RelativeLayout) bindings[1],
                (android.widget.RelativeLayout) bindings[14],
                (android.widget.LinearLayout) bindings[0],
                (android.widget.TextView) bindings[12],
                (android.widget.TextView) bindings[20],
                (android.widget.TextView) bindings[6],
                (android.widget.TextView) bindings[9],
                (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[18],
                (android.widget.TextView) bindings[19],
                (android.widget.TextView) bindings[16],
                (android.widget.TextView) bindings[17]);
        this.spDialogContainer.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Per the flag mapping, 0x1 is the only bit; any nonzero value marks work as pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock the writers use, so a flag set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable is registered here, so no change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, clearing the bit is the whole binding pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
