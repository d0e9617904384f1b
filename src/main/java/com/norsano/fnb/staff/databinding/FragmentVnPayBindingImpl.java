/*
 * Concrete binding for the fragment_vn_pay layout. It finds every view by id, fills a 23-slot
 * array, and passes 22 of those views to the base constructor; slot 0 is kept as the root
 * RelativeLayout. The two view-model setters only store their references, and executeBindings only
 * clears the dirty flags, so a rebind changes no view.
 */
package com.norsano.fnb.staff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

public class FragmentVnPayBindingImpl extends FragmentVnPayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // None of these views carry binding expressions, so each is found by id; the ids map to
        // slots 1 to 22, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rltPaymentToolbar, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.view_top, 4);
        sViewsWithIds.put(R.id.tvDesc1, 5);
        sViewsWithIds.put(R.id.ivQr, 6);
        sViewsWithIds.put(R.id.tvTutorial, 7);
        sViewsWithIds.put(R.id.tvPrice, 8);
        sViewsWithIds.put(R.id.viewVnPay, 9);
        sViewsWithIds.put(R.id.frameQR, 10);
        sViewsWithIds.put(R.id.ivQrCode, 11);
        sViewsWithIds.put(R.id.tvCreateQr, 12);
        sViewsWithIds.put(R.id.tvQRExpired, 13);
        sViewsWithIds.put(R.id.tvTime, 14);
        sViewsWithIds.put(R.id.lnRecreateQr, 15);
        sViewsWithIds.put(R.id.tvPrint, 16);
        sViewsWithIds.put(R.id.tvRecreateQR, 17);
        sViewsWithIds.put(R.id.rlEnable, 18);
        sViewsWithIds.put(R.id.rltPaymentFoot, 19);
        sViewsWithIds.put(R.id.view, 20);
        sViewsWithIds.put(R.id.tvOtherMethod, 21);
        sViewsWithIds.put(R.id.tvClose, 22);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentVnPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 23 slots: the root plus the 22 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentVnPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, matching onFieldChange returning false.
        // Slots are passed in the base constructor's parameter order, not index order: for
        // example, frameQR is slot 10 and ivBack is slot 2.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[4]
            , (android.widget.RelativeLayout) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's lookup tag before setRootTag links this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x4 and schedules a pass; hasPendingBindings reports true until
                // executeBindings resets the flags.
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
        // Id 56 routes to setVnPayViewModel and 42 to setOrderModel; any other id returns false,
        // and a wrong object type throws ClassCastException at the cast.
        if (56 == variableId) {
            setVnPayViewModel((com.norsano.fnb.staff.features.ui.payment.method.vnpay.VnPayViewModel) variable);
        }
        else if (42 == variableId) {
            setOrderModel((com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVnPayViewModel(@Nullable com.norsano.fnb.staff.features.ui.payment.method.vnpay.VnPayViewModel VnPayViewModel) {
        // Only assigns the field; no dirty bit is set and no rebind is requested.
        this.mVnPayViewModel = VnPayViewModel;
    }
    @Override
    public void setOrderModel(@Nullable com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel OrderModel) {
        // Likewise, the order model is stored without scheduling a pass.
        this.mOrderModel = OrderModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no watched fields, no change notification can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags makes hasPendingBindings return false; no view is read or
            // written.
            mDirtyFlags = 0;
        }
    }
}
