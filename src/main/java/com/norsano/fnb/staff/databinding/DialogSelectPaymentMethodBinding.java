/*
 * Holds the views of the dialog_select_payment_method layout in final typed fields: a search field
 * with its clear icon, a close icon, a RecyclerView and a title. The static inflate methods funnel
 * into ViewDataBinding.inflateInternal with this layout id. The bind methods funnel into the
 * library's bind lookup. Whenever a caller omits the component, DataBindingUtil's default
 * component is fetched and passed on. Field values are set once in the protected constructor and
 * stay fixed.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsano.fnb.staff.R;

public abstract class DialogSelectPaymentMethodBinding extends ViewDataBinding {
  @NonNull
  public final EditText edSearch;

  @NonNull
  public final ImageView ivClearSearch;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rclv;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives the views in a fixed order after the component, root and field count, and stores them
   * unchanged.
   */
  protected DialogSelectPaymentMethodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edSearch, ImageView ivClearSearch, AppCompatImageView ivClose,
      RecyclerView rclv, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edSearch = edSearch;
    this.ivClearSearch = ivClearSearch;
    this.ivClose = ivClose;
    this.rclv = rclv;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogSelectPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component that DataBindingUtil holds when this runs.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectPaymentMethodBinding>inflateInternal(inflater, R.layout.dialog_select_payment_method, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the returned root is detached until the caller places it.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false so the layout is built standalone under this payment-method layout id.
    return ViewDataBinding.<DialogSelectPaymentMethodBinding>inflateInternal(inflater, R.layout.dialog_select_payment_method, null, false, component);
  }

  public static DialogSelectPaymentMethodBinding bind(@NonNull View view) {
    // Uses the default component to bind a view inflated from this layout.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectPaymentMethodBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the generic ViewDataBinding returned for this layout id to the concrete binding
    // type.
    return (DialogSelectPaymentMethodBinding)bind(component, view, R.layout.dialog_select_payment_method);
  }
}
