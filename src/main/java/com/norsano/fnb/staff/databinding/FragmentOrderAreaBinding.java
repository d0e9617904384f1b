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

public abstract class FragmentOrderAreaBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout frameSecond;

  protected FragmentOrderAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout frameSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameSecond = frameSecond;
  }

  @NonNull
  public static FragmentOrderAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderAreaBinding>inflateInternal(inflater, R.layout.fragment_order_area, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderAreaBinding>inflateInternal(inflater, R.layout.fragment_order_area, null, false, component);
  }

  @NonNull
  public static FragmentOrderAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderAreaBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOrderAreaBinding)bind(component, view, R.layout.fragment_order_area);
  }
}
