/*
 * Binds the payment-success screen layout to typed view references and three bindable variables: a
 * click listener, a PaymentSuccessViewModel and a MenuAndOderListViewModel. Every static inflate
 * and bind factory ends in ViewDataBinding's inflateInternal or bind, keyed to
 * R.layout.fragment_payment_success. Each factory uses the default binding component unless the
 * caller passes one. The setters are abstract, so a concrete subclass decides how a new variable
 * is stored and applied. The getters return the protected fields that those setters are expected
 * to fill.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel;
import com.norsano.fnb.staff.features.ui.payment_success.PaymentSuccessViewModel;

/**
 * Holds one final reference per view of the layout, each assigned once in the constructor and
 * marked non-null, so callers can use them without null checks.
 */
public abstract class FragmentPaymentSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constPaymentSuccessFoot;

  @NonNull
  public final FrameLayout frameTop;

  @NonNull
  public final AppCompatImageView imageLogo;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView ivPaymentSuccess;

  @NonNull
  public final LinearLayout llPaymentSuccessInformation;

  @NonNull
  public final RelativeLayout rlEnable;

  @NonNull
  public final MaterialCheckBox spCbHddt;

  @NonNull
  public final LinearLayout spViewEInvoice;

  @NonNull
  public final LinearLayout spViewEInvoiceError;

  @NonNull
  public final TextView tvConnectPrinter;

  @NonNull
  public final TextView tvDepositMoney;

  @NonNull
  public final TextView tvPaymentSuccessComplete;

  @NonNull
  public final TextView tvPaymentSuccessCompleteAndPrint;

  @NonNull
  public final TextView tvPaymentSuccessCustomerMoneyValue;

  @NonNull
  public final TextView tvPaymentSuccessSubTitle;

  @NonNull
  public final TextView tvPaymentSuccessTIPMoney;

  @NonNull
  public final LinearLayout viewContainerEInvoice;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected PaymentSuccessViewModel mPaymentSuccessViewModel;

  @Bindable
  protected MenuAndOderListViewModel mViewModel;

  /**
   * Arguments are assigned strictly by position, so the view arguments must come in the same order
   * as the field list. Swapping two views of the same type, such as two TextViews, would still
   * compile but point each field at the wrong view.
   */
  protected FragmentPaymentSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constPaymentSuccessFoot, FrameLayout frameTop,
      AppCompatImageView imageLogo, AppCompatImageView imgBack, AppCompatImageView ivPaymentSuccess,
      LinearLayout llPaymentSuccessInformation, RelativeLayout rlEnable,
      MaterialCheckBox spCbHddt, LinearLayout spViewEInvoice, LinearLayout spViewEInvoiceError,
      TextView tvConnectPrinter, TextView tvDepositMoney, TextView tvPaymentSuccessComplete,
      TextView tvPaymentSuccessCompleteAndPrint, TextView tvPaymentSuccessCustomerMoneyValue,
      TextView tvPaymentSuccessSubTitle, TextView tvPaymentSuccessTIPMoney,
      LinearLayout viewContainerEInvoice) {
    // The superclass must be set up first, before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.constPaymentSuccessFoot = constPaymentSuccessFoot;
    this.frameTop = frameTop;
    this.imageLogo = imageLogo;
    this.imgBack = imgBack;
    this.ivPaymentSuccess = ivPaymentSuccess;
    this.llPaymentSuccessInformation = llPaymentSuccessInformation;
    this.rlEnable = rlEnable;
    this.spCbHddt = spCbHddt;
    this.spViewEInvoice = spViewEInvoice;
    this.spViewEInvoiceError = spViewEInvoiceError;
    this.tvConnectPrinter = tvConnectPrinter;
    this.tvDepositMoney = tvDepositMoney;
    this.tvPaymentSuccessComplete = tvPaymentSuccessComplete;
    this.tvPaymentSuccessCompleteAndPrint = tvPaymentSuccessCompleteAndPrint;
    this.tvPaymentSuccessCustomerMoneyValue = tvPaymentSuccessCustomerMoneyValue;
    this.tvPaymentSuccessSubTitle = tvPaymentSuccessSubTitle;
    this.tvPaymentSuccessTIPMoney = tvPaymentSuccessTIPMoney;
    this.viewContainerEInvoice = viewContainerEInvoice;
  }

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * The subclass is expected to store the listener in mOnClickListener so that getOnClickListener
   * can return it.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public PaymentSuccessViewModel getPaymentSuccessViewModel() {
    return mPaymentSuccessViewModel;
  }

  public abstract void setPaymentSuccessViewModel(
      @Nullable PaymentSuccessViewModel paymentSuccessViewModel);

  @Nullable
  public MenuAndOderListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The subclass is expected to store this value in mViewModel, which is separate from
   * mPaymentSuccessViewModel; each variable has its own setter.
   */
  public abstract void setViewModel(@Nullable MenuAndOderListViewModel viewModel);

  /**
   * Delegates to the four-argument overload, passing DataBindingUtil's default component.
   */
  @NonNull
  public static FragmentPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backward compatibility. This method is deprecated and you should always
   * use the bindingComponent inside androidx.databinding package.
   */
  @NonNull
  @Deprecated
  public static FragmentPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed payment-success layout. The root, when given, supplies layout parameters,
    // and with attachToRoot set to true the inflated view is added to it.
    return ViewDataBinding.<FragmentPaymentSuccessBinding>inflateInternal(inflater, R.layout.fragment_payment_success, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the binding's root view to a container itself.
   */
  @NonNull
  public static FragmentPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backward compatibility. This method is deprecated and you should always
   * use the bindingComponent inside androidx.databinding package.
   */
  @NonNull
  @Deprecated
  public static FragmentPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false for attachToRoot leaves the inflated view detached and without
    // parent layout parameters.
    return ViewDataBinding.<FragmentPaymentSuccessBinding>inflateInternal(inflater, R.layout.fragment_payment_success, null, false, component);
  }

  /**
   * Use this for a view that has already been inflated from the payment-success layout, rather
   * than inflating a new one.
   */
  @NonNull
  public static FragmentPaymentSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backward compatibility. This method is deprecated and you should always
   * use the bindingComponent inside androidx.databinding package.
   */
  @NonNull
  @Deprecated
  public static FragmentPaymentSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns a general ViewDataBinding, which is cast to this type for the
    // payment-success layout id.
    return (FragmentPaymentSuccessBinding)bind(component, view, R.layout.fragment_payment_success);
  }
}
