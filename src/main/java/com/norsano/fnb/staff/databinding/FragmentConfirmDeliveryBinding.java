/*
 * Exposes the confirm-delivery screen's forty views as public final fields and carries two
 * bindable view models that the layout can read. The constructor only copies the views it
 * receives. The setters for the view models are abstract, so a concrete subclass stores them,
 * while the getters just return the protected fields. The static inflate and bind methods create
 * or look up the binding for the fragment_confirm_delivery layout, and the overloads without a
 * component pass the default component to the deprecated ones.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel;
import com.norsano.fnb.staff.features.ui.menu_category_list.create_order.delivery.confirm.ConfirmDeliveryViewModel;

public abstract class FragmentConfirmDeliveryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox cbCheap;

  @NonNull
  public final AppCompatCheckBox cbFast;

  @NonNull
  public final AppCompatCheckBox cbThermalBag;

  @NonNull
  public final AppCompatEditText edPromoCode;

  @NonNull
  public final AppCompatEditText edtDeliveryOrderCode;

  @NonNull
  public final AppCompatImageView imgAvatarUser;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivClearText;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout llCb;

  @NonNull
  public final LinearLayout llCheap;

  @NonNull
  public final LinearLayout llFast;

  @NonNull
  public final LinearLayout llNoteExpress;

  @NonNull
  public final LinearLayout llOption;

  @NonNull
  public final LinearLayout lnOrderCode;

  @NonNull
  public final LinearLayoutCompat lnRcvDiscountCode;

  @NonNull
  public final RecyclerView rcvDiscountCode;

  @NonNull
  public final RelativeLayout rltPaymentFoot;

  @NonNull
  public final LinearLayout spPromoCodeDone;

  @NonNull
  public final LinearLayout spPromoCodeError;

  /**
   * Unlike spPromoCodeDone and spPromoCodeError, which are LinearLayouts, this one is a TextView,
   * so code that handles the three together must stay with View methods.
   */
  @NonNull
  public final TextView spPromoCodeNone;

  @NonNull
  public final TextView textScreenTitle;

  @NonNull
  public final FrameLayout toolbar;

  @NonNull
  public final TextView tvAddressDetailInfo;

  @NonNull
  public final TextView tvAddressInfo;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvChangeInfo;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDeliveryFee;

  @NonNull
  public final TextView tvDeliveryFeeByCustomer;

  @NonNull
  public final TextView tvFee;

  /**
   * Typed as a plain View despite its prefix, so only View methods apply.
   */
  @NonNull
  public final View tvLine;

  @NonNull
  public final TextView tvMoneyReceive;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPartner;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPromoCodeDone;

  @NonNull
  public final TextView tvService;

  /**
   * Menu-and-order view model. It stays null until a subclass stores one, and the bindable mark
   * lets layout expressions observe it.
   */
  @Bindable
  protected MenuAndOderListViewModel mViewModel;

  /**
   * Delivery-confirmation view model, held apart from mViewModel so the layout can read both. It
   * stays null until setConfirmViewModel stores a value.
   */
  @Bindable
  protected ConfirmDeliveryViewModel mConfirmViewModel;

  /**
   * Receives views already resolved from the layout. Many parameters share a type, for example the
   * three checkboxes and the many TextViews, so a swapped argument still compiles but wires the
   * wrong view to a field.
   */
  protected FragmentConfirmDeliveryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox cbCheap, AppCompatCheckBox cbFast,
      AppCompatCheckBox cbThermalBag, AppCompatEditText edPromoCode,
      AppCompatEditText edtDeliveryOrderCode, AppCompatImageView imgAvatarUser,
      AppCompatImageView ivBack, AppCompatImageView ivClearText, AppCompatImageView ivClose,
      LinearLayout llCb, LinearLayout llCheap, LinearLayout llFast, LinearLayout llNoteExpress,
      LinearLayout llOption, LinearLayout lnOrderCode, LinearLayoutCompat lnRcvDiscountCode,
      RecyclerView rcvDiscountCode, RelativeLayout rltPaymentFoot, LinearLayout spPromoCodeDone,
      LinearLayout spPromoCodeError, TextView spPromoCodeNone, TextView textScreenTitle,
      FrameLayout toolbar, TextView tvAddressDetailInfo, TextView tvAddressInfo, TextView tvApply,
      TextView tvChange, TextView tvChangeInfo, TextView tvConfirm, TextView tvDelete,
      TextView tvDeliveryFee, TextView tvDeliveryFeeByCustomer, TextView tvFee, View tvLine,
      TextView tvMoneyReceive, TextView tvName, TextView tvPartner, TextView tvPhone,
      TextView tvPromoCodeDone, TextView tvService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCheap = cbCheap;
    this.cbFast = cbFast;
    this.cbThermalBag = cbThermalBag;
    this.edPromoCode = edPromoCode;
    this.edtDeliveryOrderCode = edtDeliveryOrderCode;
    this.imgAvatarUser = imgAvatarUser;
    this.ivBack = ivBack;
    this.ivClearText = ivClearText;
    this.ivClose = ivClose;
    this.llCb = llCb;
    this.llCheap = llCheap;
    this.llFast = llFast;
    this.llNoteExpress = llNoteExpress;
    this.llOption = llOption;
    this.lnOrderCode = lnOrderCode;
    this.lnRcvDiscountCode = lnRcvDiscountCode;
    this.rcvDiscountCode = rcvDiscountCode;
    this.rltPaymentFoot = rltPaymentFoot;
    this.spPromoCodeDone = spPromoCodeDone;
    this.spPromoCodeError = spPromoCodeError;
    this.spPromoCodeNone = spPromoCodeNone;
    this.textScreenTitle = textScreenTitle;
    this.toolbar = toolbar;
    this.tvAddressDetailInfo = tvAddressDetailInfo;
    this.tvAddressInfo = tvAddressInfo;
    this.tvApply = tvApply;
    this.tvChange = tvChange;
    this.tvChangeInfo = tvChangeInfo;
    this.tvConfirm = tvConfirm;
    this.tvDelete = tvDelete;
    this.tvDeliveryFee = tvDeliveryFee;
    this.tvDeliveryFeeByCustomer = tvDeliveryFeeByCustomer;
    this.tvFee = tvFee;
    this.tvLine = tvLine;
    this.tvMoneyReceive = tvMoneyReceive;
    this.tvName = tvName;
    this.tvPartner = tvPartner;
    this.tvPhone = tvPhone;
    this.tvPromoCodeDone = tvPromoCodeDone;
    this.tvService = tvService;
  }

  /**
   * Abstract, so the concrete subclass decides how the value is stored and passed to the layout.
   * The parameter accepts null.
   */
  public abstract void setViewModel(@Nullable MenuAndOderListViewModel viewModel);

  @Nullable
  public MenuAndOderListViewModel getViewModel() {
    // Returns whatever the subclass last stored, or null before any view model has been set.
    return mViewModel;
  }

  /**
   * Abstract like setViewModel. The subclass is responsible for storing the value into
   * mConfirmViewModel.
   */
  public abstract void setConfirmViewModel(@Nullable ConfirmDeliveryViewModel confirmViewModel);

  @Nullable
  public ConfirmDeliveryViewModel getConfirmViewModel() {
    // Null until a confirm view model has been stored.
    return mConfirmViewModel;
  }

  @NonNull
  public static FragmentConfirmDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component; when attachToRoot is true,
    // the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_confirm_delivery through inflateInternal and returns its binding. When
    // attachToRoot is false, root supplies only the layout parameters.
    return ViewDataBinding.<FragmentConfirmDeliveryBinding>inflateInternal(inflater, R.layout.fragment_confirm_delivery, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConfirmDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller places the returned root view
    // itself.
    return ViewDataBinding.<FragmentConfirmDeliveryBinding>inflateInternal(inflater, R.layout.fragment_confirm_delivery, null, false, component);
  }

  public static FragmentConfirmDeliveryBinding bind(@NonNull View view) {
    // Uses the default component for a view that has already been inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConfirmDeliveryBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result to this type, so the view must come from fragment_confirm_delivery for the
    // lookup to yield this binding.
    return (FragmentConfirmDeliveryBinding)bind(component, view, R.layout.fragment_confirm_delivery);
  }
}
