/*
 * Connects a payment-success screen's views to two view models and a click listener, and refreshes
 * only the views whose inputs have changed. Setters and LiveData change callbacks each OR one bit
 * into mDirtyFlags and ask for a rebind. executeBindings then takes a snapshot of those bits,
 * reads only the LiveData values they select, re-registers observers on them, and hands the values
 * to static binding adapters for each affected view. Bits 0x1 to 0x100 track the nine observed
 * LiveData fields, 0x200, 0x400 and 0x800 track the three variables, and 0x1000 means a full
 * refresh.
 */
package com.norsano.fnb.staff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norsano.fnb.staff.R;

public class FragmentPaymentSuccessBindingImpl extends FragmentPaymentSuccessBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 23 to 28 of the bindings array. These views carry an id but have
        // no binding expression, so mapBindings finds them by id and the constructor hands them to
        // the superclass as plain view fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norsano.fnb.staff.R.id.frameTop, 23);
        sViewsWithIds.put(com.norsano.fnb.staff.R.id.img_back, 24);
        sViewsWithIds.put(com.norsano.fnb.staff.R.id.image_logo, 25);
        sViewsWithIds.put(com.norsano.fnb.staff.R.id.llPaymentSuccessInformation, 26);
        sViewsWithIds.put(R.id.sp_separate, 27);
        sViewsWithIds.put(com.norsano.fnb.staff.R.id.constPaymentSuccessFoot, 28);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The mboundView fields hold views that have binding expressions but no id, so they are kept
     * only here. Each is named by its slot in the bindings array, so mboundView10 is slot 10.
     */
    private final android.widget.LinearLayout mboundView10;
    private final android.widget.TextView mboundView11;
    private final android.widget.LinearLayout mboundView12;
    private final android.widget.TextView mboundView13;
    private final android.widget.LinearLayout mboundView14;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.LinearLayout mboundView6;
    private final android.widget.TextView mboundView8;
    // dirty flags, all set until the first binding
    private long mDirtyFlags = -1L;

    public FragmentPaymentSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for an array of 29 slots, indices 0 to 28, which is the highest index
        // read in the private constructor, by walking the root's view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 9 matches LiveData slots 0 to 8, used by onFieldChange and
        // updateLiveDataRegistration. Each cast must match the view type in its slot, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 9
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.FrameLayout) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[20]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[27]
            );
        // Every view that has a binding expression gets its tag set to null once it is held in a
        // field. Slots 23 to 28 keep their tags.
        this.ivPaymentSuccess.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.rlEnable.setTag(null);
        this.spCbHddt.setTag(null);
        this.spViewEInvoice.setTag(null);
        this.spViewEInvoiceError.setTag(null);
        this.tvConnectPrinter.setTag(null);
        this.tvDepositMoney.setTag(null);
        this.tvPaymentSuccessComplete.setTag(null);
        this.tvPaymentSuccessCompleteAndPrint.setTag(null);
        this.tvPaymentSuccessCustomerMoneyValue.setTag(null);
        this.tvPaymentSuccessSubTitle.setTag(null);
        this.tvPaymentSuccessTIPMoney.setTag(null);
        // Stores this binding on the root view, so it can be looked up from that view later.
        setRootTag(root);
        // Runs last, after every field is assigned, so the first executeBindings pass sets all
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than ORing them. Every mask in executeBindings includes
                // 0x1000, so the next pass rereads and reapplies everything. The lock keeps this
                // consistent with callbacks that set bits from other threads.
                mDirtyFlags = 0x1000L;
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
        // Routes a variable by numeric id to its typed setter; each id equals the one that setter
        // passes to notifyPropertyChanged. Any other id returns false, so the caller learns the
        // layout has no such variable. A value of the wrong type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (45 == variableId) {
            setPaymentSuccessViewModel((com.norsano.fnb.staff.features.ui.payment_success.PaymentSuccessViewModel) variable);
        }
        else if (37 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (53 == variableId) {
            setViewModel((com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x200 is in every payment-field mask. The next pass therefore rereads all eight LiveData
     * fields of the new model and moves the observers onto them. With null, numbers fall back to 0
     * or 0.0, isUsePoint to false, and paymentMethod to null.
     */
    public void setPaymentSuccessViewModel(@Nullable com.norsano.fnb.staff.features.ui.payment_success.PaymentSuccessViewModel PaymentSuccessViewModel) {
        this.mPaymentSuccessViewModel = PaymentSuccessViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    /**
     * Bit 0x400 appears only in mask 0x1400, and 0x1bff leaves it out. A new listener therefore
     * just reassigns the seven clickable views without rereading any LiveData.
     */
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    /**
     * Bit 0x800 makes the next pass reread cartManageViewModelOrder. It also refreshes every view
     * that takes the order, including the title and the points text, which also depend on payment
     * fields.
     */
    public void setViewModel(@Nullable com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCartManageViewModelOrder((androidx.lifecycle.MutableLiveData<com.norsano.fnb.staff.features.ui.SPCartManageViewModel>) object, fieldId);
            case 1 :
                return onChangePaymentSuccessViewModelDebitMoney((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 2 :
                return onChangePaymentSuccessViewModelIsUsePoint((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangePaymentSuccessViewModelDepositMoney((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 4 :
                return onChangePaymentSuccessViewModelTipMoney((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 5 :
                return onChangePaymentSuccessViewModelPaymentMethod((androidx.lifecycle.MutableLiveData<com.norsano.fnb.staff.domain.model.order.SPMOrderPaymentMethod>) object, fieldId);
            case 6 :
                return onChangePaymentSuccessViewModelExcessMoney((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 7 :
                return onChangePaymentSuccessViewModelCustomerMoney((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 8 :
                return onChangePaymentSuccessViewModelPoint((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCartManageViewModelOrder(androidx.lifecycle.MutableLiveData<com.norsano.fnb.staff.features.ui.SPCartManageViewModel> ViewModelCartManageViewModelOrder, int fieldId) {
        // Only the BR._all field id marks the slot dirty. Any other id returns false and triggers
        // no rebind.
        if (fieldId == com.norsano.fnb.staff.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentSuccessViewModelDebitMoney(androidx.lifecycle.MutableLiveData<java.lang.Double> PaymentSuccessViewModelDebitMoney, int fieldId) {
        if (fieldId == com.norsano.fnb.staff.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentSuccessViewModelIsUsePoint(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PaymentSuccessViewModelIsUsePoint, int fieldId) {
        if (fieldId == com.norsano.fnb.staff.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentSuccessViewModelDepositMoney(androidx.lifecycle.MutableLiveData<java.lang.Double> PaymentSuccessViewModelDepositMoney, int fieldId) {
        if (fieldId == com.norsano.fnb.staff.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentSuccessViewModelTipMoney(androidx.lifecycle.MutableLiveData<java.lang.Double> PaymentSuccessViewModelTipMoney, int fieldId) {
        if (fieldId == com.norsano.fnb.staff.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentSuccessViewModelPaymentMethod(androidx.lifecycle.MutableLiveData<com.norsano.fnb.staff.domain.model.order.SPMOrderPaymentMethod> PaymentSuccessViewModelPaymentMethod, int fieldId) {
        if (fieldId == com.norsano.fnb.staff.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentSuccessViewModelExcessMoney(androidx.lifecycle.MutableLiveData<java.lang.Double> PaymentSuccessViewModelExcessMoney, int fieldId) {
        if (fieldId == com.norsano.fnb.staff.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentSuccessViewModelCustomerMoney(androidx.lifecycle.MutableLiveData<java.lang.Double> PaymentSuccessViewModelCustomerMoney, int fieldId) {
        if (fieldId == com.norsano.fnb.staff.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentSuccessViewModelPoint(androidx.lifecycle.MutableLiveData<java.lang.Integer> PaymentSuccessViewModelPoint, int fieldId) {
        if (fieldId == com.norsano.fnb.staff.BR._all) {
            synchronized(this) {
                    // Bit 0x100 is the highest LiveData bit; bits 0x200 and above belong to the
                    // variables and to the full refresh. Adding a tenth observed field would need
                    // a new bit, a new case in onFieldChange, and every affected mask below
                    // updated.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock. A change that arrives while views are being
        // updated then sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null, 0, 0.0 or false. Every bit of each apply mask below is also in the
        // masks of the reads it uses, so no default is applied in place of a value that should
        // have been read.
        androidx.lifecycle.MutableLiveData<com.norsano.fnb.staff.features.ui.SPCartManageViewModel> viewModelCartManageViewModelOrder = null;
        int paymentSuccessViewModelPointValue = 0;
        com.norsano.fnb.staff.features.ui.payment_success.PaymentSuccessViewModel paymentSuccessViewModel = mPaymentSuccessViewModel;
        double tipMoneyValue = 0.0;
        androidx.lifecycle.MutableLiveData<java.lang.Double> paymentSuccessViewModelCustomerMoney = null;
        double paymentSuccessViewModelDepositMoneyGetValue = 0.0;
        com.norsano.fnb.staff.domain.model.order.SPMOrderPaymentMethod paymentSuccessViewModelPaymentMethodValue = null;
        androidx.lifecycle.MutableLiveData<com.norsano.fnb.staff.domain.model.order.SPMOrderPaymentMethod> paymentSuccessViewModelPaymentMethod = null;
        com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel viewModel = mViewModel;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        double paymentSuccessViewModelDebitMoneyGetValue = 0.0;
        boolean paymentSuccessViewModelIsUsePointGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Double> paymentSuccessViewModelExcessMoney = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> paymentSuccessViewModelIsUsePoint = null;
        androidx.lifecycle.MutableLiveData<java.lang.Double> paymentSuccessViewModelDepositMoney = null;
        androidx.lifecycle.MutableLiveData<java.lang.Double> paymentSuccessViewModelDebitMoney = null;
        com.norsano.fnb.staff.features.ui.SPCartManageViewModel viewModelCartManageViewModelOrderValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Double> paymentSuccessViewModelTipMoney = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> paymentSuccessViewModelPoint = null;
        double excessMoneyExcessMoneyGetValue = 0.0;
        double customerMoneyCustomerMoneyGetValue = 0.0;

        // 0x1bff covers every bit except 0x400, so a pass triggered only by a new click listener
        // skips all payment reads.
        if ((dirtyFlags & 0x1bffL) != 0) {

            // Runs on bit 0x2 itself, on a new payment model (0x200) or on a full refresh
            // (0x1000). updateLiveDataRegistration moves the slot-1 observer to the current
            // LiveData. safeUnbox turns a missing model, a missing LiveData or a null value into
            // 0.0.
            if ((dirtyFlags & 0x1202L) != 0) {

                    if (paymentSuccessViewModel != null) {
                        // read paymentSuccessViewModel.debitMoney
                        paymentSuccessViewModelDebitMoney = paymentSuccessViewModel.getDebitMoney();
                    }
                    updateLiveDataRegistration(1, paymentSuccessViewModelDebitMoney);

                    // read paymentSuccessViewModel.debitMoney.getValue()
                    paymentSuccessViewModelDebitMoneyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(paymentSuccessViewModelDebitMoney != null ? paymentSuccessViewModelDebitMoney.getValue() : null);
            }
            // isUsePoint and excessMoney are read together because the title adapter needs both,
            // together with the order. The mask includes 0x1 and 0x800, so a change to the order
            // alone still rereads both and setTitlePaymentSuccess gets current values.
            if ((dirtyFlags & 0x1a45L) != 0) {

                    if (paymentSuccessViewModel != null) {
                        // read paymentSuccessViewModel.isUsePoint
                        paymentSuccessViewModelIsUsePoint = paymentSuccessViewModel.isUsePoint();
                        // read paymentSuccessViewModel.excessMoney
                        paymentSuccessViewModelExcessMoney = paymentSuccessViewModel.getExcessMoney();
                    }
                    updateLiveDataRegistration(2, paymentSuccessViewModelIsUsePoint);
                    updateLiveDataRegistration(6, paymentSuccessViewModelExcessMoney);

                    // read paymentSuccessViewModel.isUsePoint.getValue()
                    paymentSuccessViewModelIsUsePointGetValue = androidx.databinding.ViewDataBinding.safeUnbox(paymentSuccessViewModelIsUsePoint != null ? paymentSuccessViewModelIsUsePoint.getValue() : null);
                    // read paymentSuccessViewModel.excessMoney.getValue()
                    excessMoneyExcessMoneyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(paymentSuccessViewModelExcessMoney != null ? paymentSuccessViewModelExcessMoney.getValue() : null);
            }
            // Slot 3, bit 0x8; a null deposit reaches tvDepositMoney as 0.0.
            if ((dirtyFlags & 0x1208L) != 0) {

                    if (paymentSuccessViewModel != null) {
                        // read paymentSuccessViewModel.depositMoney
                        paymentSuccessViewModelDepositMoney = paymentSuccessViewModel.getDepositMoney();
                    }
                    updateLiveDataRegistration(3, paymentSuccessViewModelDepositMoney);

                    // read paymentSuccessViewModel.depositMoney.getValue()
                    paymentSuccessViewModelDepositMoneyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(paymentSuccessViewModelDepositMoney != null ? paymentSuccessViewModelDepositMoney.getValue() : null);
            }
            // Slot 4, bit 0x10; the tip value feeds two adapters below, on mboundView14 and
            // tvPaymentSuccessTIPMoney.
            if ((dirtyFlags & 0x1210L) != 0) {

                    if (paymentSuccessViewModel != null) {
                        // read paymentSuccessViewModel.tipMoney
                        paymentSuccessViewModelTipMoney = paymentSuccessViewModel.getTipMoney();
                    }
                    updateLiveDataRegistration(4, paymentSuccessViewModelTipMoney);

                    // read paymentSuccessViewModel.tipMoney.getValue()
                    tipMoneyValue = androidx.databinding.ViewDataBinding.safeUnbox(paymentSuccessViewModelTipMoney != null ? paymentSuccessViewModelTipMoney.getValue() : null);
            }
            // paymentMethod and point are read together because
            // setPaymentSuccessFormatMoneySuccess takes both, along with the order. paymentMethod
            // is not unboxed, so it stays null when missing, while point falls back to 0.
            if ((dirtyFlags & 0x1b21L) != 0) {

                    if (paymentSuccessViewModel != null) {
                        // read paymentSuccessViewModel.paymentMethod
                        paymentSuccessViewModelPaymentMethod = paymentSuccessViewModel.getPaymentMethod();
                        // read paymentSuccessViewModel.point
                        paymentSuccessViewModelPoint = paymentSuccessViewModel.getPoint();
                    }
                    updateLiveDataRegistration(5, paymentSuccessViewModelPaymentMethod);
                    updateLiveDataRegistration(8, paymentSuccessViewModelPoint);

                    // read paymentSuccessViewModel.paymentMethod.getValue()
                    paymentSuccessViewModelPaymentMethodValue = paymentSuccessViewModelPaymentMethod != null ? paymentSuccessViewModelPaymentMethod.getValue() : null;
                    // read paymentSuccessViewModel.point.getValue()
                    paymentSuccessViewModelPointValue = androidx.databinding.ViewDataBinding.safeUnbox(paymentSuccessViewModelPoint != null ? paymentSuccessViewModelPoint.getValue() : null);
            }
            // Slot 7, bit 0x80; feeds only tvPaymentSuccessCustomerMoneyValue.
            if ((dirtyFlags & 0x1280L) != 0) {

                    if (paymentSuccessViewModel != null) {
                        // read paymentSuccessViewModel.customerMoney
                        paymentSuccessViewModelCustomerMoney = paymentSuccessViewModel.getCustomerMoney();
                    }
                    updateLiveDataRegistration(7, paymentSuccessViewModelCustomerMoney);

                    // read paymentSuccessViewModel.customerMoney.getValue()
                    customerMoneyCustomerMoneyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(paymentSuccessViewModelCustomerMoney != null ? paymentSuccessViewModelCustomerMoney.getValue() : null);
            }
        }

        // Reads the order whenever any adapter that takes it may run: on its own bit 0x1, on a new
        // view model 0x800, and on payment bits 0x4, 0x20, 0x40, 0x100 and 0x200 that share
        // adapters with it. If the view model or its LiveData is null, the order stays null and is
        // passed on as null.
        if ((dirtyFlags & 0x1b65L) != 0) {

                if (viewModel != null) {
                    // read viewModel.cartManageViewModelOrder
                    viewModelCartManageViewModelOrder = viewModel.getCartManageViewModelOrder();
                }
                // Registers slot 0 even when the LiveData is null, so an observer on a previous
                // view model's order is dropped.
                updateLiveDataRegistration(0, viewModelCartManageViewModelOrder);


                if (viewModelCartManageViewModelOrder != null) {
                    // read viewModel.cartManageViewModelOrder.getValue()
                    viewModelCartManageViewModelOrderValue = viewModelCartManageViewModelOrder.getValue();
                }
        }

        // For example, when only excessMoney emits, just 0x40 is set. The 0x1a45 and 0x1b65 reads
        // run, then this block, the 0x1240 block and the 0x1a45 title block, while the debit, tip,
        // deposit, customer and points views stay untouched.
        if ((dirtyFlags & 0x1244L) != 0) {

            com.norsano.fnb.staff.features.ui.payment_success.PaymentSuccessBindingAdapterKt.setDisplayLoyalty(this.ivPaymentSuccess, paymentSuccessViewModelIsUsePointGetValue, excessMoneyExcessMoneyGetValue);
        }
        if ((dirtyFlags & 0x1240L) != 0) {

            com.norsano.fnb.staff.features.ui.payment_success.PaymentSuccessBindingAdapterKt.setPaymentSuccessExcessMoney(this.mboundView10, excessMoneyExcessMoneyGetValue);
            com.norsano.fnb.staff.features.ui.payment_success.PaymentSuccessBindingAdapterKt.setPaymentSuccessFormatMoney(this.mboundView11, excessMoneyExcessMoneyGetValue);
        }
        // debitMoney goes through the same two adapters as excessMoney, on mboundView12 and
        // mboundView13.
        if ((dirtyFlags & 0x1202L) != 0) {

            com.norsano.fnb.staff.features.ui.payment_success.PaymentSuccessBindingAdapterKt.setPaymentSuccessExcessMoney(this.mboundView12, paymentSuccessViewModelDebitMoneyGetValue);
            com.norsano.fnb.staff.features.ui.payment_success.PaymentSuccessBindingAdapterKt.setPaymentSuccessFormatMoney(this.mboundView13, paymentSuccessViewModelDebitMoneyGetValue);
        }
        if ((dirtyFlags & 0x1210L) != 0) {

            com.norsano.fnb.staff.features.ui.payment_success.PaymentSuccessBindingAdapterKt.setPaymentSuccessExcessMoney(this.mboundView14, tipMoneyValue);
            com.norsano.fnb.staff.features.ui.payment_success.PaymentSuccessBindingAdapterKt.setPaymentSuccessFormatMoney(this.tvPaymentSuccessTIPMoney, tipMoneyValue);
        }
        // The title takes isUsePoint and excessMoney together with the order, so this mask joins
        // their bits with 0x1 and 0x800.
        if ((dirtyFlags & 0x1a45L) != 0) {

            com.norsano.fnb.staff.features.ui.bindingadapter.BindingPartnerAdapterKt.setTitlePaymentSuccess(this.mboundView2, paymentSuccessViewModelIsUsePointGetValue, excessMoneyExcessMoneyGetValue, viewModelCartManageViewModelOrderValue);
        }
        // These four views take only the order, so payment-field changes never reach this block.
        if ((dirtyFlags & 0x1801L) != 0) {

            com.norsano.fnb.staff.features.ui.bindingadapter.BindingPartnerAdapterKt.setMoneyToPayTitle(this.mboundView4, viewModelCartManageViewModelOrderValue);
            com.norsano.fnb.staff.features.ui.payment.PaymentBindingAdapterKt.setVisiPaymentDepositMoney(this.mboundView6, viewModelCartManageViewModelOrderValue);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingPartnerAdapterKt.setMoneyCustomer(this.mboundView8, viewModelCartManageViewModelOrderValue);
            com.norsano.fnb.staff.features.ui.payment_success.PaymentSuccessBindingAdapterKt.setPaymentSuccessOrderInformation(this.tvPaymentSuccessSubTitle, viewModelCartManageViewModelOrderValue);
        }
        // Points text needs point, paymentMethod and the order together, so bits 0x100, 0x20, 0x1
        // and both variable bits all select it.
        if ((dirtyFlags & 0x1b21L) != 0) {

            com.norsano.fnb.staff.features.ui.payment_success.PaymentSuccessBindingAdapterKt.setPaymentSuccessFormatMoneySuccess(this.mboundView5, paymentSuccessViewModelPointValue, paymentSuccessViewModelPaymentMethodValue, viewModelCartManageViewModelOrderValue);
        }
        if ((dirtyFlags & 0x1400L) != 0) {

            // The same listener is set on all seven views, so the receiver must tell them apart by
            // the clicked view. A null listener is passed through to all seven unchanged.
            this.rlEnable.setOnClickListener(onClickListener);
            this.spCbHddt.setOnClickListener(onClickListener);
            this.spViewEInvoice.setOnClickListener(onClickListener);
            this.spViewEInvoiceError.setOnClickListener(onClickListener);
            this.tvConnectPrinter.setOnClickListener(onClickListener);
            this.tvPaymentSuccessComplete.setOnClickListener(onClickListener);
            this.tvPaymentSuccessCompleteAndPrint.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x1208L) != 0) {

            // Only deposit changes (0x8), a new payment model or a full refresh reformat this
            // text.
            com.norsano.fnb.staff.features.ui.payment_success.PaymentSuccessBindingAdapterKt.setPaymentSuccessFormatMoney(this.tvDepositMoney, paymentSuccessViewModelDepositMoneyGetValue);
        }
        if ((dirtyFlags & 0x1280L) != 0) {

            // Customer money is applied on its own bit 0x80, independent of the order.
            com.norsano.fnb.staff.features.ui.payment_success.PaymentSuccessBindingAdapterKt.setPaymentSuccessFormatMoney(this.tvPaymentSuccessCustomerMoneyValue, customerMoneyCustomerMoneyGetValue);
        }
    }
}
