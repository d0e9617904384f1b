/*
 * Holds the views of the pop_up_confirm_cancel layout: a cancel row and two text items, with
 * static factories that inflate the layout or bind an existing view. Each factory without a
 * component argument passes DataBindingUtil.getDefaultComponent() on to its deprecated
 * counterpart.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

public abstract class PopUpConfirmCancelBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lnCancel;

  @NonNull
  public final TextView tvKitchen;

  @NonNull
  public final TextView tvSwitchPartner;

  /**
   * The subclass finds the three views in the inflated tree and passes them in; _localFieldCount
   * is the number of observed fields it manages.
   */
  protected PopUpConfirmCancelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lnCancel, TextView tvKitchen, TextView tvSwitchPartner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lnCancel = lnCancel;
    this.tvKitchen = tvKitchen;
    this.tvSwitchPartner = tvSwitchPartner;
  }

  @NonNull
  public static PopUpConfirmCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The returned binding's root is attached to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopUpConfirmCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource fixes which binding class inflateInternal builds, so the cast to this
    // type holds.
    return ViewDataBinding.<PopUpConfirmCancelBinding>inflateInternal(inflater, R.layout.pop_up_confirm_cancel, root, attachToRoot, component);
  }

  @NonNull
  public static PopUpConfirmCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopUpConfirmCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the root view is not attached and gets no parent layout parameters.
    return ViewDataBinding.<PopUpConfirmCancelBinding>inflateInternal(inflater, R.layout.pop_up_confirm_cancel, null, false, component);
  }

  public static PopUpConfirmCancelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopUpConfirmCancelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from pop_up_confirm_cancel; a view from any other
    // layout yields a different binding type.
    return (PopUpConfirmCancelBinding)bind(component, view, R.layout.pop_up_confirm_cancel);
  }
}
