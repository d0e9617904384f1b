/*
 * Holds direct references to four views of the item_more_payment layout, two image views and two
 * text views, and offers the static ways to obtain them: inflate creates the layout, and bind
 * wraps a view tree that is already inflated. The overloads without a component argument forward
 * DataBindingUtil's default component, so every path ends in ViewDataBinding with the same layout
 * id.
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

public abstract class ItemMorePaymentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivChange;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPaymentName;

  /**
   * The view arguments are kept in final public fields, so callers reach these views without
   * findViewById; the first three arguments go straight to ViewDataBinding.
   */
  protected ItemMorePaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivChange, AppCompatImageView ivDelete, TextView tvMoney,
      TextView tvPaymentName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChange = ivChange;
    this.ivDelete = ivDelete;
    this.tvMoney = tvMoney;
    this.tvPaymentName = tvPaymentName;
  }

  @NonNull
  public static ItemMorePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMorePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMorePaymentBinding>inflateInternal(inflater, R.layout.item_more_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMorePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMorePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // itself.
    return ViewDataBinding.<ItemMorePaymentBinding>inflateInternal(inflater, R.layout.item_more_payment, null, false, component);
  }

  public static ItemMorePaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMorePaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of item_more_payment, the layout id passed here.
    return (ItemMorePaymentBinding)bind(component, view, R.layout.item_more_payment);
  }
}
