/*
 * Gives typed access to the item_refund_and_cancel_header layout, which has no public view fields
 * and no bound variables. Each static inflate and bind overload reaches ViewDataBinding with that
 * layout id, and the overloads that take no component argument substitute DataBindingUtil's
 * default component.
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

public abstract class ItemRefundAndCancelHeaderBinding extends ViewDataBinding {
  protected ItemRefundAndCancelHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // _localFieldCount tells the base class how many observable fields to track; the subclass
    // shown here passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemRefundAndCancelHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRefundAndCancelHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the inflated view is added to root; otherwise root, when non-null,
    // only provides layout params.
    return ViewDataBinding.<ItemRefundAndCancelHeaderBinding>inflateInternal(inflater, R.layout.item_refund_and_cancel_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRefundAndCancelHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRefundAndCancelHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is inflated without a parent and is not attached.
    return ViewDataBinding.<ItemRefundAndCancelHeaderBinding>inflateInternal(inflater, R.layout.item_refund_and_cancel_header, null, false, component);
  }

  @NonNull
  public static ItemRefundAndCancelHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRefundAndCancelHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from this layout instead of creating a new one.
    return (ItemRefundAndCancelHeaderBinding)bind(component, view, R.layout.item_refund_and_cancel_header);
  }
}
