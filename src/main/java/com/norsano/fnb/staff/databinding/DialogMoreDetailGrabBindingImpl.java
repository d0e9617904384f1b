/*
 * Connects the dialog_more_detail_grab layout to its parent's view fields; the layout has no bound
 * variables. The static table gives each child view id a slot, mapBindings fills a 22-slot array
 * from the root, and the private constructor casts each slot to its field. After that, the dirty
 * flag is the only state, and it is read and written under the instance lock.
 */
package com.norsano.fnb.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

public class DialogMoreDetailGrabBindingImpl extends DialogMoreDetailGrabBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 21 come from this table, and mapBindings puts the root in slot 0 itself, so
        // the array needs 21 + 1 = 22 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutPrintItem, 1);
        sViewsWithIds.put(R.id.img_customer, 2);
        sViewsWithIds.put(R.id.text_customer, 3);
        sViewsWithIds.put(R.id.img_take_away_select, 4);
        sViewsWithIds.put(R.id.layoutPrintTemp, 5);
        sViewsWithIds.put(R.id.img_temp, 6);
        sViewsWithIds.put(R.id.contraintInfo, 7);
        sViewsWithIds.put(R.id.viewCustomer, 8);
        sViewsWithIds.put(R.id.tv_name, 9);
        sViewsWithIds.put(R.id.tv_phone, 10);
        sViewsWithIds.put(R.id.view1, 11);
        sViewsWithIds.put(R.id.tvTime, 12);
        sViewsWithIds.put(R.id.text_date_time, 13);
        sViewsWithIds.put(R.id.tvServer, 14);
        sViewsWithIds.put(R.id.tvTimeCancel, 15);
        sViewsWithIds.put(R.id.tvReasonTitle, 16);
        sViewsWithIds.put(R.id.tvReason, 17);
        sViewsWithIds.put(R.id.view2, 18);
        sViewsWithIds.put(R.id.rlNote, 19);
        sViewsWithIds.put(R.id.view3, 20);
        sViewsWithIds.put(R.id.tv_Note, 21);
    }

    public DialogMoreDetailGrabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 22 must be the highest slot plus one; a new table entry at slot 22 would index past
        // the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private DialogMoreDetailGrabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields, which is why onFieldChange has nothing to
        // handle. The casts follow the parent's parameter order, not slot order: contraintInfo
        // comes from slot 7, while the root spDialogContainer is slot 0.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[20]
            , (android.widget.LinearLayout) bindings[8]
            );
        // Clears the root's tag once mapping has used it; setRootTag then links the root view to
        // this binding so the binding can be looked up from the view.
        spDialogContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because one bit stands for the whole layout.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or invalidateAll until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id without storing anything, because the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write into the views, so each pass only clears the flag that
            // hasPendingBindings reads.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
