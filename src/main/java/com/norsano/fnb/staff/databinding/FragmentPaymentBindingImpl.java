/*
 * Binds the payment screen layout to a PaymentViewModel, which supplies LiveData for the customer,
 * money, points, loyalty, tip, payment methods and reference code, and to a
 * MenuAndOderListViewModel, which supplies the current cart order, plus one shared click listener.
 * Setters and LiveData change callbacks do no view work; they only set bits in the shared
 * mDirtyFlags word and request a rebind. executeBindings later takes and clears that word, reads
 * only the values whose bits are set, re-registers observers in fifteen LiveData slots, and hands
 * the values to static adapter functions that set text, visibility, colour and enabled state. The
 * reference code field is two-way: edits are written back into the view model by an inverse
 * listener.
 */
package com.norsano.fnb.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.domain.model.customer.SPMCustomerWithAddress;
import com.norsano.fnb.staff.domain.model.order.SPMOrderPaymentMethod;
import com.norsano.fnb.staff.features.ui.SPCartManageViewModel;
import com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt;
import com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel;
import com.norsano.fnb.staff.features.ui.payment.PaymentBindingAdapterKt;
import com.norsano.fnb.staff.features.ui.payment.PaymentViewModel;

import java.util.List;

/**
 * Views reach this class through the superclass constructor, which receives them cast from the
 * bindings array. This class adds the root view, the inverse listener, the dirty-flag logic and
 * the rules that turn each flag change into view updates.
 */
public class FragmentPaymentBindingImpl extends FragmentPaymentBinding  {

    /**
     * Null means the layout has no included layouts with bindings of their own, so mapBindings has
     * nothing nested to wire up.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to fixed slots 50 to 64 of the bindings array. These views are found by id
        // only and take part in no binding expression, which is why none of them appears among the
        // setTag(null) calls or in executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rltPaymentToolbar, 50);
        sViewsWithIds.put(R.id.cl_head, 51);
        sViewsWithIds.put(R.id.tvPaymentInformationOrder, 52);
        sViewsWithIds.put(R.id.tvPaymentTimeStart, 53);
        sViewsWithIds.put(R.id.tvViewOrder, 54);
        sViewsWithIds.put(R.id.cl_head2, 55);
        sViewsWithIds.put(R.id.guidelineLoyalty, 56);
        sViewsWithIds.put(R.id.tv_point_des, 57);
        sViewsWithIds.put(R.id.cl_head3, 58);
        sViewsWithIds.put(R.id.tvMoneyTotalPriceCart, 59);
        sViewsWithIds.put(R.id.viewLinePrice, 60);
        sViewsWithIds.put(R.id.viewMoneyToPay, 61);
        sViewsWithIds.put(R.id.tvPaymentNeed, 62);
        sViewsWithIds.put(R.id.tvPaymentMethod, 63);
        sViewsWithIds.put(R.id.rltPaymentFoot, 64);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private InverseBindingListener tvPaymentReferenceCodeValueandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the text of tvPaymentReferenceCodeValue changes, once executeBindings has
        // attached it as a text watcher. It copies the current text into
        // paymentViewModel.reference, the reverse of the one-way text binding on the same view.
        @Override
        public void onChange() {
            // Inverse of paymentViewModel.reference.getValue
            //         is paymentViewModel.reference.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvPaymentReferenceCodeValue);
            // localize variables for thread safety
            // paymentViewModel
            com.norsano.fnb.staff.features.ui.payment.PaymentViewModel paymentViewModel = mPaymentViewModel;
            // paymentViewModel.reference != null
            boolean paymentViewModelReferenceJavaLangObjectNull = false;
            // paymentViewModel.reference
            androidx.lifecycle.MutableLiveData<java.lang.String> paymentViewModelReference = null;
            // paymentViewModel != null
            boolean paymentViewModelJavaLangObjectNull = false;



            // If no payment view model is set, or it returns a null reference LiveData, the typed
            // text is dropped silently, and the view keeps whatever the user typed.
            paymentViewModelJavaLangObjectNull = (paymentViewModel) != (null);
            if (paymentViewModelJavaLangObjectNull) {


                paymentViewModelReference = paymentViewModel.getReference();

                paymentViewModelReferenceJavaLangObjectNull = (paymentViewModelReference) != (null);
                if (paymentViewModelReferenceJavaLangObjectNull) {




                    // setValue is only legal on the main thread, which holds here because
                    // text-change callbacks arrive on the UI thread. The new value fires the
                    // observer in slot 6, which sets flag 0x40, so the next executeBindings reads
                    // the reference again and writes it back into the same view.
                    paymentViewModelReference.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Asks mapBindings to fill a 65-slot array from the inflated root. Views with binding
     * expressions land in the low slots and the id-only views in slots 50 to 64 from
     * sViewsWithIds, and the private constructor then reads views from that array by index.
     */
    public FragmentPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 65, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 15 passed up is the number of LiveData observer slots this binding uses, local field
        // ids 0 to 14. It matches the cases in onFieldChange and the slot numbers given to
        // updateLiveDataRegistration.
        super(bindingComponent, root, 15
            , (androidx.appcompat.widget.AppCompatImageView) bindings[38]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[18]
            , (android.widget.CheckBox) bindings[42]
            , (android.widget.FrameLayout) bindings[51]
            , (android.widget.FrameLayout) bindings[55]
            , (android.widget.FrameLayout) bindings[58]
            , (androidx.constraintlayout.widget.Guideline) bindings[56]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[64]
            , (android.widget.RelativeLayout) bindings[50]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[47]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[45]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[44]
            , (android.widget.LinearLayout) bindings[19]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[60]
            , (android.widget.LinearLayout) bindings[12]
            , (android.view.View) bindings[46]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.RelativeLayout) bindings[41]
            );
        // Clears the tag on each view that has a binding expression once mapBindings has located
        // it, so no leftover tag value stays on the views the binding now drives.
        this.cbHaveDebit.setTag(null);
        this.cbLoyalty.setTag(null);
        this.cbTip.setTag(null);
        this.ivPaymentBack.setTag(null);
        this.ivSearchCustomer.setTag(null);
        // Slot 0 holds the layout's root ConstraintLayout. It is kept in its own field here and is
        // not passed to the superclass.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlEnable.setTag(null);
        this.rlExchange.setTag(null);
        this.rvMorePayment.setTag(null);
        this.rvSuggestMoney.setTag(null);
        this.spUsingPoint.setTag(null);
        this.tvBetween.setTag(null);
        this.tvDebtMember.setTag(null);
        this.tvDepositMoney.setTag(null);
        this.tvDepositMoneyTitle.setTag(null);
        this.tvDesLoyaltyMember.setTag(null);
        this.tvInfoLoyaltyMember.setTag(null);
        this.tvInputTip.setTag(null);
        this.tvLabelMoneyExessMorePayment.setTag(null);
        this.tvMoneyExessMorePayment.setTag(null);
        this.tvMoneyMorePayment.setTag(null);
        this.tvMoneyPaymentPoint.setTag(null);
        this.tvMoneyToPay.setTag(null);
        this.tvPaymentChangePaymentMethod.setTag(null);
        this.tvPaymentConfirmPayment.setTag(null);
        this.tvPaymentCustomerMoney.setTag(null);
        this.tvPaymentCustomerMoneyValue.setTag(null);
        this.tvPaymentCustomerName.setTag(null);
        this.tvPaymentCustomerPhone.setTag(null);
        this.tvPaymentDineType.setTag(null);
        this.tvPaymentDineTypeInformation.setTag(null);
        this.tvPaymentEditCustomer.setTag(null);
        this.tvPaymentExcessMoney.setTag(null);
        this.tvPaymentExcessMoneyValue.setTag(null);
        this.tvPaymentNeedToPayValue.setTag(null);
        this.tvPaymentPoint.setTag(null);
        this.tvPaymentReferenceCodeValue.setTag(null);
        this.tvPaymentRemoveCustomer.setTag(null);
        this.tvPaymentStartTimeInformation.setTag(null);
        this.tvPoint.setTag(null);
        this.tvPointError.setTag(null);
        this.tvTotalMoneyLoyalty.setTag(null);
        this.tvTotalPriceCart.setTag(null);
        this.tvWarningHaveDebitMoney.setTag(null);
        this.viewContentLoyalty.setTag(null);
        this.viewLinePhone.setTag(null);
        this.viewLoyaltyCustomer.setTag(null);
        this.viewMoney.setTag(null);
        this.viewMoneyMorePayment.setTag(null);
        this.viewTip.setTag(null);
        // Ties this binding object to the root view so it can be looked up again from that view.
        setRootTag(root);
        // Schedules the first full binding pass. This replaces the all-ones starting value of
        // mDirtyFlags with the single all-bindings bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Any bits already pending are replaced by 0x40000, but
                // that bit is part of every condition mask in executeBindings except the
                // 0x8000-only and 0x40000-only ones, so all views are still updated in the next
                // pass.
                mDirtyFlags = 0x40000L;
        }
        // Flags are written under the lock before requestRebind, so the scheduled executeBindings
        // will see them when it takes its snapshot.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work whenever any bit is set. Because sIncludes is null, there are no
        // child bindings whose state would also need checking.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable ids come from the binding id table. The same number is reused as the
        // notifyPropertyChanged id in the matching setter, so 37 is the click listener, 46 the
        // payment view model and 53 the menu view model.
        boolean variableSet = true;
        if (37 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (46 == variableId) {
            setPaymentViewModel((com.norsano.fnb.staff.features.ui.payment.PaymentViewModel) variable);
        }
        else if (53 == variableId) {
            setViewModel((com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel) variable);
        }
        else {
            // Returns false for any other id so the caller can tell this layout has no such
            // variable. The object is ignored and no rebind is requested.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // The field is stored before the dirty bit is set, so a rebind triggered by the flag
        // always reads the new listener. Bit 0x8000 alone only reaches the block that reassigns
        // click listeners.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        // Notifies any observers of this binding object that the variable changed, then asks for a
        // rebind with the new flag pending.
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setPaymentViewModel(@Nullable com.norsano.fnb.staff.features.ui.payment.PaymentViewModel PaymentViewModel) {
        // A new payment view model sets bit 0x10000, which appears in nearly every mask in
        // executeBindings. Every LiveData read from it is redone and its observers are
        // re-registered against the new instance.
        this.mPaymentViewModel = PaymentViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel ViewModel) {
        // Bit 0x20000 forces the cart order LiveData to be read and registered again from the new
        // view model. It also refreshes the adapters that take the view model itself as an
        // argument, such as the customer name and search-icon bindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings.
        // Each case casts to the LiveData type stored in that slot and sets the dirty bit 1 <<
        // slot, so slot 9 (customer) sets 0x200.
        switch (localFieldId) {
            case 0 :
                return onChangePaymentViewModelIsActiveLoyalty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCartManageViewModelOrder((androidx.lifecycle.MutableLiveData<com.norsano.fnb.staff.features.ui.SPCartManageViewModel>) object, fieldId);
            case 2 :
                return onChangePaymentViewModelCustomerMoney((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 3 :
                return onChangePaymentViewModelIdPaymentMethodSelected((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangePaymentViewModelPoint((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangePaymentViewModelIsCheckHaveDebit((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangePaymentViewModelReference((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangePaymentViewModelMoneyTip((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 8 :
                return onChangePaymentViewModelPaymentMethodSelected((androidx.lifecycle.MutableLiveData<com.norsano.fnb.staff.domain.model.order.SPMOrderPaymentMethod>) object, fieldId);
            case 9 :
                return onChangePaymentViewModelCustomer((androidx.lifecycle.MutableLiveData<com.norsano.fnb.staff.domain.model.customer.SPMCustomerWithAddress>) object, fieldId);
            case 10 :
                return onChangePaymentViewModelInputUseLoyalty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangePaymentViewModelPaymentMethodSelects((androidx.lifecycle.MutableLiveData<java.util.List<com.norsano.fnb.staff.domain.model.order.SPMOrderPaymentMethod>>) object, fieldId);
            case 12 :
                return onChangePaymentViewModelUseLoyalty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangePaymentViewModelOrderId((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangePaymentViewModelValueLoyalty((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
        }
        // An unknown slot marks nothing dirty and returns false, so no rebind follows.
        return false;
    }
    private boolean onChangePaymentViewModelIsActiveLoyalty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PaymentViewModelIsActiveLoyalty, int fieldId) {
        // For a LiveData observer the change id is always 0, so any value change sets bit 0x1. The
        // true return tells the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCartManageViewModelOrder(androidx.lifecycle.MutableLiveData<com.norsano.fnb.staff.features.ui.SPCartManageViewModel> ViewModelCartManageViewModelOrder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentViewModelCustomerMoney(androidx.lifecycle.MutableLiveData<java.lang.Double> PaymentViewModelCustomerMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentViewModelIdPaymentMethodSelected(androidx.lifecycle.MutableLiveData<java.lang.String> PaymentViewModelIdPaymentMethodSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentViewModelPoint(androidx.lifecycle.MutableLiveData<java.lang.Integer> PaymentViewModelPoint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentViewModelIsCheckHaveDebit(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PaymentViewModelIsCheckHaveDebit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentViewModelReference(androidx.lifecycle.MutableLiveData<java.lang.String> PaymentViewModelReference, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentViewModelMoneyTip(androidx.lifecycle.MutableLiveData<java.lang.Double> PaymentViewModelMoneyTip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentViewModelPaymentMethodSelected(androidx.lifecycle.MutableLiveData<com.norsano.fnb.staff.domain.model.order.SPMOrderPaymentMethod> PaymentViewModelPaymentMethodSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentViewModelCustomer(androidx.lifecycle.MutableLiveData<com.norsano.fnb.staff.domain.model.customer.SPMCustomerWithAddress> PaymentViewModelCustomer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentViewModelInputUseLoyalty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PaymentViewModelInputUseLoyalty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentViewModelPaymentMethodSelects(androidx.lifecycle.MutableLiveData<java.util.List<com.norsano.fnb.staff.domain.model.order.SPMOrderPaymentMethod>> PaymentViewModelPaymentMethodSelects, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentViewModelUseLoyalty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PaymentViewModelUseLoyalty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentViewModelOrderId(androidx.lifecycle.MutableLiveData<java.lang.String> PaymentViewModelOrderId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentViewModelValueLoyalty(androidx.lifecycle.MutableLiveData<java.lang.Double> PaymentViewModelValueLoyalty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the dirty word in one locked step. Flags set by another thread after
        // this point stay pending for the next pass and are not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the three variables into locals once, so a setter running mid-pass cannot change
        // them partway through.
        View.OnClickListener onClickListener = mOnClickListener;
        PaymentViewModel paymentViewModel = mPaymentViewModel;
        MenuAndOderListViewModel viewModel = mViewModel;
        // These defaults stay in place for any value whose read block is skipped. Each read
        // block's mask covers the flags of the blocks that consume the value, so a default reaches
        // a view only when nothing relevant changed.
        double paymentViewModelValueLoyaltyGetValue = 0.0;
        boolean paymentViewModelIsActiveLoyaltyGetValue = false;
        java.lang.Double paymentViewModelCustomerMoneyGetValue = null;
        double customerMoney = 0.0;
        java.lang.String paymentViewModelIdPaymentMethodSelectedGetValue = null;
        java.lang.Integer paymentViewModelPointGetValue = null;
        int point = 0;
        boolean inputUseLoyalty = false;
        boolean useLoyalty = false;
        boolean checkHaveDebit = false;
        boolean usePointForTip = false;
        java.lang.String paymentViewModelReferenceGetValue = null;
        java.lang.Double paymentViewModelMoneyTipGetValue = null;
        double moneyTip = 0.0;
        SPMOrderPaymentMethod paymentViewModelPaymentMethodSelectedGetValue = null;
        SPMCustomerWithAddress paymentViewModelCustomerGetValue = null;
        List<SPMOrderPaymentMethod> paymentViewModelPaymentMethodSelectsGetValue = null;
        boolean paymentMethodSelectsIsEmpty = false;
        boolean paymentMethodSelectsNotEmpty = false;
        boolean usePointForExcess = false;
        java.lang.String paymentViewModelOrderIdGetValue = null;
        boolean orderIdIsEmpty = false;
        SPCartManageViewModel cartModelOrderValue = null;

        // 0x77fff is every bit except 0x8000. When only the click listener changed, dirtyFlags is
        // 0x8000, the AND is 0, and all payment view model reads are skipped; only the listener
        // block further down runs.
        if ((dirtyFlags & 0x77fffL) != 0) {


            // isActiveLoyalty feeds only the rlExchange visibility adapter, whose other inputs are
            // customer (0x200) and cart order (0x2). The read therefore runs whenever any of those
            // changes, so the adapter always gets all three current values.
            if ((dirtyFlags & 0x70203L) != 0) {
                    MutableLiveData<java.lang.Boolean> paymentViewModelIsActiveLoyalty = null;

                    if (paymentViewModel != null) {
                        // read paymentViewModel.isActiveLoyalty
                        paymentViewModelIsActiveLoyalty = paymentViewModel.isActiveLoyalty();
                    }
                    // Binds slot 0 to this LiveData, dropping any observer on a previous instance.
                    // A null LiveData leaves the slot unobserved.
                    updateLiveDataRegistration(0, paymentViewModelIsActiveLoyalty);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(paymentViewModel.isActiveLoyalty.getValue())
                    paymentViewModelIsActiveLoyaltyGetValue = ViewDataBinding.safeUnbox(paymentViewModelIsActiveLoyalty != null ? paymentViewModelIsActiveLoyalty.getValue() : null);
            }
            if ((dirtyFlags & 0x71dbeL) != 0) {
                    MutableLiveData<java.lang.Double> paymentViewModelCustomerMoney = null;

                    if (paymentViewModel != null) {
                        // read paymentViewModel.customerMoney
                        paymentViewModelCustomerMoney = paymentViewModel.getCustomerMoney();
                    }
                    // Slot 2 observes customerMoney. Both the boxed value, which may be null, and
                    // the unboxed double, where null becomes 0.0, are kept, because some adapters
                    // take the Double and others the primitive.
                    updateLiveDataRegistration(2, paymentViewModelCustomerMoney);


                    if (paymentViewModelCustomerMoney != null) {
                        // read paymentViewModel.customerMoney.getValue()
                        paymentViewModelCustomerMoneyGetValue = paymentViewModelCustomerMoney.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(paymentViewModel.customerMoney.getValue())
                    customerMoney = ViewDataBinding.safeUnbox(paymentViewModelCustomerMoneyGetValue);
            }
            if ((dirtyFlags & 0x73d1eL) != 0) {
                    MutableLiveData<java.lang.String> paymentViewModelIdPaymentMethodSelected = null;

                    if (paymentViewModel != null) {
                        // read paymentViewModel.idPaymentMethodSelected
                        paymentViewModelIdPaymentMethodSelected = paymentViewModel.getIdPaymentMethodSelected();
                    }
                    // idPaymentMethodSelected is kept as a possibly null String; it is passed
                    // unchanged to the payment-method label and confirm-button adapters.
                    updateLiveDataRegistration(3, paymentViewModelIdPaymentMethodSelected);


                    if (paymentViewModelIdPaymentMethodSelected != null) {
                        // read paymentViewModel.idPaymentMethodSelected.getValue()
                        paymentViewModelIdPaymentMethodSelectedGetValue = paymentViewModelIdPaymentMethodSelected.getValue();
                    }
            }
            // point, inputUseLoyalty and useLoyalty are always read together and used together by
            // the to-pay, excess, confirm and money-format adapters, so one mask covers all three
            // and registers slots 4, 10 and 12.
            if ((dirtyFlags & 0x71fbeL) != 0) {
                    MutableLiveData<java.lang.Integer> paymentViewModelPoint = null;
                    MutableLiveData<java.lang.Boolean> paymentViewModelInputUseLoyalty = null;
                    MutableLiveData<java.lang.Boolean> paymentViewModelUseLoyalty = null;

                    if (paymentViewModel != null) {
                        // read paymentViewModel.point
                        paymentViewModelPoint = paymentViewModel.getPoint();
                        // read paymentViewModel.inputUseLoyalty
                        paymentViewModelInputUseLoyalty = paymentViewModel.getInputUseLoyalty();
                        // read paymentViewModel.useLoyalty
                        paymentViewModelUseLoyalty = paymentViewModel.getUseLoyalty();
                    }
                    updateLiveDataRegistration(4, paymentViewModelPoint);
                    updateLiveDataRegistration(10, paymentViewModelInputUseLoyalty);
                    updateLiveDataRegistration(12, paymentViewModelUseLoyalty);


                    if (paymentViewModelPoint != null) {
                        // read paymentViewModel.point.getValue()
                        paymentViewModelPointGetValue = paymentViewModelPoint.getValue();
                    }
                    java.lang.Boolean paymentViewModelInputUseLoyaltyGetValue = paymentViewModelInputUseLoyalty != null ? paymentViewModelInputUseLoyalty.getValue() : null;
                    java.lang.Boolean paymentViewModelUseLoyaltyGetValue = paymentViewModelUseLoyalty != null ? paymentViewModelUseLoyalty.getValue() : null;


                    // Null LiveData values unbox to 0 and false. For example, an unset point gives
                    // 0, and unset loyalty flags read as not using loyalty.
                    point = ViewDataBinding.safeUnbox(paymentViewModelPointGetValue);
                    inputUseLoyalty = ViewDataBinding.safeUnbox(paymentViewModelInputUseLoyaltyGetValue);
                    useLoyalty = ViewDataBinding.safeUnbox(paymentViewModelUseLoyaltyGetValue);
            }
            if ((dirtyFlags & 0x71db6L) != 0) {
                    MutableLiveData<java.lang.Boolean> paymentViewModelIsCheckHaveDebit = null;

                    if (paymentViewModel != null) {
                        // read paymentViewModel.isCheckHaveDebit
                        paymentViewModelIsCheckHaveDebit = paymentViewModel.isCheckHaveDebit();
                    }
                    // Slot 5 observes isCheckHaveDebit. Its unboxed value, with null read as
                    // false, goes to the excess-money checkbox and the excess-money text adapters.
                    updateLiveDataRegistration(5, paymentViewModelIsCheckHaveDebit);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(paymentViewModel.isCheckHaveDebit.getValue())
                    checkHaveDebit = ViewDataBinding.safeUnbox(paymentViewModelIsCheckHaveDebit != null ? paymentViewModelIsCheckHaveDebit.getValue() : null);
            }
            // isUsePoint is a plain getter with no LiveData registration, so its value is picked
            // up only when a flag in this mask fires for some other reason, such as a change in
            // point, customerMoney, cart order or payment method list.
            if ((dirtyFlags & 0x70816L) != 0 && paymentViewModel != null) {
                    // read paymentViewModel.isUsePoint
                    usePointForTip = paymentViewModel.isUsePoint();
            }
            // The reference text is read only when reference itself, the payment view model or the
            // all-bindings bit is set, so the one-way text update at the end stays separate from
            // the other money calculations.
            if ((dirtyFlags & 0x50040L) != 0) {
                    MutableLiveData<java.lang.String> paymentViewModelReference = null;

                    if (paymentViewModel != null) {
                        // read paymentViewModel.reference
                        paymentViewModelReference = paymentViewModel.getReference();
                    }
                    updateLiveDataRegistration(6, paymentViewModelReference);


                    if (paymentViewModelReference != null) {
                        // read paymentViewModel.reference.getValue()
                        paymentViewModelReferenceGetValue = paymentViewModelReference.getValue();
                    }
            }
            if ((dirtyFlags & 0x714b6L) != 0) {
                    MutableLiveData<java.lang.Double> paymentViewModelMoneyTip = null;

                    if (paymentViewModel != null) {
                        // read paymentViewModel.moneyTip
                        paymentViewModelMoneyTip = paymentViewModel.getMoneyTip();
                    }
                    // Slot 7 observes moneyTip. The boxed Double goes to the tip checkbox,
                    // visibility and excess adapters, while the primitive, with null as 0.0, goes
                    // to the excess-money text adapter.
                    updateLiveDataRegistration(7, paymentViewModelMoneyTip);


                    if (paymentViewModelMoneyTip != null) {
                        // read paymentViewModel.moneyTip.getValue()
                        paymentViewModelMoneyTipGetValue = paymentViewModelMoneyTip.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(paymentViewModel.moneyTip.getValue())
                    moneyTip = ViewDataBinding.safeUnbox(paymentViewModelMoneyTipGetValue);
            }
            if ((dirtyFlags & 0x71d3eL) != 0) {
                    MutableLiveData<SPMOrderPaymentMethod> paymentViewModelPaymentMethodSelected = null;

                    if (paymentViewModel != null) {
                        // read paymentViewModel.paymentMethodSelected
                        paymentViewModelPaymentMethodSelected = paymentViewModel.getPaymentMethodSelected();
                    }
                    // paymentMethodSelected is kept as an object that may be null; adapters use it
                    // for the suggested-money list, the excess value, the button state and the
                    // label text.
                    updateLiveDataRegistration(8, paymentViewModelPaymentMethodSelected);


                    if (paymentViewModelPaymentMethodSelected != null) {
                        // read paymentViewModel.paymentMethodSelected.getValue()
                        paymentViewModelPaymentMethodSelectedGetValue = paymentViewModelPaymentMethodSelected.getValue();
                    }
            }
            if ((dirtyFlags & 0x73613L) != 0) {
                    MutableLiveData<SPMCustomerWithAddress> paymentViewModelCustomer = null;

                    if (paymentViewModel != null) {
                        // read paymentViewModel.customer
                        paymentViewModelCustomer = paymentViewModel.getCustomer();
                    }
                    // The customer object, which may be null, feeds most customer-related views.
                    // This read mask is exactly the union of the masks of the blocks that use it.
                    updateLiveDataRegistration(9, paymentViewModelCustomer);


                    if (paymentViewModelCustomer != null) {
                        // read paymentViewModel.customer.getValue()
                        paymentViewModelCustomerGetValue = paymentViewModelCustomer.getValue();
                    }
            }
            if ((dirtyFlags & 0x73d3eL) != 0) {
                    MutableLiveData<List<SPMOrderPaymentMethod>> paymentViewModelPaymentMethodSelects = null;

                    if (paymentViewModel != null) {
                        // read paymentViewModel.paymentMethodSelects
                        paymentViewModelPaymentMethodSelects = paymentViewModel.getPaymentMethodSelects();
                    }
                    // Slot 11 observes the list of extra payment methods, which may be null; its
                    // emptiness drives which money views are shown.
                    updateLiveDataRegistration(11, paymentViewModelPaymentMethodSelects);


                    if (paymentViewModelPaymentMethodSelects != null) {
                        // read paymentViewModel.paymentMethodSelects.getValue()
                        paymentViewModelPaymentMethodSelectsGetValue = paymentViewModelPaymentMethodSelects.getValue();
                    }
                // The isEmpty results are worked out only when a consumer of them is dirty. With a
                // null list, paymentMethodSelectsIsEmpty stays false, so
                // paymentMethodSelectsNotEmpty becomes true.
                if ((dirtyFlags & 0x71d3eL) != 0) {

                        if (paymentViewModelPaymentMethodSelectsGetValue != null) {
                            // read paymentViewModel.paymentMethodSelects.getValue().isEmpty()
                            paymentMethodSelectsIsEmpty = paymentViewModelPaymentMethodSelectsGetValue.isEmpty();
                        }
                        // Derived from the IsEmpty flag rather than from the list, so for a null
                        // list both flags are false and true respectively, not both false.
                        if ((dirtyFlags & 0x71d1eL) != 0) {
                            // read !paymentViewModel.paymentMethodSelects.getValue().isEmpty()
                            paymentMethodSelectsNotEmpty = !paymentMethodSelectsIsEmpty;
                        }
                }
            }
            // Same getter as usePointForTip but under the mask of the excess-money label block. It
            // is kept in its own local so each consumer reads it only when its own inputs changed.
            if ((dirtyFlags & 0x70096L) != 0 && paymentViewModel != null) {
                    // read paymentViewModel.isUsePoint
                    usePointForExcess = paymentViewModel.isUsePoint();
            }
            if ((dirtyFlags & 0x72a0aL) != 0) {
                    MutableLiveData<java.lang.String> paymentViewModelOrderId = null;

                    if (paymentViewModel != null) {
                        // read paymentViewModel.orderId
                        paymentViewModelOrderId = paymentViewModel.getOrderId();
                    }
                    // Slot 13 observes orderId. The raw String goes to the loyalty background,
                    // search-customer and payment-method adapters, and its emptiness drives the
                    // back button.
                    updateLiveDataRegistration(13, paymentViewModelOrderId);


                    if (paymentViewModelOrderId != null) {
                        // read paymentViewModel.orderId.getValue()
                        paymentViewModelOrderIdGetValue = paymentViewModelOrderId.getValue();
                    }
                if ((dirtyFlags & 0x52000L) != 0) {

                        // A null orderId leaves orderIdIsEmpty false, the same as a non-empty id;
                        // only an empty string gives true.
                        if (paymentViewModelOrderIdGetValue != null) {
                            // read paymentViewModel.orderId.getValue().isEmpty()
                            orderIdIsEmpty = paymentViewModelOrderIdGetValue.isEmpty();
                        }
                }
            }
            if ((dirtyFlags & 0x54000L) != 0) {
                    MutableLiveData<java.lang.Double> paymentViewModelValueLoyalty = null;

                    if (paymentViewModel != null) {
                        // read paymentViewModel.valueLoyalty
                        paymentViewModelValueLoyalty = paymentViewModel.getValueLoyalty();
                    }
                    // Slot 14 observes valueLoyalty, with null unboxed to 0.0. This is the only
                    // read whose mask is limited to its own flag plus the view-model and
                    // all-bindings bits.
                    updateLiveDataRegistration(14, paymentViewModelValueLoyalty);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(paymentViewModel.valueLoyalty.getValue())
                    paymentViewModelValueLoyaltyGetValue = ViewDataBinding.safeUnbox(paymentViewModelValueLoyalty != null ? paymentViewModelValueLoyalty.getValue() : null);
            }
        }

        // Sits outside the payment view model block because it depends on the menu view model. It
        // still runs for most payment flags, since many adapters combine payment values with the
        // cart order; only a reference or click-listener change on its own skips it.
        if ((dirtyFlags & 0x73fbfL) != 0) {
                MutableLiveData<SPCartManageViewModel> cartManageViewModelOrder = null;

                if (viewModel != null) {
                    // read viewModel.cartManageViewModelOrder
                    cartManageViewModelOrder = viewModel.getCartManageViewModelOrder();
                }
                // Slot 1 observes the cart order LiveData. When viewModel is null, the slot is
                // cleared and cartModelOrderValue stays null for every adapter that receives it.
                updateLiveDataRegistration(1, cartManageViewModelOrder);


                if (cartManageViewModelOrder != null) {
                    // read viewModel.cartManageViewModelOrder.getValue()
                    cartModelOrderValue = cartManageViewModelOrder.getValue();
                }
        }
        // The same excess-money rule drives three views: the have-debit checkbox, the excess label
        // and the debt warning. Each one receives every input of the rule, so all three stay
        // consistent.
        if ((dirtyFlags & 0x71d36L) != 0) {

            PaymentBindingAdapterKt.setCheckboxExcess(this.cbHaveDebit, paymentViewModelPaymentMethodSelectedGetValue, point, useLoyalty, inputUseLoyalty, customerMoney, cartModelOrderValue, checkHaveDebit, paymentMethodSelectsIsEmpty);
            PaymentBindingAdapterKt.setCheckboxExcess(this.tvPaymentExcessMoney, paymentViewModelPaymentMethodSelectedGetValue, point, useLoyalty, inputUseLoyalty, customerMoney, cartModelOrderValue, checkHaveDebit, paymentMethodSelectsIsEmpty);
            PaymentBindingAdapterKt.setCheckboxExcess(this.tvWarningHaveDebitMoney, paymentViewModelPaymentMethodSelectedGetValue, point, useLoyalty, inputUseLoyalty, customerMoney, cartModelOrderValue, checkHaveDebit, paymentMethodSelectsIsEmpty);
        }
        // Runs when the listener or the all-bindings bit changes. One listener serves all fifteen
        // views, and a null listener removes click handling from each of them.
        if ((dirtyFlags & 0x48000L) != 0) {

            this.cbLoyalty.setOnClickListener(onClickListener);
            this.ivPaymentBack.setOnClickListener(onClickListener);
            this.ivSearchCustomer.setOnClickListener(onClickListener);
            this.rlEnable.setOnClickListener(onClickListener);
            this.rlExchange.setOnClickListener(onClickListener);
            this.tvInputTip.setOnClickListener(onClickListener);
            this.tvPaymentChangePaymentMethod.setOnClickListener(onClickListener);
            this.tvPaymentConfirmPayment.setOnClickListener(onClickListener);
            this.tvPaymentCustomerMoneyValue.setOnClickListener(onClickListener);
            this.tvPaymentCustomerName.setOnClickListener(onClickListener);
            this.tvPaymentCustomerPhone.setOnClickListener(onClickListener);
            this.tvPaymentEditCustomer.setOnClickListener(onClickListener);
            this.tvPaymentRemoveCustomer.setOnClickListener(onClickListener);
            this.tvPoint.setOnClickListener(onClickListener);
            this.viewTip.setOnClickListener(onClickListener);
        }
        // Loyalty backgrounds on the checkbox, exchange row and point text depend on orderId and
        // customer only. The mask omits 0x20000 because no menu view model value is involved.
        if ((dirtyFlags & 0x52200L) != 0) {

            PaymentBindingAdapterKt.setChangeBackgroundLoyalty(this.cbLoyalty, paymentViewModelOrderIdGetValue, paymentViewModelCustomerGetValue);
            PaymentBindingAdapterKt.setChangeBackgroundLoyalty(this.rlExchange, paymentViewModelOrderIdGetValue, paymentViewModelCustomerGetValue);
            PaymentBindingAdapterKt.setChangeBackgroundLoyalty(this.tvPoint, paymentViewModelOrderIdGetValue, paymentViewModelCustomerGetValue);
        }
        // Tip checkbox state and tip input visibility both follow the boxed moneyTip, which may be
        // null.
        if ((dirtyFlags & 0x50080L) != 0) {

            PaymentBindingAdapterKt.setCbTip(this.cbTip, paymentViewModelMoneyTipGetValue);
            PaymentBindingAdapterKt.setVisView(this.tvInputTip, paymentViewModelMoneyTipGetValue);
        }
        if ((dirtyFlags & 0x52000L) != 0) {

            // The back icon gets visibility from a boxed Boolean of orderIdIsEmpty, so a null or
            // non-empty orderId passes false.
            PaymentBindingAdapterKt.setVisView(this.ivPaymentBack, java.lang.Boolean.valueOf(orderIdIsEmpty));
        }
        if ((dirtyFlags & 0x72200L) != 0) {

            // Search-icon visibility also takes the menu view model itself, which is why the mask
            // includes 0x20000 as well as customer and orderId.
            PaymentBindingAdapterKt.isVisibleSearchCustomer(this.ivSearchCustomer, paymentViewModelCustomerGetValue, viewModel, paymentViewModelOrderIdGetValue);
        }
        if ((dirtyFlags & 0x70203L) != 0) {

            // The exchange row's visibility combines customer, active-loyalty state and cart
            // order; its mask matches the isActiveLoyalty read mask exactly.
            PaymentBindingAdapterKt.setVisible(this.rlExchange, paymentViewModelCustomerGetValue, paymentViewModelIsActiveLoyaltyGetValue, cartModelOrderValue);
        }
        if ((dirtyFlags & 0x50800L) != 0) {

            // Paired opposites: the more-payment list and its money view follow NotEmpty, while
            // the single-payment money, value and reference views follow IsEmpty. With a non-empty
            // list the first group gets true and the second false.
            PaymentBindingAdapterKt.setVisView(this.rvMorePayment, java.lang.Boolean.valueOf(paymentMethodSelectsNotEmpty));
            PaymentBindingAdapterKt.setVisView(this.tvPaymentCustomerMoney, java.lang.Boolean.valueOf(paymentMethodSelectsIsEmpty));
            PaymentBindingAdapterKt.setVisView(this.tvPaymentCustomerMoneyValue, java.lang.Boolean.valueOf(paymentMethodSelectsIsEmpty));
            PaymentBindingAdapterKt.setVisView(this.tvPaymentReferenceCodeValue, java.lang.Boolean.valueOf(paymentMethodSelectsIsEmpty));
            PaymentBindingAdapterKt.setVisView(this.viewMoneyMorePayment, java.lang.Boolean.valueOf(paymentMethodSelectsNotEmpty));
        }
        if ((dirtyFlags & 0x50900L) != 0) {

            // Suggested-money list, money view and excess value depend on the selected method and
            // on whether the extra payment list is empty. Both the 0x100 and 0x800 bits trigger
            // the update.
            PaymentBindingAdapterKt.setPaymentRvSuggestMoneyVisible(this.rvSuggestMoney, paymentViewModelPaymentMethodSelectedGetValue, paymentMethodSelectsIsEmpty);
            PaymentBindingAdapterKt.setPaymentExcessMoneyValueVisible(this.tvPaymentExcessMoneyValue, paymentViewModelPaymentMethodSelectedGetValue, paymentMethodSelectsIsEmpty);
            PaymentBindingAdapterKt.setPaymentRvSuggestMoneyVisible(this.viewMoney, paymentViewModelPaymentMethodSelectedGetValue, paymentMethodSelectsIsEmpty);
        }
        if ((dirtyFlags & 0x54000L) != 0) {

            // Passes the unboxed valueLoyalty, with null as 0.0, to the spUsingPoint view.
            PaymentBindingAdapterKt.setValueLoyalty(this.spUsingPoint, paymentViewModelValueLoyaltyGetValue);
        }
        if ((dirtyFlags & 0x70200L) != 0) {

            // Edit, remove, separator and loyalty-row visibility plus name and phone text all take
            // customer and the menu view model. A change to either one refreshes all seven views.
            PaymentBindingAdapterKt.isVisibleDeleteCustomer(this.tvBetween, paymentViewModelCustomerGetValue, viewModel);
            PaymentBindingAdapterKt.setPaymentCustomerName(this.tvPaymentCustomerName, paymentViewModelCustomerGetValue, viewModel);
            PaymentBindingAdapterKt.setPaymentCustomerPhone(this.tvPaymentCustomerPhone, paymentViewModelCustomerGetValue, viewModel);
            PaymentBindingAdapterKt.isVisibleDeleteCustomer(this.tvPaymentEditCustomer, paymentViewModelCustomerGetValue, viewModel);
            PaymentBindingAdapterKt.isVisibleDeleteCustomer(this.tvPaymentRemoveCustomer, paymentViewModelCustomerGetValue, viewModel);
            PaymentBindingAdapterKt.isVisibleDeleteCustomer(this.viewLinePhone, paymentViewModelCustomerGetValue, viewModel);
            PaymentBindingAdapterKt.isVisibleDeleteCustomer(this.viewLoyaltyCustomer, paymentViewModelCustomerGetValue, viewModel);
        }
        if ((dirtyFlags & 0x50200L) != 0) {

            // Member info texts and loyalty backgrounds that depend on customer alone. This uses a
            // two-argument setChangeBackgroundLoyalty, unlike the three-argument form above that
            // also takes orderId.
            PaymentBindingAdapterKt.setInfoCustomer(this.tvDebtMember, paymentViewModelCustomerGetValue);
            PaymentBindingAdapterKt.setInfoCustomer(this.tvDesLoyaltyMember, paymentViewModelCustomerGetValue);
            PaymentBindingAdapterKt.setInfoCustomer(this.tvInfoLoyaltyMember, paymentViewModelCustomerGetValue);
            PaymentBindingAdapterKt.setChangeBackgroundLoyalty(this.tvPointError, paymentViewModelCustomerGetValue);
            PaymentBindingAdapterKt.setChangeBackgroundLoyalty(this.tvTotalMoneyLoyalty, paymentViewModelCustomerGetValue);
            PaymentBindingAdapterKt.setChangeBackgroundLoyalty(this.viewContentLoyalty, paymentViewModelCustomerGetValue);
        }
        // Order details that come only from the cart order. The mask lacks 0x10000, so swapping
        // the payment view model alone does not refresh these views.
        if ((dirtyFlags & 0x60002L) != 0) {

            PaymentBindingAdapterKt.setPaymentDepositMoney(this.tvDepositMoney, cartModelOrderValue);
            PaymentBindingAdapterKt.setVisiPaymentDepositMoney(this.tvDepositMoney, cartModelOrderValue);
            PaymentBindingAdapterKt.setVisiPaymentDepositMoney(this.tvDepositMoneyTitle, cartModelOrderValue);
            PaymentBindingAdapterKt.setPaymentDineType(this.tvPaymentDineType, cartModelOrderValue);
            PaymentBindingAdapterKt.setPaymentOrderInformation(this.tvPaymentDineTypeInformation, cartModelOrderValue);
            PaymentBindingAdapterKt.setPaymentCreateOrderTime(this.tvPaymentStartTimeInformation, cartModelOrderValue);
            BindingOrderAdapterKt.setTotalItemInOrder(this.tvTotalPriceCart, cartModelOrderValue);
        }
        if ((dirtyFlags & 0x70096L) != 0) {

            // Excess amount for the multi-payment case, using the boxed customerMoney and
            // moneyTip, which may be null. It also uses the isUsePoint value read under this same
            // mask.
            PaymentBindingAdapterKt.setMoneyExessMorePayment(this.tvLabelMoneyExessMorePayment, paymentViewModelCustomerMoneyGetValue, point, usePointForExcess, cartModelOrderValue, paymentViewModelMoneyTipGetValue);
            PaymentBindingAdapterKt.setMoneyExessMorePayment(this.tvMoneyExessMorePayment, paymentViewModelCustomerMoneyGetValue, point, usePointForExcess, cartModelOrderValue, paymentViewModelMoneyTipGetValue);
        }
        if ((dirtyFlags & 0x50004L) != 0) {

            PaymentBindingAdapterKt.setMoneyMorePayment(this.tvMoneyMorePayment, paymentViewModelCustomerMoneyGetValue);
        }
        if ((dirtyFlags & 0x50010L) != 0) {

            // Boxed point, which may be null, goes to the two payment-point views, while the
            // unboxed point, with null as 0, goes to the point and loyalty-total views.
            PaymentBindingAdapterKt.setPaymentPoint(this.tvMoneyPaymentPoint, paymentViewModelPointGetValue);
            PaymentBindingAdapterKt.setPaymentPoint(this.tvPaymentPoint, paymentViewModelPointGetValue);
            PaymentBindingAdapterKt.setPoint(this.tvPoint, point);
            PaymentBindingAdapterKt.setPoint(this.tvTotalMoneyLoyalty, point);
        }
        if ((dirtyFlags & 0x71612L) != 0) {

            // Amount to pay, shown in two views, derives from points, the loyalty flags, customer
            // and cart order; a change to any of them recomputes both views.
            PaymentBindingAdapterKt.setPaymentToPay(this.tvMoneyToPay, point, useLoyalty, inputUseLoyalty, paymentViewModelCustomerGetValue, cartModelOrderValue);
            PaymentBindingAdapterKt.setPaymentToPay(this.tvPaymentNeedToPayValue, point, useLoyalty, inputUseLoyalty, paymentViewModelCustomerGetValue, cartModelOrderValue);
        }
        if ((dirtyFlags & 0x7280aL) != 0) {

            // The payment method label takes the extra methods list, the selected method id, the
            // cart order and orderId.
            PaymentBindingAdapterKt.setPaymentMethodSelected(this.tvPaymentChangePaymentMethod, paymentViewModelPaymentMethodSelectsGetValue, paymentViewModelIdPaymentMethodSelectedGetValue, cartModelOrderValue, paymentViewModelOrderIdGetValue);
        }
        if ((dirtyFlags & 0x71d1eL) != 0) {

            // Confirm-button enabling combines every money and method input. It receives NotEmpty
            // rather than the list, so with a null list the flag is true.
            PaymentBindingAdapterKt.setPaymentConfirmPaymentEnable(this.tvPaymentConfirmPayment, point, useLoyalty, inputUseLoyalty, customerMoney, cartModelOrderValue, paymentViewModelIdPaymentMethodSelectedGetValue, paymentViewModelPaymentMethodSelectedGetValue, paymentMethodSelectsNotEmpty);
        }
        if ((dirtyFlags & 0x50100L) != 0) {

            // Label text and reference visibility follow the selected payment method only.
            PaymentBindingAdapterKt.setTextPaym(this.tvPaymentCustomerMoney, paymentViewModelPaymentMethodSelectedGetValue);
            PaymentBindingAdapterKt.setPaymentReferenceCodeValueVisible(this.tvPaymentReferenceCodeValue, paymentViewModelPaymentMethodSelectedGetValue);
        }
        if ((dirtyFlags & 0x51414L) != 0) {

            // Formats the customer money amount from the unboxed money together with the point and
            // loyalty inputs; the colour is set separately just below.
            PaymentBindingAdapterKt.setPaymentMoneyFormat(this.tvPaymentCustomerMoneyValue, point, useLoyalty, inputUseLoyalty, customerMoney);
        }
        if ((dirtyFlags & 0x50104L) != 0) {

            // Colour of the same value view, from the unboxed money and the selected method; it
            // has its own mask so a points change does not recolour it.
            PaymentBindingAdapterKt.setPaymentTextMoneyColor(this.tvPaymentCustomerMoneyValue, customerMoney, paymentViewModelPaymentMethodSelectedGetValue);
        }
        if ((dirtyFlags & 0x714b6L) != 0) {

            // Excess-money text uses the unboxed tip and money, both defaulting to 0.0. The 0x80
            // tip bit is in this mask, so a new tip amount updates the text.
            PaymentBindingAdapterKt.setPaymentTextMoneyExcess(this.tvPaymentExcessMoneyValue, point, useLoyalty, inputUseLoyalty, customerMoney, cartModelOrderValue, checkHaveDebit, moneyTip);
        }
        if ((dirtyFlags & 0x50040L) != 0) {

            // One-way half of the two-way reference binding. It writes the current reference value
            // into the edit text, including text that just came back from the inverse listener.
            TextViewBindingAdapter.setText(this.tvPaymentReferenceCodeValue, paymentViewModelReferenceGetValue);
        }
        if ((dirtyFlags & 0x40000L) != 0) {
            // Attaches the inverse listener only on a full pass, when bit 0x40000 alone is
            // checked. Ordinary value changes never add it again, and the three other callbacks
            // are null so only the inverse listener runs.
            TextViewBindingAdapter.setTextWatcher(this.tvPaymentReferenceCodeValue, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvPaymentReferenceCodeValueandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x70816L) != 0) {

            // Tip view state depends on points, the isUsePoint value read under this mask, money,
            // cart order and the extra methods list; mask 0x70816 fires on a change to any of the
            // observed ones.
            PaymentBindingAdapterKt.setViewMoneyTip(this.viewTip, point, usePointForTip, customerMoney, cartModelOrderValue, paymentViewModelPaymentMethodSelectsGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): paymentViewModel.isActiveLoyalty
        flag 1 (0x2L): viewModel.cartManageViewModelOrder
        flag 2 (0x4L): paymentViewModel.customerMoney
        flag 3 (0x8L): paymentViewModel.idPaymentMethodSelected
        flag 4 (0x10L): paymentViewModel.point
        flag 5 (0x20L): paymentViewModel.isCheckHaveDebit
        flag 6 (0x40L): paymentViewModel.reference
        flag 7 (0x80L): paymentViewModel.moneyTip
        flag 8 (0x100L): paymentViewModel.paymentMethodSelected
        flag 9 (0x200L): paymentViewModel.customer
        flag 10 (0x400L): paymentViewModel.inputUseLoyalty
        flag 11 (0x800L): paymentViewModel.paymentMethodSelects
        flag 12 (0x1000L): paymentViewModel.useLoyalty
        flag 13 (0x2000L): paymentViewModel.orderId
        flag 14 (0x4000L): paymentViewModel.valueLoyalty
        flag 15 (0x8000L): onClickListener
        flag 16 (0x10000L): paymentViewModel
        flag 17 (0x20000L): viewModel
        flag 18 (0x40000L): all bindings
    flag mapping end*/
}
