/*
 * Concrete binding for the discount keyboard layout: it maps 23 view slots, hands them to the base
 * constructor, and spreads two listeners over the views. mOnClickListener goes to six action views
 * (close, clear, apply, delete, currency, percent) and mOnNumberKeyboardClickListener to the
 * twelve digit keys, each group tracked by its own dirty bit. Setters set a bit, notify the
 * property and request a rebind; executeBindings takes and clears the bits under the lock and
 * reapplies only the matching group.
 */
package com.norsano.fnb.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

public class DialogDiscountAmonutKeyboardBindingImpl extends DialogDiscountAmonutKeyboardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvTitle, 19);
        sViewsWithIds.put(R.id.lnDiscount, 20);
        sViewsWithIds.put(R.id.txt_price_type, 21);
        sViewsWithIds.put(R.id.txt_price, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogDiscountAmonutKeyboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots cover indexes 0 to 22, the highest being txt_price at 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private DialogDiscountAmonutKeyboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, not slot order: layoutClear comes
        // from slot 17, layoutKeyboardApply from 18 and layoutKeyboardDelete from 16.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            );
        // Tags are cleared only on the root and the 18 views that receive listeners; the four
        // views found by id are not touched.
        this.imgClose.setTag(null);
        this.layoutClear.setTag(null);
        this.layoutKeyboardApply.setTag(null);
        this.layoutKeyboardDelete.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDiscountAmountKeyboardCurrency.setTag(null);
        this.tvDiscountAmountKeyboardPercent.setTag(null);
        this.txtDoubleZero.setTag(null);
        this.txtEight.setTag(null);
        this.txtFive.setTag(null);
        this.txtFour.setTag(null);
        this.txtNine.setTag(null);
        this.txtOne.setTag(null);
        this.txtSeven.setTag(null);
        this.txtSix.setTag(null);
        this.txtThree.setTag(null);
        this.txtTripleZero.setTag(null);
        this.txtTwo.setTag(null);
        this.txtZero.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, which both masks in executeBindings include, so the next pass
                // reapplies both listeners.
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
        boolean variableSet = true;
        // Id 37 matches the one notified by setOnClickListener and 39 the one notified by
        // setOnNumberKeyboardClickListener; any other id stores nothing and returns false.
        if (37 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (39 == variableId) {
            setOnNumberKeyboardClickListener((android.view.View.OnClickListener) variable);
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
            // Bit 0x1 marks only the six action views for reapplying.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setOnNumberKeyboardClickListener(@Nullable android.view.View.OnClickListener OnNumberKeyboardClickListener) {
        this.mOnNumberKeyboardClickListener = OnNumberKeyboardClickListener;
        synchronized(this) {
            // Bit 0x2 marks only the twelve digit keys for reapplying.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Because the bits are read and zeroed under the same lock the setters use, a bit set
        // after this point stays in mDirtyFlags for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        android.view.View.OnClickListener onNumberKeyboardClickListener = mOnNumberKeyboardClickListener;

        // Mask 0x5 is bit 0x1 plus 0x4: flags 0x2 from setting only the number listener give 0x2 &
        // 0x5 = 0, so the action views are skipped, while 0x2 & 0x6 = 0x2 updates the digit keys.
        if ((dirtyFlags & 0x5L) != 0) {
            // All six views share one listener; it receives the clicked View, which is how a
            // handler can tell them apart.
            this.imgClose.setOnClickListener(onClickListener);
            this.layoutClear.setOnClickListener(onClickListener);
            this.layoutKeyboardApply.setOnClickListener(onClickListener);
            this.layoutKeyboardDelete.setOnClickListener(onClickListener);
            this.tvDiscountAmountKeyboardCurrency.setOnClickListener(onClickListener);
            this.tvDiscountAmountKeyboardPercent.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // All twelve digit keys, double and triple zero included, share one listener that
            // receives the pressed key's View.
            this.txtDoubleZero.setOnClickListener(onNumberKeyboardClickListener);
            this.txtEight.setOnClickListener(onNumberKeyboardClickListener);
            this.txtFive.setOnClickListener(onNumberKeyboardClickListener);
            this.txtFour.setOnClickListener(onNumberKeyboardClickListener);
            this.txtNine.setOnClickListener(onNumberKeyboardClickListener);
            this.txtOne.setOnClickListener(onNumberKeyboardClickListener);
            this.txtSeven.setOnClickListener(onNumberKeyboardClickListener);
            this.txtSix.setOnClickListener(onNumberKeyboardClickListener);
            this.txtThree.setOnClickListener(onNumberKeyboardClickListener);
            this.txtTripleZero.setOnClickListener(onNumberKeyboardClickListener);
            this.txtTwo.setOnClickListener(onNumberKeyboardClickListener);
            this.txtZero.setOnClickListener(onNumberKeyboardClickListener);
        }
    }
    // dirty flag bits: 0x1L onClickListener, 0x2L onNumberKeyboardClickListener, 0x4L invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
