/*
 * Holds the single text view of the pop_up_confirm_normal layout and offers static factories that
 * inflate the layout or bind an existing view. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() on to its deprecated counterpart.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

public abstract class PopUpConfirmNormalBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvKitchen;

  /**
   * The subclass locates tvKitchen in the inflated tree and passes it in here.
   */
  protected PopUpConfirmNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvKitchen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvKitchen = tvKitchen;
  }

  @NonNull
  public static PopUpConfirmNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root is attached to the given parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopUpConfirmNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Naming R.layout.pop_up_confirm_normal makes inflateInternal build the binding registered for
    // that layout.
    return ViewDataBinding.<PopUpConfirmNormalBinding>inflateInternal(inflater, R.layout.pop_up_confirm_normal, root, attachToRoot, component);
  }

  @NonNull
  public static PopUpConfirmNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopUpConfirmNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root is detached and has no parent layout parameters.
    return ViewDataBinding.<PopUpConfirmNormalBinding>inflateInternal(inflater, R.layout.pop_up_confirm_normal, null, false, component);
  }

  public static PopUpConfirmNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopUpConfirmNormalBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding works only on a view inflated from pop_up_confirm_normal; otherwise the cast does
    // not match.
    return (PopUpConfirmNormalBinding)bind(component, view, R.layout.pop_up_confirm_normal);
  }
}
