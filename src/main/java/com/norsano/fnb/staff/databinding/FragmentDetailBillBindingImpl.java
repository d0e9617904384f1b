/*
 * Wires the views of a 72-slot layout to one bindable input, a click listener used by the back and
 * filter icons, and to five included sub-layout bindings. The static tables tell mapBindings where
 * each view and include lands, and the constructor unpacks that array into fields. Change tracking
 * lives in the mDirtyFlags bit set, which is read and written under the object's lock. Setting the
 * listener, invalidating, or a change reported by an included binding sets bits and requests a
 * rebind. executeBindings then takes and clears the bits, reattaches the listener when needed and
 * runs each included binding.
 */
package com.norsano.fnb.staff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

/**
 * Every view reference passed to the abstract parent comes from the array that mapBindings fills,
 * so the slot numbers used here must match those in sIncludes and sViewsWithIds.
 */
public class FragmentDetailBillBindingImpl extends FragmentDetailBillBinding {

    /**
     * Records which parent slot hosts the included layouts, their layout names, the slots their
     * bindings occupy and their layout resources; it is handed to mapBindings together with
     * sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots in the bindings array. Views absent from this map (slots 0
     * to 3) are placed by mapBindings without an id lookup, and the constructor clears their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 72 is the total slot count and must equal the size the public constructor passes to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(72);
        // The five includes sit inside the view in slot 3 (mboundView3) and fill slots 4 to 8 in
        // the listed order. For example, layout_discount goes to slot 5, which the constructor
        // casts to LayoutDiscountBinding.
        sIncludes.setIncludes(3,
                new String[]{"layout_item", "layout_discount", "layout_fee", "layout_payment", "layout_refund"},
                new int[]{4, 5, 6, 7, 8},
                new int[]{R.layout.layout_item, R.layout.layout_discount, R.layout.layout_fee, R.layout.layout_payment, R.layout.layout_refund});
        // Slots 9 to 71 are views addressed by id, and each number is reused directly as an array
        // index in the private constructor. For example, R.id.ivOptionDisplayCustomer maps to 43,
        // so bindings[43] becomes the ImageView argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewTop, 9);
        sViewsWithIds.put(R.id.nestScrollView, 10);
        sViewsWithIds.put(R.id.tvTotalPrice, 11);
        sViewsWithIds.put(R.id.tvReceiptNumber, 12);
        sViewsWithIds.put(R.id.tvDetail, 13);
        sViewsWithIds.put(R.id.tvDineTypeTitle, 14);
        sViewsWithIds.put(R.id.tvCartType, 15);
        sViewsWithIds.put(R.id.tvOrderCodeShipmentPartner, 16);
        sViewsWithIds.put(R.id.tvDineType, 17);
        sViewsWithIds.put(R.id.tvDineTypeSub, 18);
        sViewsWithIds.put(R.id.tvOrderCodeShipmentPartnerDetail, 19);
        sViewsWithIds.put(R.id.tvPartnerFeeTitle, 20);
        sViewsWithIds.put(R.id.tvPartnerFee, 21);
        sViewsWithIds.put(R.id.tvCashierNameTitle, 22);
        sViewsWithIds.put(R.id.tvCashierName, 23);
        sViewsWithIds.put(R.id.tvPromoCode, 24);
        sViewsWithIds.put(R.id.tvCashierTitle, 25);
        sViewsWithIds.put(R.id.viewOne, 26);
        sViewsWithIds.put(R.id.viewTwo, 27);
        sViewsWithIds.put(R.id.tvCashier, 28);
        sViewsWithIds.put(R.id.tvTimeOrderTitle, 29);
        sViewsWithIds.put(R.id.tvTimeOrder, 30);
        sViewsWithIds.put(R.id.tvTimePaymentTitle, 31);
        sViewsWithIds.put(R.id.tvTimePayment, 32);
        sViewsWithIds.put(R.id.viewPaymentPaid, 33);
        sViewsWithIds.put(R.id.tvTimePaymentPaidTitle, 34);
        sViewsWithIds.put(R.id.tvTimePaymentPaid, 35);
        sViewsWithIds.put(R.id.tvDevicePaymentPaid, 36);
        sViewsWithIds.put(R.id.tvTimeServeTitle, 37);
        sViewsWithIds.put(R.id.tvTimeServe, 38);
        sViewsWithIds.put(R.id.tvCustomerTitle, 39);
        sViewsWithIds.put(R.id.tvCustomerCountTitle, 40);
        sViewsWithIds.put(R.id.tvNumberCount, 41);
        sViewsWithIds.put(R.id.tvDetailCustomerTitle, 42);
        sViewsWithIds.put(R.id.ivOptionDisplayCustomer, 43);
        sViewsWithIds.put(R.id.tvDetailCustomer, 44);
        sViewsWithIds.put(R.id.viewContentCustomer, 45);
        sViewsWithIds.put(R.id.tvPhoneTitle, 46);
        sViewsWithIds.put(R.id.tvPhone, 47);
        sViewsWithIds.put(R.id.viewLoyalty, 48);
        sViewsWithIds.put(R.id.tvMemberCodeTitle, 49);
        sViewsWithIds.put(R.id.tvMemberCode, 50);
        sViewsWithIds.put(R.id.tvNameLoyaltyCardTitle, 51);
        sViewsWithIds.put(R.id.tvNameLoyaltyCard, 52);
        sViewsWithIds.put(R.id.tvPointLoyaltyCardTitle, 53);
        sViewsWithIds.put(R.id.tvPointLoyaltyCard, 54);
        sViewsWithIds.put(R.id.tvAddressCustomerTitle, 55);
        sViewsWithIds.put(R.id.tvAddressCustomer, 56);
        sViewsWithIds.put(R.id.tvAccumulatedPointTitle, 57);
        sViewsWithIds.put(R.id.tvAccumulatedPoint, 58);
        sViewsWithIds.put(R.id.viewTopNote, 59);
        sViewsWithIds.put(R.id.tvNoteTitle, 60);
        sViewsWithIds.put(R.id.tvNote, 61);
        sViewsWithIds.put(R.id.viewThree, 62);
        sViewsWithIds.put(R.id.tvStatusOrderTitle, 63);
        sViewsWithIds.put(R.id.tvStatusOrder2, 64);
        sViewsWithIds.put(R.id.tvStatusOrder, 65);
        sViewsWithIds.put(R.id.tvTimeStatusTitle, 66);
        sViewsWithIds.put(R.id.tvTimeStatus, 67);
        sViewsWithIds.put(R.id.tvReasonTitle, 68);
        sViewsWithIds.put(R.id.tvReason, 69);
        sViewsWithIds.put(R.id.viewFour, 70);
        sViewsWithIds.put(R.id.tvDetailPayment, 71);
    }

    /**
     * Holds the included layouts. It is kept only so its tag can be cleared, and executeBindings
     * never touches it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    // Bits 0-4: included layouts, bit 5: click listener, bit 6: full rebind
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the root view once and returns the 72-slot array, which the private
     * constructor then unpacks into fields.
     */
    public FragmentDetailBillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 72, sIncludes, sViewsWithIds));
    }

    private FragmentDetailBillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of locally observed fields, one for each included binding, and it
        // matches the localFieldId cases 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (android.widget.ImageView) bindings[43]
                , (com.norsano.fnb.staff.databinding.LayoutDiscountBinding) bindings[5]
                , (com.norsano.fnb.staff.databinding.LayoutFeeBinding) bindings[6]
                , (com.norsano.fnb.staff.databinding.LayoutItemBinding) bindings[4]
                , (com.norsano.fnb.staff.databinding.LayoutPaymentBinding) bindings[7]
                , (com.norsano.fnb.staff.databinding.LayoutRefundBinding) bindings[8]
                , (androidx.core.widget.NestedScrollView) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[58]
                , (android.widget.TextView) bindings[57]
                , (android.widget.TextView) bindings[56]
                , (android.widget.TextView) bindings[55]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[40]
                , (android.widget.TextView) bindings[39]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[44]
                , (android.widget.TextView) bindings[42]
                , (android.widget.TextView) bindings[71]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[50]
                , (android.widget.TextView) bindings[49]
                , (android.widget.TextView) bindings[52]
                , (android.widget.TextView) bindings[51]
                , (android.widget.TextView) bindings[61]
                , (android.widget.TextView) bindings[60]
                , (android.widget.TextView) bindings[41]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[47]
                , (android.widget.TextView) bindings[46]
                , (android.widget.TextView) bindings[54]
                , (android.widget.TextView) bindings[53]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[69]
                , (android.widget.TextView) bindings[68]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[65]
                , (android.widget.TextView) bindings[64]
                , (android.widget.TextView) bindings[63]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[38]
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[67]
                , (android.widget.TextView) bindings[66]
                , (android.widget.TextView) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
                , (android.view.View) bindings[70]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
                , (android.view.View) bindings[26]
                , (android.widget.RelativeLayout) bindings[33]
                , (android.view.View) bindings[62]
                , (android.view.View) bindings[9]
                , (android.view.View) bindings[59]
                , (android.view.View) bindings[27]
        );
        // These views were placed without an id lookup, so their tags are cleared once they are
        // mapped.
        this.ivBack.setTag(null);
        this.ivFilter.setTag(null);
        // Links each included binding to this one, so that their rebind requests are routed
        // through this binding instead of being scheduled on their own.
        setContainedBinding(this.layoutDiscount);
        setContainedBinding(this.layoutFee);
        setContainedBinding(this.layoutItem);
        setContainedBinding(this.layoutPayment);
        setContainedBinding(this.layoutRefund);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.toolbar.setTag(null);
        // Marks the root view as owned by this binding, so that later lookups on the same root can
        // find it.
        setRootTag(root);
        // Starts with a full rebind, so the first pass applies the listener state even if
        // setOnClickListener is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR. Bit 6 alone forces every expression, so any
            // partial bits already pending are covered by it.
            mDirtyFlags = 0x40L;
        }
        // Each included binding keeps its own dirty state and must be invalidated separately,
        // because this binding's bit 6 does not reach them.
        layoutItem.invalidateAll();
        layoutDiscount.invalidateAll();
        layoutFee.invalidateAll();
        layoutPayment.invalidateAll();
        layoutRefund.invalidateAll();
        requestRebind();
    }

    /**
     * Checks its own bits under the lock first, then asks each included binding outside the lock.
     * It returns false only when all six bindings are clean.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutItem.hasPendingBindings()) {
            return true;
        }
        if (layoutDiscount.hasPendingBindings()) {
            return true;
        }
        if (layoutFee.hasPendingBindings()) {
            return true;
        }
        if (layoutPayment.hasPendingBindings()) {
            return true;
        }
        if (layoutRefund.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 37 is accepted. It is forwarded with an unchecked cast, so a value that
        // is not a listener throws ClassCastException, while null is accepted.
        if (37 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        } else {
            // Any other id reports false, so the caller can tell that this layout has no such
            // variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // The field is written outside the lock. executeBindings reads it after taking its flag
        // snapshot, so the pass triggered below sees this value.
        this.mOnClickListener = OnClickListener;
        synchronized (this) {
            // Bit 5 lies inside the 0x60 mask in executeBindings, so the next pass reattaches the
            // listener to both icons.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to all five included bindings, so they share one lifecycle with
        // this binding.
        layoutItem.setLifecycleOwner(lifecycleOwner);
        layoutDiscount.setLifecycleOwner(lifecycleOwner);
        layoutFee.setLifecycleOwner(lifecycleOwner);
        layoutPayment.setLifecycleOwner(lifecycleOwner);
        layoutRefund.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow registration order (0 discount, 1 item, 2 refund, 3 fee, 4
        // payment), not slot order. Bits 0x1 to 0x10 follow these ids, and an unknown id returns
        // false.
        switch (localFieldId) {
            case 0:
                return onChangeLayoutDiscount((com.norsano.fnb.staff.databinding.LayoutDiscountBinding) object, fieldId);
            case 1:
                return onChangeLayoutItem((com.norsano.fnb.staff.databinding.LayoutItemBinding) object, fieldId);
            case 2:
                return onChangeLayoutRefund((com.norsano.fnb.staff.databinding.LayoutRefundBinding) object, fieldId);
            case 3:
                return onChangeLayoutFee((com.norsano.fnb.staff.databinding.LayoutFeeBinding) object, fieldId);
            case 4:
                return onChangeLayoutPayment((com.norsano.fnb.staff.databinding.LayoutPaymentBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutDiscount(com.norsano.fnb.staff.databinding.LayoutDiscountBinding LayoutDiscount, int fieldId) {
        // Only fieldId 0 sets bit 0 and returns true to mark the change as handled, and any other
        // field id is ignored. The four handlers below follow the same pattern with bits 1 to 4.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutItem(com.norsano.fnb.staff.databinding.LayoutItemBinding LayoutItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutRefund(com.norsano.fnb.staff.databinding.LayoutRefundBinding LayoutRefund, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutFee(com.norsano.fnb.staff.databinding.LayoutFeeBinding LayoutFee, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutPayment(com.norsano.fnb.staff.databinding.LayoutPaymentBinding LayoutPayment, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared under the lock, so changes that arrive while bindings
            // run set fresh bits and trigger a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is read once, so both icons receive the same listener.
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // Mask 0x60 is bits 5 and 6, so the listener is reattached only after a listener change or
        // a full rebind. For example, dirtyFlags 0x2 (item layout changed) gives 0x2 & 0x60 = 0,
        // so the icons are left as they are. A null listener is passed on unchanged.
        if ((dirtyFlags & 0x60L) != 0) {
            this.ivBack.setOnClickListener(onClickListener);
            this.ivFilter.setOnClickListener(onClickListener);
        }
        // Each included binding runs its own pending work here, whatever this binding's bits were.
        executeBindingsOn(layoutItem);
        executeBindingsOn(layoutDiscount);
        executeBindingsOn(layoutFee);
        executeBindingsOn(layoutPayment);
        executeBindingsOn(layoutRefund);
    }
}
