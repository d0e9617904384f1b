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

public abstract class FragmentActiveDeviceBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View deviceCodeView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivChooseLanguage;

  protected FragmentActiveDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View deviceCodeView,
      androidx.appcompat.widget.AppCompatImageView ivChooseLanguage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceCodeView = deviceCodeView;
    this.ivChooseLanguage = ivChooseLanguage;
  }

  @NonNull
  public static FragmentActiveDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentActiveDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentActiveDeviceBinding>inflateInternal(inflater, R.layout.fragment_active_device, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentActiveDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentActiveDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentActiveDeviceBinding>inflateInternal(inflater, R.layout.fragment_active_device, null, false, component);
  }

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
