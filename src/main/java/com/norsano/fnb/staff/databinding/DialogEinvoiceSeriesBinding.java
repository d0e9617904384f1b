/*
 * Declares typed view handles for the dialog_einvoice_series layout, plus static factories that
 * inflate it or bind an existing view. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.dialog_einvoice_series. The overloads
 * differ only in the parent, the attach flag and the binding component, and those without a
 * component pass DataBindingUtil.getDefaultComponent(). The constructor hands the component, root
 * and local field count to ViewDataBinding, then stores the four views it is given.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.features.widget.RecyclerViewWithMaxHeight;

public abstract class DialogEinvoiceSeriesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerViewWithMaxHeight rcv;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * The view parameters come in alphabetical order of field name, and a subclass must pass its
   * views in that same order.
   */
  protected DialogEinvoiceSeriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivClose, RecyclerViewWithMaxHeight rcv, TextView tvTitle, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rcv = rcv;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @NonNull
  public static DialogEinvoiceSeriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEinvoiceSeriesBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<DialogEinvoiceSeriesBinding>inflateInternal(inflater, R.layout.dialog_einvoice_series, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEinvoiceSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEinvoiceSeriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the returned hierarchy is detached and its root gets no layout parameters
    // from a parent.
    return ViewDataBinding.<DialogEinvoiceSeriesBinding>inflateInternal(inflater, R.layout.dialog_einvoice_series, null, false, component);
  }

  public static DialogEinvoiceSeriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEinvoiceSeriesBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from dialog_einvoice_series instead of inflating a
    // new one.
    return (DialogEinvoiceSeriesBinding)bind(component, view, R.layout.dialog_einvoice_series);
  }
}
