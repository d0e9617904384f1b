/*
 * Holds the order-in-cash screen's five views together with a bindable view model and click
 * listener. It also offers static factories that inflate or bind the fragment_order_in_cash
 * layout. The setters are abstract, so the concrete binding decides how each change is marked
 * dirty, and the getters here just return the stored fields. The inflate and bind overloads
 * without a component supply DataBindingUtil's default and hand off to the deprecated ones that
 * take it.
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

public abstract class FragmentOrderInCashBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivBack;

  @NonNull
  public final android.widget.TextView textView;

  @NonNull
  public final android.widget.TextView tvMoney;

  @NonNull
  public final android.widget.TextView tvShiftHistory;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcvData;

  /**
   * Written only by the subclass's setViewModels and read back through getViewModels.
   */
  @Bindable
  protected com.norsano.fnb.staff.features.ui.shift_manage.DetailOrderInCashPaymentViewModel mViewModels;

  /**
   * Written only by the subclass's setOnClickListener and read back through getOnClickListener.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  /**
   * The view arguments must come in the same order as the layout slots the subclass casts them
   * from.
   */
  protected FragmentOrderInCashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView ivBack,
      android.widget.TextView textView,
      android.widget.TextView tvMoney,
      android.widget.TextView tvShiftHistory,
      androidx.recyclerview.widget.RecyclerView rcvData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.textView = textView;
    this.tvMoney = tvMoney;
    this.tvShiftHistory = tvShiftHistory;
    this.rcvData = rcvData;
  }

  /**
   * Implementations store the listener, mark it dirty and request a rebind.
   */
  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);

  @Nullable
  public android.view.View.OnClickListener getOnClickListener() {
    // Returns null until a listener has been set.
    return mOnClickListener;
  }

  /**
   * Implementations store the view model, mark it dirty and request a rebind.
   */
  public abstract void setViewModels(@Nullable com.norsano.fnb.staff.features.ui.shift_manage.DetailOrderInCashPaymentViewModel viewModels);

  @Nullable
  public com.norsano.fnb.staff.features.ui.shift_manage.DetailOrderInCashPaymentViewModel getViewModels() {
    return mViewModels;
  }

  @NonNull
  public static FragmentOrderInCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderInCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the layout parameters, and attachToRoot decides whether the inflated view is also
    // added to root.
    return ViewDataBinding.<FragmentOrderInCashBinding>inflateInternal(inflater, R.layout.fragment_order_in_cash, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderInCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderInCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root passed is null and attachToRoot is false, so the caller must place the returned
    // view itself.
    return ViewDataBinding.<FragmentOrderInCashBinding>inflateInternal(inflater, R.layout.fragment_order_in_cash, null, false, component);
  }

  @NonNull
  public static FragmentOrderInCashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderInCashBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is fragment_order_in_cash, the layout id passed along
    // with it.
    return (FragmentOrderInCashBinding)bind(component, view, R.layout.fragment_order_in_cash);
  }
}
