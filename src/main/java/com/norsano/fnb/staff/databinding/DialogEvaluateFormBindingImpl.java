/*
 * Binds the dialog_evaluate_form layout, which has no variables. The class maps the 29 views of
 * the layout into an array, passes them to the superclass in its parameter order, and keeps only
 * dirty-flag bookkeeping. invalidateAll sets a single bit and requests a rebind. executeBindings
 * then clears the flags without writing to any view, so each pass only ends the pending state.
 */
package com.norsano.fnb.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

public class DialogEvaluateFormBindingImpl extends DialogEvaluateFormBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow layout order, from 1 for the close icon to 28 for the done
        // container. The root has no entry and takes slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivClose, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.lnContent, 3);
        sViewsWithIds.put(R.id.star1, 4);
        sViewsWithIds.put(R.id.star2, 5);
        sViewsWithIds.put(R.id.star3, 6);
        sViewsWithIds.put(R.id.star4, 7);
        sViewsWithIds.put(R.id.star5, 8);
        sViewsWithIds.put(R.id.tvRating1, 9);
        sViewsWithIds.put(R.id.tvRating2, 10);
        sViewsWithIds.put(R.id.tvRating3, 11);
        sViewsWithIds.put(R.id.tvRating4, 12);
        sViewsWithIds.put(R.id.tvRating5, 13);
        sViewsWithIds.put(R.id.starService1, 14);
        sViewsWithIds.put(R.id.starService2, 15);
        sViewsWithIds.put(R.id.starService3, 16);
        sViewsWithIds.put(R.id.starService4, 17);
        sViewsWithIds.put(R.id.starService5, 18);
        sViewsWithIds.put(R.id.tvRatingService1, 19);
        sViewsWithIds.put(R.id.tvRatingService2, 20);
        sViewsWithIds.put(R.id.tvRatingService3, 21);
        sViewsWithIds.put(R.id.tvRatingService4, 22);
        sViewsWithIds.put(R.id.tvRatingService5, 23);
        sViewsWithIds.put(R.id.edtComment, 24);
        sViewsWithIds.put(R.id.lnTag, 25);
        sViewsWithIds.put(R.id.rclvTag, 26);
        sViewsWithIds.put(R.id.btnCreate, 27);
        sViewsWithIds.put(R.id.lnDone, 28);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogEvaluateFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the root slot 0 plus the 28 ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private DialogEvaluateFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are taken out of order to match the superclass's alphabetical parameters:
        // btnCreate comes from slot 27, edtComment from 24 and ivClose from 1. Adding or moving a
        // view means changing both the id table and this list.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[27]
            , (android.widget.EditText) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[2]
            );
        // The root LinearLayout in slot 0 is kept as mboundView0. setRootTag then attaches this
        // binding to root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets 0x1 in place of the all-ones field initializer and queues a pass.
        // hasPendingBindings reports true until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is tracked and no change is ever
        // reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags under the lock, which makes hasPendingBindings false. No view is
        // written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
