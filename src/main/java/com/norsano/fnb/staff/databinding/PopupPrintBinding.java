/*
 * Gives typed entry points for the print popup layout: the static methods either inflate
 * R.layout.popup_print or bind an already inflated view, and each returns this abstract type. It
 * declares no view fields or variables, so callers get only the root. The two-argument forms
 * without a component pass DataBindingUtil's default component to the deprecated forms, and those
 * call the ViewDataBinding helpers.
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

public abstract class PopupPrintBinding extends ViewDataBinding {
  protected PopupPrintBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PopupPrintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so most callers never handle a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupPrintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.popup_print into root, attaching it only if attachToRoot
    // is true.
    return ViewDataBinding.<PopupPrintBinding>inflateInternal(inflater, R.layout.popup_print, root, attachToRoot, component);
  }

  @NonNull
  public static PopupPrintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupPrintBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent with false inflates the layout without attaching it anywhere.
    return ViewDataBinding.<PopupPrintBinding>inflateInternal(inflater, R.layout.popup_print, null, false, component);
  }

  @NonNull
  public static PopupPrintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupPrintBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only if the view was inflated from R.layout.popup_print.
    return (PopupPrintBinding)bind(component, view, R.layout.popup_print);
  }
}
