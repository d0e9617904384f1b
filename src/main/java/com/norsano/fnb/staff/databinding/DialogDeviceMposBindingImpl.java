/*
 * Concrete binding for dialog_device_mpos that maps the layout's views into an array, passes them
 * to the base constructor and applies the click listener to the close icon. Setters record a bit
 * in mDirtyFlags and request a rebind; executeBindings later takes and clears those bits under the
 * lock and updates only views whose bits are set. The constructor ends with invalidateAll, so the
 * first pass applies everything.
 */
package com.norsano.fnb.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

public class DialogDeviceMposBindingImpl extends DialogDeviceMposBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rltPaymentMethodDialogToolbar, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.rvPaymentMethod, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogDeviceMposBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover indexes 0 to 4, the highest being the list at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogDeviceMposBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is watched, which is why onFieldChange
        // always returns false; each array index must agree with sViewsWithIds and with the base
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.norsano.fnb.staff.features.widget.RecyclerViewWithMaxHeight) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.ivPaymentMethodDialogClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, leaving only bit 0x4, which executeBindings treats
                // as a full refresh.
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
        if (10 == variableId) {
            setCountItem((Integer) variable);
        }
        else if (37 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCountItem(@Nullable Integer CountItem) {
        this.mCountItem = CountItem;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings pass reapply the listener to the close icon.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // Mask 0x6 is the listener bit 0x2 plus the invalidateAll bit 0x4: flags 0x4 after
        // construction give 0x4 & 0x6 = 0x4, so the icon is assigned the current listener even
        // when it is still null.
        if ((dirtyFlags & 0x6L) != 0) {
            this.ivPaymentMethodDialogClose.setOnClickListener(onClickListener);
        }
    }
    // dirty flag bits: 0x2L onClickListener, 0x4L invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
