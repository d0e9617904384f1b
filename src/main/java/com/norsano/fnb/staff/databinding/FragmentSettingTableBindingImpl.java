/*
 * Concrete binding for fragment_setting_table that maps the inflated view tree into an eight-slot
 * array and wires a single click listener onto the back image. Slots 0 and 1 hold the LinearLayout
 * root and the back image; they are not in the id table, and their tags are cleared after mapping.
 * Slots 2 to 7 come from the view ids listed in the static table. A two-bit dirty mask records
 * whether the listener changed or everything was invalidated: setters set bits and request a
 * rebind, and executeBindings later clears the mask and applies the listener.
 */
package com.norsano.fnb.staff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentSettingTableBindingImpl extends FragmentSettingTableBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each entry maps a view id to its slot in the bindings array, and the slots must match
        // the casts in the private constructor; for example, toolbar goes to slot 2 and is passed
        // as the FrameLayout argument.
        sViewsWithIds.put(com.norsano.fnb.staff.R.id.toolbar, 2);
        sViewsWithIds.put(com.norsano.fnb.staff.R.id.text_setting_table_title, 3);
        sViewsWithIds.put(com.norsano.fnb.staff.R.id.radio_group, 4);
        sViewsWithIds.put(com.norsano.fnb.staff.R.id.one, 5);
        sViewsWithIds.put(com.norsano.fnb.staff.R.id.two, 6);
        sViewsWithIds.put(com.norsano.fnb.staff.R.id.three, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSettingTableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills an array of 8 slots, one per indexed view, which
        // the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSettingTableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because no observable object is tracked. The arguments follow the
        // base constructor's order, not slot order, so slot 5 becomes one and slot 7 becomes
        // three.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.RadioButton) bindings[6]
            );
        // Binding tags are cleared once mapping is done, and setRootTag then associates root with
        // this binding.
        this.imageSettingTableBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a full invalidate pending, so the first rebind applies the listener even if
        // none was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than ORing into it; executeBindings tests 0x3, so this
                // bit (0x2) counts the same as a listener change.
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
        // Only the listener's variable id is recognised; any other id leaves the binding unchanged
        // and returns false.
        if (37 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified of the property before the rebind is scheduled; the image itself
        // is not updated until executeBindings runs.
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a setter running concurrently sets its bit on the
        // fresh mask and is handled by a later rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // Example: after setOnClickListener alone the mask is 0x1, and after invalidateAll it is
        // 0x2; either passes the 0x3 test and assigns the listener, which may be null.
        if ((dirtyFlags & 0x3L) != 0) {

            this.imageSettingTableBack.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
