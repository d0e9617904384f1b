/*
 * Declares the typed view handle for the item_order_without_cash layout: its amount and code text
 * views, plus the order it is bound to. Every inflate and bind factory routes to the library's
 * inflateInternal or bind with that layout id, and the library returns the concrete binding that
 * implements setOrder. Overloads without a component argument supply DataBindingUtil's default
 * component.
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

public abstract class ItemOrderWithoutCashBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvAmount;

  @NonNull
  public final android.widget.TextView tvCode;

  @Bindable
  protected com.norsano.fnb.staff.domain.model.order.SPMOrder mOrder;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The two views arrive
   * already found by the subclass's tree scan.
   */
  protected ItemOrderWithoutCashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvAmount,
      android.widget.TextView tvCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAmount = tvAmount;
    this.tvCode = tvCode;
  }

  public abstract void setOrder(@Nullable com.norsano.fnb.staff.domain.model.order.SPMOrder order);

  @Nullable
  public com.norsano.fnb.staff.domain.model.order.SPMOrder getOrder() {
    // Returns the last order given to the binding, or null before any is set.
    return mOrder;
  }

  @NonNull
  public static ItemOrderWithoutCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderWithoutCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderWithoutCashBinding>inflateInternal(inflater, R.layout.item_order_without_cash, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderWithoutCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderWithoutCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the new root view gets no layout parameters from a container.
    return ViewDataBinding.<ItemOrderWithoutCashBinding>inflateInternal(inflater, R.layout.item_order_without_cash, null, false, component);
  }

  @NonNull
  public static ItemOrderWithoutCashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderWithoutCashBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_order_without_cash instead of creating a new one.
    return (ItemOrderWithoutCashBinding)bind(component, view, R.layout.item_order_without_cash);
  }
}
