/*
 * Concrete binding for item_status_item_in_cart: it finds each view once, hands it to the parent
 * constructor, then keeps a dirty-flag word that the binding runtime checks. A static table maps
 * each view id to a slot in a 38-entry array. mapBindings walks the root view and fills the slots,
 * and the private constructor casts every slot into its matching field. The layout declares no
 * variables, so setVariable has nothing to store, and executeBindings only clears the flags that
 * invalidateAll raised.
 */
package com.norsano.fnb.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

public class ItemStatusItemInCartBindingImpl extends ItemStatusItemInCartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so no nested bindings are mapped.
        sIncludes = null;
        // Keys are view ids and values are slot indices in the array mapBindings returns. Slot 0
        // is kept for the root view, which is not listed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sp_tv_combo_name, 1);
        sViewsWithIds.put(R.id.sp_tv_combo_detail, 2);
        sViewsWithIds.put(R.id.sp_tv_combo_note, 3);
        sViewsWithIds.put(R.id.sp_view_root_item, 4);
        sViewsWithIds.put(R.id.ivSelect, 5);
        sViewsWithIds.put(R.id.view_item, 6);
        sViewsWithIds.put(R.id.sp_tv_item_name, 7);
        sViewsWithIds.put(R.id.sp_tv_item_detail, 8);
        sViewsWithIds.put(R.id.sp_tv_item_modset, 9);
        sViewsWithIds.put(R.id.sp_tv_item_note, 10);
        sViewsWithIds.put(R.id.sp_tv_item_gift, 11);
        sViewsWithIds.put(R.id.sp_view_returned, 12);
        sViewsWithIds.put(R.id.sp_tv_served, 13);
        sViewsWithIds.put(R.id.sp_action_served, 14);
        sViewsWithIds.put(R.id.sp_view_complete, 15);
        sViewsWithIds.put(R.id.sp_view_action_quantity, 16);
        sViewsWithIds.put(R.id.sp_line_dot, 17);
        sViewsWithIds.put(R.id.layout_change_total_item, 18);
        sViewsWithIds.put(R.id.frameMinus, 19);
        sViewsWithIds.put(R.id.img_minus, 20);
        sViewsWithIds.put(R.id.sp_count_returned, 21);
        sViewsWithIds.put(R.id.framePlus, 22);
        sViewsWithIds.put(R.id.img_plus, 23);
        sViewsWithIds.put(R.id.sp_view_kitchen_receipt, 24);
        sViewsWithIds.put(R.id.sp_tv_no_kitchen, 25);
        sViewsWithIds.put(R.id.sp_view_content_kitchen, 26);
        sViewsWithIds.put(R.id.view_waiting, 27);
        sViewsWithIds.put(R.id.sp_tv_waiting, 28);
        sViewsWithIds.put(R.id.view_processing, 29);
        sViewsWithIds.put(R.id.sp_tv_processing, 30);
        sViewsWithIds.put(R.id.view_returned, 31);
        sViewsWithIds.put(R.id.sp_tv_returned, 32);
        sViewsWithIds.put(R.id.view_cancel, 33);
        sViewsWithIds.put(R.id.sp_iv_cancel, 34);
        sViewsWithIds.put(R.id.sp_tv_cancel, 35);
        sViewsWithIds.put(R.id.view_line_item, 36);
        sViewsWithIds.put(R.id.view_line_item_combo, 37);
    }

    public ItemStatusItemInCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 slots: the root at index 0 plus the 37 ids in the table. Adding a view id to the
        // table means raising this count so the array has room for its index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ItemStatusItemInCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, so nothing observable is tracked. Slots follow the table:
        // R.id.frameMinus is put at 19, so bindings[19] becomes frameMinus, and bindings[0], the
        // root, becomes spViewRoot.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[37]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[27]
            );
        // Clears the root view's tag once mapping has read it. setRootTag then stores this binding
        // on the root so it can later be looked up from that view.
        this.spViewRoot.setTag(null);
        setRootTag(root);
        // Raises the flag and schedules the first pass, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and marks a full refresh; it replaces the initial all-ones
                // value.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the writers use, so a flag set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variables; the value is dropped and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so a pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
