/*
 * Binds the weight keyboard bottom sheet, which has a close image, apply, clear and delete rows,
 * an invalid-weight label, a price type label, a weight display and the digit and dot keys. It
 * keeps two listener variables, each with its own dirty bit: 0x1 for the click listener and 0x2
 * for the number-keyboard listener. Bit 0x4 is set by invalidateAll. setVariable routes by
 * variable id to the setters, which set their bit, notify observers and request a rebind.
 * executeBindings then pushes only the click listener, onto the close image and the apply, clear
 * and delete rows.
 */
package com.norsano.fnb.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.norsano.fnb.staff.R;

public class BottomSheetWeightKeyboardBindingImpl extends BottomSheetWeightKeyboardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each mapped id gets a fixed slot from 1 to 18, and that slot's cast in the private
        // constructor fixes the order of the superclass arguments. For example, img_close is slot
        // 1 and becomes the first view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_close, 1);
        sViewsWithIds.put(R.id.layout_keyboard_apply, 2);
        sViewsWithIds.put(R.id.layout_keyboard_clear, 3);
        sViewsWithIds.put(R.id.layout_keyboard_delete, 4);
        sViewsWithIds.put(R.id.tvWeightInvalid, 5);
        sViewsWithIds.put(R.id.txt_dot, 6);
        sViewsWithIds.put(R.id.txt_eight, 7);
        sViewsWithIds.put(R.id.txt_five, 8);
        sViewsWithIds.put(R.id.txt_four, 9);
        sViewsWithIds.put(R.id.txt_nine, 10);
        sViewsWithIds.put(R.id.txt_one, 11);
        sViewsWithIds.put(R.id.txt_price_type, 12);
        sViewsWithIds.put(R.id.txt_seven, 13);
        sViewsWithIds.put(R.id.txt_six, 14);
        sViewsWithIds.put(R.id.txt_three, 15);
        sViewsWithIds.put(R.id.txt_two, 16);
        sViewsWithIds.put(R.id.txt_weight, 17);
        sViewsWithIds.put(R.id.txt_zero, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    private long mDirtyFlags = 0xffffffffffffffffL;

    public BottomSheetWeightKeyboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 19 slots: the root at index 0 plus the 18 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private BottomSheetWeightKeyboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping, then links this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x4, above the two listener bits, so a full invalidate can be told
                // apart from a single listener change and still passes the 0x5 test in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any of the three bits still set means a rebind is owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Matches variable id 37 to the click listener and 39 to the number-keyboard listener; the
        // cast throws if the value is not a View.OnClickListener.
        if (37 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else if (39 == variableId) {
            setOnNumberKeyboardClickListener((View.OnClickListener) variable);
        }
        else {
            // Any other id leaves the binding unchanged and returns false, so the caller knows the
            // variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        // Stores the listener first, then ORs in bit 0x1 under the lock, so a pass that reads the
        // flags after this point also sees the new value.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the same id 37 that setVariable matches, then schedules a rebind.
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    public void setOnNumberKeyboardClickListener(@Nullable View.OnClickListener OnNumberKeyboardClickListener) {
        this.mOnNumberKeyboardClickListener = OnNumberKeyboardClickListener;
        synchronized(this) {
            // Sets bit 0x2, which executeBindings does not test, so changing only this listener
            // wires no view. For example, flags 0x2 & 0x5 give 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock; setters called after this point set their
            // bits again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so all four views get the same listener even if a setter runs
        // during this pass.
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // Mask 0x5 covers the click-listener bit 0x1 and the invalidate bit 0x4. After
        // setOnClickListener the flags are 0x1, and 0x1 & 0x5 is nonzero, so the four views are
        // updated. A null listener is applied in the same way.
        if ((dirtyFlags & 0x5L) != 0) {
            this.imgClose.setOnClickListener(onClickListener);
            this.layoutKeyboardApply.setOnClickListener(onClickListener);
            this.layoutKeyboardClear.setOnClickListener(onClickListener);
            this.layoutKeyboardDelete.setOnClickListener(onClickListener);
        }
    }


}
