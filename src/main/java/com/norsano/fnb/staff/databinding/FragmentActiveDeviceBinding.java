/*
 * Declares the typed view holder for the fragment_active_device layout: it keeps eight views as
 * public final fields and one nullable ActiveDeviceViewModel variable. The static inflate and bind
 * factories hand the layout ID to ViewDataBinding helpers, which build the concrete binding. A
 * subclass receives the looked-up views through the protected constructor and must implement the
 * view-model setter. Callers either inflate a new view tree or wrap one that already exists, then
 * set the view model.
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

/**
 * Abstract so the setter, dirty tracking and rebinding live in a subclass, while callers depend
 * only on these fields and factories.
 */
public abstract class FragmentActiveDeviceBinding extends ViewDataBinding {
  @NonNull
  public final com.norsano.fnb.staff.features.utils.widget.DeviceCodeView deviceCodeView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivChooseLanguage;

  @NonNull
  public final android.widget.TextView btnLogin;

  @NonNull
  public final android.widget.TextView btnLoginByAdmin;

  @NonNull
  public final android.widget.TextView textDes;

  @NonNull
  public final android.widget.TextView textActive;

  @NonNull
  public final android.widget.TextView text;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgBack;

  /**
   * Holds the last view model passed to the setter; it stays null until one is set, and the getter
   * returns it as is.
   */
  @Bindable
  protected com.norsano.fnb.staff.features.ui.splash_active.active.ActiveDeviceViewModel mActiveDeviceViewModel;

  /**
   * Only subclasses call this, passing each view in parameter order; the local field count goes to
   * ViewDataBinding unchanged.
   */
  protected FragmentActiveDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.norsano.fnb.staff.features.utils.widget.DeviceCodeView deviceCodeView,
      androidx.appcompat.widget.AppCompatImageView ivChooseLanguage,
      android.widget.TextView btnLogin,
      android.widget.TextView btnLoginByAdmin,
      android.widget.TextView textDes,
      android.widget.TextView textActive,
      android.widget.TextView text,
      androidx.appcompat.widget.AppCompatImageView imgBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceCodeView = deviceCodeView;
    this.ivChooseLanguage = ivChooseLanguage;
    this.btnLogin = btnLogin;
    this.btnLoginByAdmin = btnLoginByAdmin;
    this.textDes = textDes;
    this.textActive = textActive;
    this.text = text;
    this.imgBack = imgBack;
  }

  /**
   * FragmentActiveDeviceBindingImpl stores the value and schedules a rebind; null is accepted and
   * simply stored.
   */
  public abstract void setActiveDeviceViewModel(@Nullable com.norsano.fnb.staff.features.ui.splash_active.active.ActiveDeviceViewModel activeDeviceViewModel);

  @Nullable
  public com.norsano.fnb.staff.features.ui.splash_active.active.ActiveDeviceViewModel getActiveDeviceViewModel() {
    return mActiveDeviceViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters and the returned tree is not added to it.
   */
  @NonNull
  public static FragmentActiveDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentActiveDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentActiveDeviceBinding>inflateInternal(inflater, R.layout.fragment_active_device, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout parameters on the root element are not resolved against any
   * container.
   */
  @NonNull
  public static FragmentActiveDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentActiveDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentActiveDeviceBinding>inflateInternal(inflater, R.layout.fragment_active_device, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_active_device rather than creating one, using the
   * default component.
   */
  @NonNull
  public static FragmentActiveDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentActiveDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentActiveDeviceBinding)bind(component, view, R.layout.fragment_active_device);
  }
}
