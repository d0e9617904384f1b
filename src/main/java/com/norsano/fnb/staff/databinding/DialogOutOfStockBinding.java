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

public abstract class DialogOutOfStockBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox cbShowLater;

  protected DialogOutOfStockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox cbShowLater) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbShowLater = cbShowLater;
  }

  @NonNull
  public static DialogOutOfStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOutOfStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogOutOfStockBinding>inflateInternal(inflater, R.layout.dialog_out_of_stock, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOutOfStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOutOfStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogOutOfStockBinding>inflateInternal(inflater, R.layout.dialog_out_of_stock, null, false, component);
  }

  @NonNull
  public static DialogOutOfStockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOutOfStockBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogOutOfStockBinding)bind(component, view, R.layout.dialog_out_of_stock);
  }
}
