/*
 * Binds the fragment_payment layout to typed view references and to three bindable variables: a
 * click listener, a MenuAndOderListViewModel and a PaymentViewModel. Callers get an instance from
 * one of the static inflate or bind factories. Each factory hands the layout resource to
 * ViewDataBinding and receives a concrete subclass in return. Every view field is final and marked
 * non-null, so it stays fixed for the life of the binding. The setters are abstract, so the
 * concrete subclass decides how new values reach the views, while the getters here only read back
 * the protected m-fields.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel;
import com.norsano.fnb.staff.features.ui.payment.PaymentViewModel;

/**
 * Abstract, with a protected constructor, so code outside should hold it by this type and obtain
 * it only through inflate or bind, which return the concrete subclass that implements the setters.
 */
public abstract class FragmentPaymentBinding extends ViewDataBinding {
  /**
   * Typed as AppCompatImageView despite its prefix, so it has no checked state of its own;
   * cbLoyalty and cbTip are the fields here that are actual check boxes.
   */
  @NonNull
  public final AppCompatImageView cbHaveDebit;

  @NonNull
  public final AppCompatCheckBox cbLoyalty;

  @NonNull
  public final CheckBox cbTip;

  @NonNull
  public final FrameLayout clHead;

  @NonNull
  public final FrameLayout clHead2;

  @NonNull
  public final FrameLayout clHead3;

  /**
   * A ConstraintLayout Guideline is not drawn; it only gives other views in the layout a line to
   * constrain against, so moving it shifts those views.
   */
  @NonNull
  public final Guideline guidelineLoyalty;

  @NonNull
  public final AppCompatImageView ivPaymentBack;

  @NonNull
  public final AppCompatImageView ivSearchCustomer;

  @NonNull
  public final RelativeLayout rlEnable;

  @NonNull
  public final ConstraintLayout rlExchange;

  @NonNull
  public final RelativeLayout rltPaymentFoot;

  @NonNull
  public final RelativeLayout rltPaymentToolbar;

  @NonNull
  public final RecyclerView rvMorePayment;

  @NonNull
  public final RecyclerView rvSuggestMoney;

  /**
   * Held as a plain TextView despite its prefix, so its content is read and set through the
   * TextView API.
   */
  @NonNull
  public final TextView spUsingPoint;

  @NonNull
  public final TextView tvBetween;

  @NonNull
  public final TextView tvDebtMember;

  @NonNull
  public final TextView tvDepositMoney;

  @NonNull
  public final TextView tvDepositMoneyTitle;

  @NonNull
  public final TextView tvDesLoyaltyMember;

  @NonNull
  public final TextView tvInfoLoyaltyMember;

  @NonNull
  public final TextView tvInputTip;

  @NonNull
  public final TextView tvLabelMoneyExessMorePayment;

  @NonNull
  public final TextView tvMoneyExessMorePayment;

  @NonNull
  public final TextView tvMoneyMorePayment;

  @NonNull
  public final TextView tvMoneyPaymentPoint;

  @NonNull
  public final TextView tvMoneyToPay;

  @NonNull
  public final TextView tvMoneyTotalPriceCart;

  @NonNull
  public final TextView tvPaymentChangePaymentMethod;

  @NonNull
  public final TextView tvPaymentConfirmPayment;

  @NonNull
  public final TextView tvPaymentCustomerMoney;

  @NonNull
  public final TextView tvPaymentCustomerMoneyValue;

  @NonNull
  public final TextView tvPaymentCustomerName;

  @NonNull
  public final TextView tvPaymentCustomerPhone;

  @NonNull
  public final TextView tvPaymentDineType;

  @NonNull
  public final TextView tvPaymentDineTypeInformation;

  @NonNull
  public final TextView tvPaymentEditCustomer;

  @NonNull
  public final TextView tvPaymentExcessMoney;

  @NonNull
  public final TextView tvPaymentExcessMoneyValue;

  @NonNull
  public final TextView tvPaymentInformationOrder;

  @NonNull
  public final TextView tvPaymentMethod;

  @NonNull
  public final TextView tvPaymentNeed;

  @NonNull
  public final TextView tvPaymentNeedToPayValue;

  @NonNull
  public final TextView tvPaymentPoint;

  /**
   * The only editable field in this binding: an AppCompatEditText, so getText returns an Editable
   * that the user can change, unlike the other tv-prefixed views.
   */
  @NonNull
  public final AppCompatEditText tvPaymentReferenceCodeValue;

  @NonNull
  public final TextView tvPaymentRemoveCustomer;

  @NonNull
  public final TextView tvPaymentStartTimeInformation;

  @NonNull
  public final TextView tvPaymentTimeStart;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvPointDes;

  @NonNull
  public final TextView tvPointError;

  @NonNull
  public final TextView tvTotalMoneyLoyalty;

  @NonNull
  public final TextView tvTotalPriceCart;

  @NonNull
  public final TextView tvViewOrder;

  @NonNull
  public final TextView tvWarningHaveDebitMoney;

  @NonNull
  public final LinearLayout viewContentLoyalty;

  @NonNull
  public final View viewLinePhone;

  @NonNull
  public final View viewLinePrice;

  @NonNull
  public final LinearLayout viewLoyaltyCustomer;

  @NonNull
  public final View viewMoney;

  @NonNull
  public final RelativeLayout viewMoneyMorePayment;

  @NonNull
  public final LinearLayout viewMoneyToPay;

  @NonNull
  public final RelativeLayout viewTip;

  /**
   * Stays null until the subclass setter assigns it; getOnClickListener returns whatever value is
   * here.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Null until setViewModel assigns it, so code reading it through getViewModel must handle null.
   */
  @Bindable
  protected MenuAndOderListViewModel mViewModel;

  /**
   * Kept apart from mViewModel with its own setter, so either view model can be replaced without
   * touching the other.
   */
  @Bindable
  protected PaymentViewModel mPaymentViewModel;

  /**
   * Views arrive in the same order as the fields are declared and are stored as given, so adding,
   * removing or reordering a field means changing this parameter list and every caller in step;
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
   */
  protected FragmentPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView cbHaveDebit, AppCompatCheckBox cbLoyalty, CheckBox cbTip,
      FrameLayout clHead, FrameLayout clHead2, FrameLayout clHead3, Guideline guidelineLoyalty,
      AppCompatImageView ivPaymentBack, AppCompatImageView ivSearchCustomer, RelativeLayout rlEnable,
      ConstraintLayout rlExchange, RelativeLayout rltPaymentFoot, RelativeLayout rltPaymentToolbar,
      RecyclerView rvMorePayment, RecyclerView rvSuggestMoney, TextView spUsingPoint,
      TextView tvBetween, TextView tvDebtMember, TextView tvDepositMoney, TextView tvDepositMoneyTitle,
      TextView tvDesLoyaltyMember, TextView tvInfoLoyaltyMember, TextView tvInputTip,
      TextView tvLabelMoneyExessMorePayment, TextView tvMoneyExessMorePayment,
      TextView tvMoneyMorePayment, TextView tvMoneyPaymentPoint, TextView tvMoneyToPay,
      TextView tvMoneyTotalPriceCart, TextView tvPaymentChangePaymentMethod,
      TextView tvPaymentConfirmPayment, TextView tvPaymentCustomerMoney,
      TextView tvPaymentCustomerMoneyValue, TextView tvPaymentCustomerName,
      TextView tvPaymentCustomerPhone, TextView tvPaymentDineType,
      TextView tvPaymentDineTypeInformation, TextView tvPaymentEditCustomer,
      TextView tvPaymentExcessMoney, TextView tvPaymentExcessMoneyValue,
      TextView tvPaymentInformationOrder, TextView tvPaymentMethod, TextView tvPaymentNeed,
      TextView tvPaymentNeedToPayValue, TextView tvPaymentPoint,
      AppCompatEditText tvPaymentReferenceCodeValue, TextView tvPaymentRemoveCustomer,
      TextView tvPaymentStartTimeInformation, TextView tvPaymentTimeStart, TextView tvPoint,
      TextView tvPointDes, TextView tvPointError, TextView tvTotalMoneyLoyalty,
      TextView tvTotalPriceCart, TextView tvViewOrder, TextView tvWarningHaveDebitMoney,
      LinearLayout viewContentLoyalty, View viewLinePhone, View viewLinePrice,
      LinearLayout viewLoyaltyCustomer, View viewMoney, RelativeLayout viewMoneyMorePayment,
      LinearLayout viewMoneyToPay, RelativeLayout viewTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbHaveDebit = cbHaveDebit;
    this.cbLoyalty = cbLoyalty;
    this.cbTip = cbTip;
    this.clHead = clHead;
    this.clHead2 = clHead2;
    this.clHead3 = clHead3;
    this.guidelineLoyalty = guidelineLoyalty;
    this.ivPaymentBack = ivPaymentBack;
    this.ivSearchCustomer = ivSearchCustomer;
    this.rlEnable = rlEnable;
    this.rlExchange = rlExchange;
    this.rltPaymentFoot = rltPaymentFoot;
    this.rltPaymentToolbar = rltPaymentToolbar;
    this.rvMorePayment = rvMorePayment;
    this.rvSuggestMoney = rvSuggestMoney;
    this.spUsingPoint = spUsingPoint;
    this.tvBetween = tvBetween;
    this.tvDebtMember = tvDebtMember;
    this.tvDepositMoney = tvDepositMoney;
    this.tvDepositMoneyTitle = tvDepositMoneyTitle;
    this.tvDesLoyaltyMember = tvDesLoyaltyMember;
    this.tvInfoLoyaltyMember = tvInfoLoyaltyMember;
    this.tvInputTip = tvInputTip;
    this.tvLabelMoneyExessMorePayment = tvLabelMoneyExessMorePayment;
    this.tvMoneyExessMorePayment = tvMoneyExessMorePayment;
    this.tvMoneyMorePayment = tvMoneyMorePayment;
    this.tvMoneyPaymentPoint = tvMoneyPaymentPoint;
    this.tvMoneyToPay = tvMoneyToPay;
    this.tvMoneyTotalPriceCart = tvMoneyTotalPriceCart;
    this.tvPaymentChangePaymentMethod = tvPaymentChangePaymentMethod;
    this.tvPaymentConfirmPayment = tvPaymentConfirmPayment;
    this.tvPaymentCustomerMoney = tvPaymentCustomerMoney;
    this.tvPaymentCustomerMoneyValue = tvPaymentCustomerMoneyValue;
    this.tvPaymentCustomerName = tvPaymentCustomerName;
    this.tvPaymentCustomerPhone = tvPaymentCustomerPhone;
    this.tvPaymentDineType = tvPaymentDineType;
    this.tvPaymentDineTypeInformation = tvPaymentDineTypeInformation;
    this.tvPaymentEditCustomer = tvPaymentEditCustomer;
    this.tvPaymentExcessMoney = tvPaymentExcessMoney;
    this.tvPaymentExcessMoneyValue = tvPaymentExcessMoneyValue;
    this.tvPaymentInformationOrder = tvPaymentInformationOrder;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvPaymentNeed = tvPaymentNeed;
    this.tvPaymentNeedToPayValue = tvPaymentNeedToPayValue;
    this.tvPaymentPoint = tvPaymentPoint;
    this.tvPaymentReferenceCodeValue = tvPaymentReferenceCodeValue;
    this.tvPaymentRemoveCustomer = tvPaymentRemoveCustomer;
    this.tvPaymentStartTimeInformation = tvPaymentStartTimeInformation;
    this.tvPaymentTimeStart = tvPaymentTimeStart;
    this.tvPoint = tvPoint;
    this.tvPointDes = tvPointDes;
    this.tvPointError = tvPointError;
    this.tvTotalMoneyLoyalty = tvTotalMoneyLoyalty;
    this.tvTotalPriceCart = tvTotalPriceCart;
    this.tvViewOrder = tvViewOrder;
    this.tvWarningHaveDebitMoney = tvWarningHaveDebitMoney;
    this.viewContentLoyalty = viewContentLoyalty;
    this.viewLinePhone = viewLinePhone;
    this.viewLinePrice = viewLinePrice;
    this.viewLoyaltyCustomer = viewLoyaltyCustomer;
    this.viewMoney = viewMoney;
    this.viewMoneyMorePayment = viewMoneyMorePayment;
    this.viewMoneyToPay = viewMoneyToPay;
    this.viewTip = viewTip;
  }

  /**
   * Abstract; the returned binding decides how a new listener reaches the views, while
   * getOnClickListener only reads mOnClickListener.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns the field as last assigned, or null if it was never assigned.
    return mOnClickListener;
  }

  public abstract void setViewModel(@Nullable MenuAndOderListViewModel viewModel);

  @Nullable
  public MenuAndOderListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract like the other setters; getPaymentViewModel below only reads back mPaymentViewModel.
   */
  public abstract void setPaymentViewModel(@Nullable PaymentViewModel paymentViewModel);

  @Nullable
  public PaymentViewModel getPaymentViewModel() {
    return mPaymentViewModel;
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is the one installed through
    // setDefaultComponent, if any.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is useful if you have
   * multiple data binding implementations in your project; otherwise, use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_payment and returns the binding for it; when
    // attachToRoot is false the new view takes root's layout params but is not added to root,
    // which is the form a Fragment's onCreateView returns.
    return ViewDataBinding.<FragmentPaymentBinding>inflateInternal(inflater, R.layout.fragment_payment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the root view is inflated without layout params from a container
    // and is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is useful if you have
   * multiple data binding implementations in your project; otherwise, use
   * {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the result is detached; the caller must add getRoot() to a
    // parent itself if it should be shown.
    return ViewDataBinding.<FragmentPaymentBinding>inflateInternal(inflater, R.layout.fragment_payment, null, false, component);
  }

  public static FragmentPaymentBinding bind(@NonNull View view) {
    // For a view that was already inflated from fragment_payment; it uses the default component in
    // the same way as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is useful if you have
   * multiple data binding implementations in your project; otherwise, use
   * {@link #bind(View)}.
   */
  @Deprecated
  public static FragmentPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so ViewDataBinding resolves the binding for fragment_payment; the
    // result comes back typed as ViewDataBinding, which is why the cast is needed.
    return (FragmentPaymentBinding)bind(component, view, R.layout.fragment_payment);
  }
}
