/*
 * Holds typed references to the 18 views of the fragment_create_order layout and two bindable
 * variables, a click listener and a MenuAndOderListViewModel. The view fields are final and set
 * once in the constructor. The variables are protected, so that FragmentCreateOrderBindingImpl can
 * write them in its setters, set dirty bits and schedule the rebind. That rebind applies the
 * listener to the clickable views and fills text views from the view model's cart data. All static
 * factories end in ViewDataBinding.inflateInternal or bind with R.layout.fragment_create_order.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norsano.fnb.staff.R;

public abstract class FragmentCreateOrderBinding extends ViewDataBinding {
  /**
   * btnMenuMore and the other views below are the ones FragmentCreateOrderBindingImpl finds by id,
   * in this declaration order.
   */
  @NonNull
  public final android.widget.TextView btnMenuMore;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView cartRv;

  @NonNull
  public final android.widget.EditText edtCartNameHeader;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgShowPriceDetail;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgTable;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivBack;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivEditCartName;

  @NonNull
  public final android.widget.LinearLayout layoutDiscount;

  @NonNull
  public final android.widget.LinearLayout layoutSelectBill;

  @NonNull
  public final android.widget.LinearLayout llPirce;

  @NonNull
  public final android.widget.RelativeLayout rlDetailPrice;

  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;

  @NonNull
  public final android.widget.TextView tvAddDiscount;

  @NonNull
  public final android.widget.TextView tvCreateOderCartName;

  @NonNull
  public final android.widget.TextView tvCreateOrderAddDiscountAmount;

  @NonNull
  public final android.widget.TextView tvCreateOrderPayment;

  @NonNull
  public final android.widget.TextView tvCreateOrderSave;

  @NonNull
  public final android.widget.TextView tvTaxAndFee;

  /**
   * Set through setOnClickListener. In FragmentCreateOrderBindingImpl the same instance is
   * installed on 13 of these views, so one listener must tell them apart by the clicked view.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  /**
   * Set through setViewModels. The subclass reads cartManageViewModelOrder from it and observes
   * that LiveData.
   */
  @Bindable
  protected com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel mViewModels;

  /**
   * Views are stored by parameter position, so the subclass must pass them in exactly this order.
   */
  protected FragmentCreateOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnMenuMore,
      androidx.recyclerview.widget.RecyclerView cartRv,
      android.widget.EditText edtCartNameHeader,
      androidx.appcompat.widget.AppCompatImageView imgShowPriceDetail,
      androidx.appcompat.widget.AppCompatImageView imgTable,
      androidx.appcompat.widget.AppCompatImageView ivBack,
      androidx.appcompat.widget.AppCompatImageView ivEditCartName,
      android.widget.LinearLayout layoutDiscount,
      android.widget.LinearLayout layoutSelectBill,
      android.widget.LinearLayout llPirce,
      android.widget.RelativeLayout rlDetailPrice,
      androidx.core.widget.NestedScrollView scrollView,
      android.widget.TextView tvAddDiscount,
      android.widget.TextView tvCreateOderCartName,
      android.widget.TextView tvCreateOrderAddDiscountAmount,
      android.widget.TextView tvCreateOrderPayment,
      android.widget.TextView tvCreateOrderSave,
      android.widget.TextView tvTaxAndFee) {
    // _localFieldCount is 1 when built by FragmentCreateOrderBindingImpl, reserving the slot for
    // the observed LiveData.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMenuMore = btnMenuMore;
    this.cartRv = cartRv;
    this.edtCartNameHeader = edtCartNameHeader;
    this.imgShowPriceDetail = imgShowPriceDetail;
    this.imgTable = imgTable;
    this.ivBack = ivBack;
    this.ivEditCartName = ivEditCartName;
    this.layoutDiscount = layoutDiscount;
    this.layoutSelectBill = layoutSelectBill;
    this.llPirce = llPirce;
    this.rlDetailPrice = rlDetailPrice;
    this.scrollView = scrollView;
    this.tvAddDiscount = tvAddDiscount;
    this.tvCreateOderCartName = tvCreateOderCartName;
    this.tvCreateOrderAddDiscountAmount = tvCreateOrderAddDiscountAmount;
    this.tvCreateOrderPayment = tvCreateOrderPayment;
    this.tvCreateOrderSave = tvCreateOrderSave;
    this.tvTaxAndFee = tvTaxAndFee;
  }

  /**
   * The subclass stores the listener and requests a rebind. Passing null clears the listener from
   * every view it was installed on at the next rebind.
   */
  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);

  /**
   * Returns null until a listener has been set.
   */
  @Nullable
  public android.view.View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Setting a new view model makes the next rebind re-read its cart LiveData and move the
   * observation to the new instance.
   */
  public abstract void setViewModels(@Nullable com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel viewModels);

  @Nullable
  public com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel getViewModels() {
    return mViewModels;
  }

  /**
   * root supplies layout params; with attachToRoot true the inflated view is also added to it.
   */
  @NonNull
  public static FragmentCreateOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant of the three-argument inflate.
   */
  @Deprecated
  @NonNull
  public static FragmentCreateOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateOrderBinding>inflateInternal(inflater, R.layout.fragment_create_order, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must attach the returned root
   * view.
   */
  @NonNull
  public static FragmentCreateOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreateOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateOrderBinding>inflateInternal(inflater, R.layout.fragment_create_order, null, false, component);
  }

  /**
   * view must be the root of an inflated fragment_create_order layout; the overload below casts
   * the result to this type.
   */
  @NonNull
  public static FragmentCreateOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreateOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCreateOrderBinding)bind(component, view, R.layout.fragment_create_order);
  }
}
