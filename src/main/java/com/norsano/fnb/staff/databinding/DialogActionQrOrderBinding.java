/*
 * Gives typed access to the QR-order action dialog layout. It exposes an address LinearLayout,
 * note and order RelativeLayout rows, and TextViews for cart name, name, note, phone and source.
 * The constructor receives these views already resolved and stores each in a final public field.
 * The inflate overloads and bind overloads all target R.layout.dialog_action_qr_order, and those
 * without a component argument use DataBindingUtil's default component.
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

public abstract class DialogActionQrOrderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llAddress;

  @NonNull
  public final android.widget.RelativeLayout rlNote;

  @NonNull
  public final android.widget.RelativeLayout rlOrderOnline;

  @NonNull
  public final android.widget.TextView tvCartName;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvNote;

  @NonNull
  public final android.widget.TextView tvPhone;

  @NonNull
  public final android.widget.TextView tvSource;

  protected DialogActionQrOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llAddress,
      android.widget.RelativeLayout rlNote,
      android.widget.RelativeLayout rlOrderOnline,
      android.widget.TextView tvCartName,
      android.widget.TextView tvName,
      android.widget.TextView tvNote,
      android.widget.TextView tvPhone,
      android.widget.TextView tvSource) {
    // The observed-field count comes from the subclass, which passes 0 for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    // The fields are final and set only here, so each keeps pointing at its view for the life of
    // the binding.
    this.llAddress = llAddress;
    this.rlNote = rlNote;
    this.rlOrderOnline = rlOrderOnline;
    this.tvCartName = tvCartName;
    this.tvName = tvName;
    this.tvNote = tvNote;
    this.tvPhone = tvPhone;
    this.tvSource = tvSource;
  }

  @NonNull
  public static DialogActionQrOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogActionQrOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the dialog's layout is added under root; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<DialogActionQrOrderBinding>inflateInternal(inflater, R.layout.dialog_action_qr_order, root, attachToRoot, component);
  }

  @NonNull
  public static DialogActionQrOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogActionQrOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching; the caller places the returned view.
    return ViewDataBinding.<DialogActionQrOrderBinding>inflateInternal(inflater, R.layout.dialog_action_qr_order, null, false, component);
  }

  @NonNull
  public static DialogActionQrOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogActionQrOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_action_qr_order.
    return (DialogActionQrOrderBinding)bind(component, view, R.layout.dialog_action_qr_order);
  }
}
