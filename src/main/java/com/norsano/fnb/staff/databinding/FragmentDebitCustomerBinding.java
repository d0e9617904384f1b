/*
 * Abstract binding for the fragment_debit_customer layout. It holds the back image, the debit
 * RecyclerView and the total text view as final fields. Its static factories either inflate that
 * layout or bind a view that was already inflated from it. Each overload without a component
 * passes DataBindingUtil.getDefaultComponent() to its deprecated twin, which gives the layout id
 * to ViewDataBinding to create the concrete binding.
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

public abstract class FragmentDebitCustomerBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivBack;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcvDebit;

  @NonNull
  public final android.widget.TextView tvTotalOtherMoney;

  /**
   * The concrete subclass calls this with the views it found in the inflated tree.
   * _localFieldCount is how many observable fields the base class may register;
   * FragmentDebitCustomerBindingImpl passes zero.
   */
  protected FragmentDebitCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView ivBack,
      androidx.recyclerview.widget.RecyclerView rcvDebit,
      android.widget.TextView tvTotalOtherMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rcvDebit = rcvDebit;
    this.tvTotalOtherMoney = tvTotalOtherMoney;
  }

  @NonNull
  public static FragmentDebitCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDebitCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<FragmentDebitCustomerBinding>inflateInternal(inflater, R.layout.fragment_debit_customer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDebitCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDebitCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the root view gets no parent layout parameters and stays
    // detached.
    return ViewDataBinding.<FragmentDebitCustomerBinding>inflateInternal(inflater, R.layout.fragment_debit_customer, null, false, component);
  }

  @NonNull
  public static FragmentDebitCustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDebitCustomerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_debit_customer, the layout id the base
    // bind uses to pick the binding class.
    return (FragmentDebitCustomerBinding)bind(component, view, R.layout.fragment_debit_customer);
  }
}
