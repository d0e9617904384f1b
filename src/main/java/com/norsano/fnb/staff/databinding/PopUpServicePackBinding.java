/*
 * Holds the shipping-method RecyclerView of the pop_up_service_pack layout and offers static
 * factories that inflate the layout or bind an existing view. Each overload without a component
 * argument passes DataBindingUtil.getDefaultComponent() on to its deprecated counterpart.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsano.fnb.staff.R;

public abstract class PopUpServicePackBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvShippingMethod;

  /**
   * The subclass locates rcvShippingMethod and passes it in; it has no bindable variables.
   */
  protected PopUpServicePackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcvShippingMethod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvShippingMethod = rcvShippingMethod;
  }

  @NonNull
  public static PopUpServicePackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root is attached to the given parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopUpServicePackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The pop_up_service_pack resource selects the binding type that inflateInternal creates.
    return ViewDataBinding.<PopUpServicePackBinding>inflateInternal(inflater, R.layout.pop_up_service_pack, root, attachToRoot, component);
  }

  @NonNull
  public static PopUpServicePackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopUpServicePackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back unattached and without parent layout parameters.
    return ViewDataBinding.<PopUpServicePackBinding>inflateInternal(inflater, R.layout.pop_up_service_pack, null, false, component);
  }

  public static PopUpServicePackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopUpServicePackBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding works only on a view inflated from pop_up_service_pack; otherwise the cast does not
    // match.
    return (PopUpServicePackBinding)bind(component, view, R.layout.pop_up_service_pack);
  }
}
