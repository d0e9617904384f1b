/*
 * Concrete binding for dialog_change_time. A static table gives each view id a slot, mapBindings
 * fills an array with the found views in one pass over the root, and the private constructor hands
 * those slots to the parent in its parameter order. The layout declares no variables, so the
 * dirty-flag methods only track whether the single pending rebind has run, and executeBindings has
 * nothing to apply beyond clearing that flag.
 */
package com.norsano.fnb.staff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

public class DialogChangeTimeBindingImpl extends DialogChangeTimeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is reserved for the root view, so ids start at 1. With 17 ids the array needs 18
        // entries, which is the count passed to mapBindings below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view, 1);
        sViewsWithIds.put(R.id.view1, 2);
        sViewsWithIds.put(R.id.llDayStart, 3);
        sViewsWithIds.put(R.id.tvDayStart, 4);
        sViewsWithIds.put(R.id.llHourStart, 5);
        sViewsWithIds.put(R.id.tvHourStart, 6);
        sViewsWithIds.put(R.id.view2, 7);
        sViewsWithIds.put(R.id.llDayEnd, 8);
        sViewsWithIds.put(R.id.tvDayEnd, 9);
        sViewsWithIds.put(R.id.llHourEnd, 10);
        sViewsWithIds.put(R.id.ivEnd, 11);
        sViewsWithIds.put(R.id.tvHourEnd, 12);
        sViewsWithIds.put(R.id.ivDelete, 13);
        sViewsWithIds.put(R.id.vie3, 14);
        sViewsWithIds.put(R.id.tvSkip, 15);
        sViewsWithIds.put(R.id.view3, 16);
        sViewsWithIds.put(R.id.tvConfirm, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout boundView0;

    public DialogChangeTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DialogChangeTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must agree with the table above. For example, ivDelete was put at 13, so
        // bindings[13] is the first view argument. The local field count of zero means no
        // observable values are watched, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[16]
            );
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the inflated root carried, then setRootTag records this binding on root
        // so later lookups from that view return it.
        this.boundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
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

    /**
     * With no variables in this layout, any id is answered with true and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * mDirtyFlags starts with all bits set from its initializer, which runs after super returns
     * and before invalidateAll narrows it to 0x1. Clearing it to 0 here is what ends the pending
     * state.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
