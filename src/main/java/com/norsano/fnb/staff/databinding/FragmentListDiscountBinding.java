/*
 * Exposes the discount-list layout's recycler view and no-item text as final fields. Static
 * factories inflate or bind the fragment_list_discount layout. Overloads without a component
 * delegate to those taking DataBindingUtil.getDefaultComponent(). The component versions hand the
 * layout id to the framework and return the binding it builds. No variables are declared, so this
 * binding holds only view references.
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
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentListDiscountBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvDiscount;

  @NonNull
  public final TextView tvNoItem;

  protected FragmentListDiscountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rcvDiscount, TextView tvNoItem) {
    // _localFieldCount tells the superclass how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvDiscount = rcvDiscount;
    this.tvNoItem = tvNoItem;
  }

  @NonNull
  public static FragmentListDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default component when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; root also supplies its layout
    // params.
    return ViewDataBinding.<FragmentListDiscountBinding>inflateInternal(inflater, com.norsano.fnb.staff.R.layout.fragment_list_discount, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentListDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the view detached, without parent layout params.
    return ViewDataBinding.<FragmentListDiscountBinding>inflateInternal(inflater, com.norsano.fnb.staff.R.layout.fragment_list_discount, null, false, component);
  }

  @NonNull
  public static FragmentListDiscountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListDiscountBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_list_discount, because the framework picks the binding
    // class from the layout id and the result is cast to this type.
    return (FragmentListDiscountBinding)bind(component, view, com.norsano.fnb.staff.R.layout.fragment_list_discount);
  }
}
