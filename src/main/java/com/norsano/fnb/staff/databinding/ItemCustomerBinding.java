/*
 * Declares the typed binding for the item_customer row layout. Its final fields hold the eight
 * views of one inflated row, and three bindable fields hold the customer, its address and a click
 * listener, which together drive the row's text and click behaviour. The setters are abstract:
 * ItemCustomerBindingImpl stores each value, marks it dirty and schedules a rebind, while the
 * getters here return the last value set. Instances come from the static inflate and bind
 * overloads, each of which inflates or attaches R.layout.item_customer and casts the library's
 * result to this type.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.domain.model.customer.SPMCustomer;
import com.norsano.fnb.staff.domain.model.customer.SPMCustomerAddress;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemCustomerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameSelect;

  @NonNull
  public final CircleImageView ivColor;

  @NonNull
  public final LinearLayout lnRight;

  @NonNull
  public final LinearLayout lnRoot;

  @NonNull
  public final TextView textViewCustomerAddress;

  @NonNull
  public final TextView textViewCustomerName;

  @NonNull
  public final TextView textViewCustomerPhone;

  @NonNull
  public final TextView tvNameAva;

  /**
   * Backing fields for the bindable variables. They start null and change only through the
   * setters, so each getter below returns null until its value has been set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected SPMCustomer mCustomer;

  @Bindable
  protected SPMCustomerAddress mAddress;

  /**
   * Receives the views already resolved from the layout and stores each one once. Because the
   * fields are final, a binding always points at the views of the row it was created for.
   */
  protected ItemCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameSelect, CircleImageView ivColor, LinearLayout lnRight, LinearLayout lnRoot,
      TextView textViewCustomerAddress, TextView textViewCustomerName, TextView textViewCustomerPhone,
      TextView tvNameAva) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameSelect = frameSelect;
    this.ivColor = ivColor;
    this.lnRight = lnRight;
    this.lnRoot = lnRoot;
    this.textViewCustomerAddress = textViewCustomerAddress;
    this.textViewCustomerName = textViewCustomerName;
    this.textViewCustomerPhone = textViewCustomerPhone;
    this.tvNameAva = tvNameAva;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setCustomer(@Nullable SPMCustomer Customer);

  @Nullable
  public SPMCustomer getCustomer() {
    return mCustomer;
  }

  public abstract void setAddress(@Nullable SPMCustomerAddress Address);

  @Nullable
  public SPMCustomerAddress getAddress() {
    return mAddress;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the parent only supplies layout
   * parameters and the caller adds the row itself.
   */
  @NonNull
  public static ItemCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCustomerBinding>inflateInternal(inflater, R.layout.item_customer, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the row is not attached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ItemCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCustomerBinding>inflateInternal(inflater, R.layout.item_customer, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_customer instead of inflating a new one.
   */
  @NonNull
  public static ItemCustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view having been inflated from item_customer, the layout id passed to
   * the library call.
   */
  @Deprecated
  @NonNull
  public static ItemCustomerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCustomerBinding)bind(component, view, R.layout.item_customer);
  }
}
