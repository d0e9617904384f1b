/*
 * Binds the dialog_select_customer layout to typed, final references for its search field,
 * clear-search icon, close icon, list and title, so callers reach those views without looking them
 * up by id. Every static inflate or bind entry ends in a ViewDataBinding helper called with
 * R.layout.dialog_select_customer. The overloads that take no component argument fill in
 * DataBindingUtil's default component and then delegate. The protected constructor is the only
 * place the five view fields are set, so they stay fixed for the life of the binding.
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

public abstract class DialogSelectCustomerBinding extends ViewDataBinding {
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
   * Passes the component, root and observable field count up to ViewDataBinding before storing the
   * views. The fields are final, so a subclass must hand every view in here.
   */
  protected DialogSelectCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edSearch, ImageView ivClearSearch, AppCompatImageView ivClose, RecyclerView rclv,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edSearch = edSearch;
    this.ivClearSearch = ivClearSearch;
    this.ivClose = ivClose;
    this.rclv = rclv;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogSelectCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reads whatever default component DataBindingUtil holds at call time, then defers to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectCustomerBinding>inflateInternal(inflater, R.layout.dialog_select_customer, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is inflated detached and the caller must attach the root
    // itself, for example as a dialog's content.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSelectCustomerBinding>inflateInternal(inflater, R.layout.dialog_select_customer, null, false, component);
  }

  public static DialogSelectCustomerBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectCustomerBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view under this layout id and narrows the
    // library's ViewDataBinding result to this type.
    return (DialogSelectCustomerBinding)bind(component, view, R.layout.dialog_select_customer);
  }
}
