/*
 * Gives typed access to the online-order action dialog layout. It exposes three RelativeLayout
 * rows for the note, the order and the payment type, and six TextViews for address, name, note,
 * phone, source and type. The concrete subclass resolves these views and hands them to the
 * constructor, which stores each in a final public field. The inflate overloads and bind overloads
 * all target R.layout.dialog_action_order_online, and those without a component argument use
 * DataBindingUtil's default component.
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

public abstract class DialogActionOrderOnlineBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout rlNote;

  @NonNull
  public final android.widget.RelativeLayout rlOrderOnline;

  @NonNull
  public final android.widget.RelativeLayout rlPaymnetType;

  @NonNull
  public final android.widget.TextView tvAddress;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvNote;

  @NonNull
  public final android.widget.TextView tvPhone;

  @NonNull
  public final android.widget.TextView tvSource;

  @NonNull
  public final android.widget.TextView tvType;

  protected DialogActionOrderOnlineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout rlNote,
      android.widget.RelativeLayout rlOrderOnline,
      android.widget.RelativeLayout rlPaymnetType,
      android.widget.TextView tvAddress,
      android.widget.TextView tvName,
      android.widget.TextView tvNote,
      android.widget.TextView tvPhone,
      android.widget.TextView tvSource,
      android.widget.TextView tvType) {
    // The count of observed fields comes from the subclass, which passes 0 for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view arrives already cast by the subclass and stays fixed for the binding's lifetime.
    this.rlNote = rlNote;
    this.rlOrderOnline = rlOrderOnline;
    this.rlPaymnetType = rlPaymnetType;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvNote = tvNote;
    this.tvPhone = tvPhone;
    this.tvSource = tvSource;
    this.tvType = tvType;
  }

  @NonNull
  public static DialogActionOrderOnlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogActionOrderOnlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the dialog's layout is added under root; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<DialogActionOrderOnlineBinding>inflateInternal(inflater, R.layout.dialog_action_order_online, root, attachToRoot, component);
  }

  @NonNull
  public static DialogActionOrderOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogActionOrderOnlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, which suits content that a dialog places itself.
    return ViewDataBinding.<DialogActionOrderOnlineBinding>inflateInternal(inflater, R.layout.dialog_action_order_online, null, false, component);
  }

  @NonNull
  public static DialogActionOrderOnlineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogActionOrderOnlineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_action_order_online.
    return (DialogActionOrderOnlineBinding)bind(component, view, R.layout.dialog_action_order_online);
  }
}
