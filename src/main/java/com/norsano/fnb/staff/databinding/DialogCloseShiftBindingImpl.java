/*
 * Binds a close-shift dialog layout by handing twelve views, found by id, to the parent binding:
 * TextViews, an image view, an editable text view and two plain views. The public constructor
 * gathers the views in one mapBindings walk. The private constructor casts each array slot to the
 * type of the matching superclass field and then requests the first rebind. Because there are no
 * variables or observed fields, each rebind only swaps the dirty flag back to zero.
 */
package com.norsano.fnb.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.norsano.fnb.staff.R;

public class DialogCloseShiftBindingImpl extends DialogCloseShiftBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Twelve ids fill slots 1 to 12, and slot 0 stays reserved for the root LinearLayout.
        sViewsWithIds.put(R.id.btnCompleted, 1);
        sViewsWithIds.put(R.id.btnConfirm, 2);
        sViewsWithIds.put(R.id.ivClose, 3);
        sViewsWithIds.put(R.id.layout_divider, 4);
        sViewsWithIds.put(R.id.tvActual, 5);
        sViewsWithIds.put(R.id.tvActualMoney, 6);
        sViewsWithIds.put(R.id.tvDiff, 7);
        sViewsWithIds.put(R.id.tvDiffMoney, 8);
        sViewsWithIds.put(R.id.tvExceptMoney, 9);
        sViewsWithIds.put(R.id.txt_content, 10);
        sViewsWithIds.put(R.id.txt_title, 11);
        sViewsWithIds.put(R.id.viewCenter, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogCloseShiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 13 is one root plus twelve mapped views. Adding an id to the map means
        // raising this count to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogCloseShiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is cast to AppCompatImageView, slot 6 to AppCompatEditText, and slots 4 and 12 to
        // plain View. The layout's views at those ids must have those types, or the cast throws.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resetting the flags to a single bit marks the whole binding dirty. requestRebind
                // then defers the actual pass to executePendingBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included child bindings, so this binding's own flag is the only thing
            // that counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so a field change never asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flag is read and zeroed together under the lock, so an invalidateAll on another
            // thread marks the binding dirty again rather than being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }


}
