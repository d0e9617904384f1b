/*
 * Declares the typed holder for fragment_active_device_failed: one public close TextView and one
 * nullable click-listener variable. The static factories pass that layout ID to ViewDataBinding
 * helpers. A subclass receives txtClose through the protected constructor and implements
 * setOnClickListener, which decides when the listener reaches the view.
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

public abstract class FragmentActiveDeviceFailedBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView txtClose;

  /**
   * Last listener given to the setter; null until one is set, and returned unchanged by
   * getOnClickListener.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected FragmentActiveDeviceFailedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView txtClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtClose = txtClose;
  }

  /**
   * In FragmentActiveDeviceFailedBindingImpl this only stores the listener and schedules a rebind;
   * txtClose gets it during the next binding pass, not here.
   */
  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);

  @Nullable
  public android.view.View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Default-component overload; root supplies layout parameters and attachToRoot decides whether
   * the inflated tree is added to it.
   */
  @NonNull
  public static FragmentActiveDeviceFailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentActiveDeviceFailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentActiveDeviceFailedBinding>inflateInternal(inflater, R.layout.fragment_active_device_failed, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentActiveDeviceFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentActiveDeviceFailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentActiveDeviceFailedBinding>inflateInternal(inflater, R.layout.fragment_active_device_failed, null, false, component);
  }

  /**
   * Wraps an existing view inflated from fragment_active_device_failed instead of inflating a new
   * one.
   */
  @NonNull
  public static FragmentActiveDeviceFailedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentActiveDeviceFailedBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentActiveDeviceFailedBinding)bind(component, view, R.layout.fragment_active_device_failed);
  }
}
