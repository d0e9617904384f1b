/*
 * Declares the view-holder for the item_cashier_filter row, which shows a staff name and a checked
 * marker inside a ConstraintLayout. One bindable variable, a staff member, drives both views
 * through a concrete subclass that implements setStaff. Rows are created with the static inflate
 * overloads or by wrapping an existing view with bind. Each overload without a component passes
 * DataBindingUtil's default component through to ViewDataBinding.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.domain.model.staff.SPMStaff;

public abstract class ItemCashierFilterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivChecked;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvName;

  /**
   * Holds the staff member most recently given to setStaff; getStaff returns it and may return
   * null.
   */
  @Bindable
  protected SPMStaff mStaff;

  protected ItemCashierFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivChecked, ConstraintLayout rootView, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChecked = ivChecked;
    this.rootView = rootView;
    this.tvName = tvName;
  }

  /**
   * Implementations record the staff member and queue a rebind, which refreshes the name and the
   * checked marker together.
   */
  public abstract void setStaff(@Nullable SPMStaff Staff);

  @Nullable
  public SPMStaff getStaff() {
    return mStaff;
  }

  @NonNull
  public static ItemCashierFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCashierFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_cashier_filter under the given parent, attaching only when attachToRoot is
    // true.
    return ViewDataBinding.<ItemCashierFilterBinding>inflateInternal(inflater, R.layout.item_cashier_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCashierFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCashierFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is returned unattached.
    return ViewDataBinding.<ItemCashierFilterBinding>inflateInternal(inflater, R.layout.item_cashier_filter, null, false, component);
  }

  public static ItemCashierFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCashierFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already exists, rather than creating one, for the item_cashier_filter
    // layout.
    return (ItemCashierFilterBinding)bind(component, view, R.layout.item_cashier_filter);
  }
}
