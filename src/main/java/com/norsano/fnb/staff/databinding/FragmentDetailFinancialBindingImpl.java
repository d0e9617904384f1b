/*
 * Turns the inflated fragment_detail_financial view tree into a binding that keeps one SPVoucher
 * variable in sync with its views. The constructor collects 40 view slots through mapBindings,
 * hands them to the superclass in its declared order, clears the layout's binding tags and calls
 * invalidateAll so a first pass runs with a null voucher. setVoucher stores the voucher, sets
 * dirty bit 0x1, notifies property 57 and requests a rebind; executeBindings later takes and
 * clears mDirtyFlags under the instance lock, reads each voucher getter once and pushes the values
 * through standard TextView and CompoundButton adapters and the app's BindingAdapterKt and
 * BindingOrderManagementKt adapters. mDirtyFlags is the only mutable state shared between setter
 * and binding pass, and every access to it is synchronized on this.
 */
package com.norsano.fnb.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

public class FragmentDetailFinancialBindingImpl extends FragmentDetailFinancialBinding  {

    /**
     * Null because the layout includes no other bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps id-bearing views that have no binding expression to slots 19 to 39; views with
     * expressions take slots 0 to 18 from their layout tags, so the two ranges must not overlap.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlToolBar, 19);
        sViewsWithIds.put(R.id.ivHeaderLeft, 20);
        sViewsWithIds.put(R.id.ivHeaderRight, 21);
        sViewsWithIds.put(R.id.tvHeaderTitle, 22);
        sViewsWithIds.put(R.id.tilDetailFinancialCode, 23);
        sViewsWithIds.put(R.id.tilDetailFinancialValueIn, 24);
        sViewsWithIds.put(R.id.tilDetailFinancialValueOut, 25);
        sViewsWithIds.put(R.id.tilDetailFinancialCategoryIn, 26);
        sViewsWithIds.put(R.id.tilDetailFinancialCategoryOut, 27);
        sViewsWithIds.put(R.id.tilDetailFinancialGroupCustomerTypeIn, 28);
        sViewsWithIds.put(R.id.tilDetailFinancialGroupCustomerTypeOut, 29);
        sViewsWithIds.put(R.id.tilDetailFinancialCustomerName, 30);
        sViewsWithIds.put(R.id.ivDetailFinancialCustomer, 31);
        sViewsWithIds.put(R.id.tvDetailFinancialStatusTitle, 32);
        sViewsWithIds.put(R.id.ivDetailFinancialFile, 33);
        sViewsWithIds.put(R.id.rlDetailFinancialBottom, 34);
        sViewsWithIds.put(R.id.btnCancel, 35);
        sViewsWithIds.put(R.id.btnSave, 36);
        sViewsWithIds.put(R.id.rlDetailFinancialPreviewImage, 37);
        sViewsWithIds.put(R.id.tvDetailFinancialPreviewImage, 38);
        sViewsWithIds.put(R.id.ivDetailFinancialPreviewImageClose, 39);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * An id-less container whose visibility follows the voucher through
     * setVisibleForRefCodeInDetailVoucher; it is only reachable through this field.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    /**
     * Shares the same visibility adapter as mboundView16, so the container and this text appear or
     * hide together.
     */
    @NonNull
    private final android.widget.TextView mboundView17;

    /**
     * 40 is the total slot count, one past the highest index 39 used in sViewsWithIds; mapBindings
     * walks the root's tree and fills each slot with its view.
     */
    public FragmentDetailFinancialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 local fields because the voucher is not observed field by field; only setVoucher
     * triggers rebinds.
     */
    private FragmentDetailFinancialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[39]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[19]
            , (androidx.appcompat.widget.SwitchCompat) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (com.google.android.material.textfield.TextInputLayout) bindings[27]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[30]
            , (com.google.android.material.textfield.TextInputLayout) bindings[28]
            , (com.google.android.material.textfield.TextInputLayout) bindings[29]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[22]
            );
        // Clears the tags the layout used to locate bound views, so those tags do not remain on
        // the views for other code reading getTag.
        this.edtDetailFinancialCategoryIn.setTag(null);
        this.edtDetailFinancialCategoryOut.setTag(null);
        this.edtDetailFinancialCode.setTag(null);
        this.edtDetailFinancialFile.setTag(null);
        this.edtDetailFinancialGroupCustomerTypeIn.setTag(null);
        this.edtDetailFinancialGroupCustomerTypeOut.setTag(null);
        this.edtDetailFinancialNote.setTag(null);
        this.edtDetailFinancialOriginalCode.setTag(null);
        this.edtDetailFinancialPurchaseType.setTag(null);
        this.edtDetailFinancialRecordedTime.setTag(null);
        this.edtDetailFinancialValueIn.setTag(null);
        this.edtDetailFinancialValueOut.setTag(null);
        this.ivDetailFinancialPreviewImage.setTag(null);
        // The root view and the two id-less views are not fields of the base class, so they are
        // captured here from slots 0, 16 and 17.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.swDetailFinancialResult.setTag(null);
        this.tvDetailFinancialCustomerName.setTag(null);
        this.tvDetailFinancialStatus.setTag(null);
        // Associates this binding with the root so a later bind on the same view can find it.
        setRootTag(root);
        // Forces one binding pass right after construction, so views are written even if
        // setVoucher is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any earlier bits with the full-invalidate
                // bit; executeBindings treats 0x2 the same as a voucher change.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings; the flag must be set first or the scheduled pass could see no
        // dirty bits and skip the writes.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still owed, whether from setVoucher or
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than the voucher's, telling the caller this layout has no
     * such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 57: binding id of the "voucher" variable
        if (57 == variableId) {
            // A non-null variable that is not an SPVoucher makes this cast throw
            // ClassCastException.
            setVoucher((com.norsano.fnb.staff.data.entity.voucher.SPVoucher) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVoucher(@Nullable com.norsano.fnb.staff.data.entity.voucher.SPVoucher Voucher) {
        // The field is written before the dirty bit so the pass that the bit triggers always reads
        // this voucher.
        this.mVoucher = Voucher;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding's voucher property that it changed, separately from
        // refreshing this binding's own views.
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for field observation (local field count 0), so no change callback
        // can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing together under the lock means a setVoucher arriving mid-pass sets a
        // fresh bit and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vouVoucherName = null;
        java.math.BigDecimal vouMoney = null;
        // Works on a local copy so one pass uses a single voucher even if mVoucher is replaced
        // meanwhile.
        com.norsano.fnb.staff.data.entity.voucher.SPVoucher Voucher = mVoucher;
        java.lang.String vouNote = null;
        java.lang.String vouPartnerName = null;
        java.lang.String vouVoucherCode = null;
        java.lang.String vouReferenceCode = null;
        boolean vouReport = false;
        java.lang.String vouDocumentName = null;
        java.lang.String vouPaymentName = null;
        // The boxed report value is kept apart from the primitive because the getter may return
        // null.
        java.lang.Boolean vouReport1 = null;

        // Mask 0x3 covers both the voucher bit and the invalidate bit; for example, after
        // setVoucher dirtyFlags is 0x1, 0x1 & 0x3 = 1, so the values are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null voucher every local stays null and report stays false, so the pass
                // below clears texts and unchecks the switch, while the custom adapters still
                // receive the null voucher.
                if (Voucher != null) {
                    // read Voucher.voucherName
                    vouVoucherName = Voucher.getVoucherName();
                    // read Voucher.money
                    vouMoney = Voucher.getMoney();
                    // read Voucher.note
                    vouNote = Voucher.getNote();
                    // read Voucher.partnerName
                    vouPartnerName = Voucher.getPartnerName();
                    // read Voucher.voucherCode
                    vouVoucherCode = Voucher.getVoucherCode();
                    // read Voucher.referenceCode
                    vouReferenceCode = Voucher.getReferenceCode();
                    // read Voucher.report
                    vouReport1 = Voucher.getReport();
                    // read Voucher.documentName
                    vouDocumentName = Voucher.getDocumentName();
                    // read Voucher.paymentName
                    vouPaymentName = Voucher.getPaymentName();
                }


                // read safeUnbox(Voucher.report)
                vouReport = androidx.databinding.ViewDataBinding.safeUnbox(vouReport1);
        }
        // Uses the same mask as the read block, so values are never written without having been
        // read in the same pass.
        if ((dirtyFlags & 0x3L) != 0) {

            // CategoryIn and CategoryOut are both given the voucher name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtDetailFinancialCategoryIn, vouVoucherName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtDetailFinancialCategoryOut, vouVoucherName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtDetailFinancialCode, vouReferenceCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtDetailFinancialFile, vouDocumentName);
            // These app adapters take the whole voucher rather than one property, so they decide
            // the text from several of its fields.
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.setVoucherPartnerType(this.edtDetailFinancialGroupCustomerTypeIn, Voucher);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.setVoucherPartnerType(this.edtDetailFinancialGroupCustomerTypeOut, Voucher);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtDetailFinancialNote, vouNote);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtDetailFinancialOriginalCode, vouVoucherCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtDetailFinancialPurchaseType, vouPaymentName);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.setTimeCreated(this.edtDetailFinancialRecordedTime, Voucher);
            // Both value fields receive the same BigDecimal money, formatted by the order-price
            // adapter.
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderManagementKt.setTotalPriceOrder(this.edtDetailFinancialValueIn, vouMoney);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderManagementKt.setTotalPriceOrder(this.edtDetailFinancialValueOut, vouMoney);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.setPreviewImage(this.ivDetailFinancialPreviewImage, Voucher);
            // The same adapter drives the container and its text view, keeping their visibility in
            // step.
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.setVisibleForRefCodeInDetailVoucher(this.mboundView16, Voucher);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.setVisibleForRefCodeInDetailVoucher(this.mboundView17, Voucher);
            // vouReport is the unboxed report, so a null Boolean arrives here as false.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swDetailFinancialResult, vouReport);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailFinancialCustomerName, vouPartnerName);
            // The status text is set last from the whole voucher; order among these writes does
            // not matter since each targets a different view.
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.setVoucherStatus(this.tvDetailFinancialStatus, Voucher);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): voucher
        flag 1 (0x2L): null
    flag mapping end*/
}
