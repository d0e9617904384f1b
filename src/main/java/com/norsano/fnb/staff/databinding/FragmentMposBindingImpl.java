/*
 * Binds the fragment_mpos layout and keeps tvCartName in step with the order model. Setting the
 * order model marks bit 0x4 and requests a rebind. executeBindings then fetches the model's cart
 * live data, registers it as observed field 0, and passes its current value to
 * setPaymentSuccessOrderInformation. Later changes to that live data arrive through onFieldChange,
 * which marks bit 0x1 so the next pass repeats the same steps.
 */
package com.norsano.fnb.staff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norsano.fnb.staff.R;

public class FragmentMposBindingImpl extends FragmentMposBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Twenty-one ids fill slots 2 to 22. Slot 1 has no id entry; the constructor reads it as
     * tvCartName, the only view with an expression.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rltPaymentToolbar, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.view_top, 5);
        sViewsWithIds.put(R.id.ivQr, 6);
        sViewsWithIds.put(R.id.tvPrice, 7);
        sViewsWithIds.put(R.id.viewMPos, 8);
        sViewsWithIds.put(R.id.sp_view_device_mpos, 9);
        sViewsWithIds.put(R.id.tvDevicePosId, 10);
        sViewsWithIds.put(R.id.tvDeviceName, 11);
        sViewsWithIds.put(R.id.iv_device_mpos_selected, 12);
        sViewsWithIds.put(R.id.ivMPos, 13);
        sViewsWithIds.put(R.id.tvReceiptNumber, 14);
        sViewsWithIds.put(R.id.tvDesMpos1, 15);
        sViewsWithIds.put(R.id.tvDesMpos2, 16);
        sViewsWithIds.put(R.id.rlEnable, 17);
        sViewsWithIds.put(R.id.rltPaymentFoot, 18);
        sViewsWithIds.put(R.id.view, 19);
        sViewsWithIds.put(R.id.tvCheckDevice, 20);
        sViewsWithIds.put(R.id.tvOtherMethod, 21);
        sViewsWithIds.put(R.id.tvClose, 22);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    private long mDirtyFlags = -1L;

    public FragmentMposBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots: the root at 0, tvCartName at 1 and the twenty-one mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentMposBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observed slot used for the order live data.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[19]
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // tvCartName is found without an id entry, so its tag is cleared here, like the root's,
        // before the binding is stored on the root.
        this.tvCartName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 stands for everything. It lies inside the 0xd mask, so the first pass always
                // reads the order live data.
                mDirtyFlags = 0x8L;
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
        // Id 56 stores the VnPay model and id 42 the order model. Any other id returns false.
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
        // The model is only stored: no dirty bit is set, and no expression in executeBindings
        // reads it.
        this.mVnPayViewModel = VnPayViewModel;
    }

    @Override
    public void setOrderModel(@Nullable com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel OrderModel) {
        this.mOrderModel = OrderModel;
        synchronized(this) {
            // Bit 0x4 records the new order model. The notification for id 42 and the rebind
            // request follow outside the lock.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed slot, registered in executeBindings. Any other slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeOrderModelCartManageViewModelOrder((androidx.lifecycle.MutableLiveData<com.norsano.fnb.staff.features.ui.SPCartManageViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderModelCartManageViewModelOrder(androidx.lifecycle.MutableLiveData<com.norsano.fnb.staff.features.ui.SPCartManageViewModel> OrderModelCartManageViewModelOrder, int fieldId) {
        // A field id of 0 means the live data value itself changed. Returning true makes
        // ViewDataBinding request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset under the lock, so that changes arriving during the pass set fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so a setter call during the pass cannot mix two models.
        com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel orderModel = mOrderModel;
        com.norsano.fnb.staff.features.ui.SPCartManageViewModel orderModelCartManageViewModelOrderGetValue = null;
        androidx.lifecycle.MutableLiveData<com.norsano.fnb.staff.features.ui.SPCartManageViewModel> orderModelCartManageViewModelOrder = null;

        // 0xd: order live data changed, order model set or everything invalidated
        if ((dirtyFlags & 0xdL) != 0) {



                if (orderModel != null) {
                    orderModelCartManageViewModelOrder = orderModel.getCartManageViewModelOrder();
                }
                // Called even with null, so replacing or clearing the order model drops the old
                // observer and watches the new live data. For example, if the model is null, the
                // registration becomes null, getValue is skipped and the adapter receives null.
                updateLiveDataRegistration(0, orderModelCartManageViewModelOrder);


                if (orderModelCartManageViewModelOrder != null) {
                    orderModelCartManageViewModelOrderGetValue = orderModelCartManageViewModelOrder.getValue();
                }
        }
        // Uses the same mask as above, so the adapter runs whenever the value may have changed,
        // including with a null value.
        if ((dirtyFlags & 0xdL) != 0) {

            com.norsano.fnb.staff.features.ui.payment_success.PaymentSuccessBindingAdapterKt.setPaymentSuccessOrderInformation(this.tvCartName, orderModelCartManageViewModelOrderGetValue);
        }
    }
}
