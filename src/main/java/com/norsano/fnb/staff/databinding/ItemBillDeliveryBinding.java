/*
 * Declares the abstract binding for the item_bill_delivery layout: public references to its
 * dividers, images, table row, root constraint layout and texts for name, table, card name, price,
 * time and delivery, plus one bindable SPMCart in mViewModel. Static inflate overloads build the
 * views from the layout, and bind overloads wrap an existing view. Each goes through
 * ViewDataBinding, which returns the concrete subclass that fills these fields and implements
 * setViewModel.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.domain.model.cart.SPMCart;

public abstract class ItemBillDeliveryBinding extends ViewDataBinding {
  @NonNull
  public final View dividerItemBillTop;

  @NonNull
  public final AppCompatImageView imgTag;

  @NonNull
  public final AppCompatImageView ivCartError;

  @NonNull
  public final AppCompatImageView ivMoreDelivery;

  @NonNull
  public final LinearLayout llTable;

  @NonNull
  public final ConstraintLayout lnItem;

  @NonNull
  public final TextView tvDeliveryAndPay;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTable;

  @NonNull
  public final TextView txtCardName;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final View viewCenter;

  @NonNull
  public final View viewCenter1;

  @NonNull
  public final AppCompatImageView viewDash;

  @NonNull
  public final View viewVertical;

  /**
   * Written by the subclass's setViewModel and returned without locking by getViewModel.
   */
  @Bindable
  protected SPMCart mViewModel;

  /**
   * The sixteen view arguments must arrive in this order, and each is stored in the field of the
   * same name.
   */
  protected ItemBillDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerItemBillTop, AppCompatImageView imgTag, AppCompatImageView ivCartError,
      AppCompatImageView ivMoreDelivery, LinearLayout llTable, ConstraintLayout lnItem,
      TextView tvDeliveryAndPay, TextView tvName, TextView tvTable, TextView txtCardName,
      TextView txtPrice, TextView txtTime, View viewCenter, View viewCenter1,
      AppCompatImageView viewDash, View viewVertical) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerItemBillTop = dividerItemBillTop;
    this.imgTag = imgTag;
    this.ivCartError = ivCartError;
    this.ivMoreDelivery = ivMoreDelivery;
    this.llTable = llTable;
    this.lnItem = lnItem;
    this.tvDeliveryAndPay = tvDeliveryAndPay;
    this.tvName = tvName;
    this.tvTable = tvTable;
    this.txtCardName = txtCardName;
    this.txtPrice = txtPrice;
    this.txtTime = txtTime;
    this.viewCenter = viewCenter;
    this.viewCenter1 = viewCenter1;
    this.viewDash = viewDash;
    this.viewVertical = viewVertical;
  }

  /**
   * The implementation is expected to store the cart and schedule a rebind; the annotation allows
   * null.
   */
  public abstract void setViewModel(@Nullable SPMCart viewModel);

  @Nullable
  public SPMCart getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemBillDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component; the parent and attach flag go through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBillDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_bill_delivery and returns its binding, attached to root only when
    // attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_bill_delivery, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBillDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBillDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so parent layout params are not applied and the caller must add the
    // root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_bill_delivery, null, false, component);
  }

  public static ItemBillDeliveryBinding bind(@NonNull View view) {
    // Uses the default component to get the binding for an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBillDeliveryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_bill_delivery.
    return (ItemBillDeliveryBinding)bind(component, view, R.layout.item_bill_delivery);
  }
}
