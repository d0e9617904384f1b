/*
 * Typed handle for the activity_active_device layout. It extends ViewDataBinding and exposes no
 * views or variables of its own. A caller gets one by inflating the layout or by binding a view
 * that is already inflated. The overloads without a component argument fill in DataBindingUtil's
 * default component and forward to those that take one, and these ask ViewDataBinding for the
 * binding registered for R.layout.activity_active_device.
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

public abstract class ActivityActiveDeviceBinding extends ViewDataBinding {
  /**
   * The local field count goes straight to ViewDataBinding, which sizes its observable-field
   * tracking from it.
   */
  protected ActivityActiveDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityActiveDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot true adds the new view to root, and false uses root
    // only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityActiveDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityActiveDeviceBinding>inflateInternal(inflater, R.layout.activity_active_device, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityActiveDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityActiveDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so the inflated view has no parent and no layout parameters
    // from one.
    return ViewDataBinding.<ActivityActiveDeviceBinding>inflateInternal(inflater, R.layout.activity_active_device, null, false, component);
  }

  @NonNull
  public static ActivityActiveDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityActiveDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by this layout id and casts the result to this type.
    return (ActivityActiveDeviceBinding)bind(component, view, R.layout.activity_active_device);
  }
}
