/*
 * Abstract binding for the item_wait_confirm layout that exposes fourteen views as final fields
 * and holds one bindable SPMOrder in mViewModel. A concrete subclass implements setViewModel and
 * turns the order into view content; getViewModel only returns what was last stored. The static
 * inflate and bind overloads all use R.layout.item_wait_confirm, and those without a component
 * fall back to DataBindingUtil.getDefaultComponent().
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
import com.norsano.fnb.staff.domain.model.order.SPMOrder;

public abstract class ItemWaitConfirmBinding extends ViewDataBinding {
  @NonNull
  public final View dividerItemBillTop;

  @NonNull
  public final AppCompatImageView imgTag;

  @NonNull
  public final AppCompatImageView ivDash;

  @NonNull
  public final AppCompatImageView ivDashTwo;

  @NonNull
  public final ConstraintLayout lnItem;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvPaymentOther;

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
  public final View viewLine;

  @NonNull
  public final View viewVertical;

  /**
   * Protected so the subclass's setViewModel can write it; it stays null until an order is set.
   */
  @Bindable
  protected SPMOrder mViewModel;

  /**
   * The arguments are positional: swapping two views of the same type still compiles, but the
   * fields would then point at the wrong views.
   */
  protected ItemWaitConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerItemBillTop, AppCompatImageView imgTag, AppCompatImageView ivDash,
      AppCompatImageView ivDashTwo, ConstraintLayout lnItem, TextView tvDone,
      TextView tvPaymentOther, TextView tvTable, TextView txtCardName, TextView txtPrice,
      TextView txtTime, View viewCenter, View viewLine, View viewVertical) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerItemBillTop = dividerItemBillTop;
    this.imgTag = imgTag;
    this.ivDash = ivDash;
    this.ivDashTwo = ivDashTwo;
    this.lnItem = lnItem;
    this.tvDone = tvDone;
    this.tvPaymentOther = tvPaymentOther;
    this.tvTable = tvTable;
    this.txtCardName = txtCardName;
    this.txtPrice = txtPrice;
    this.txtTime = txtTime;
    this.viewCenter = viewCenter;
    this.viewLine = viewLine;
    this.viewVertical = viewVertical;
  }

  /**
   * In ItemWaitConfirmBindingImpl this stores the order, marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable SPMOrder ViewModel);

  @Nullable
  public SPMOrder getViewModel() {
    // Returns the last value stored, possibly null; reading it does not trigger binding.
    return mViewModel;
  }

  @NonNull
  public static ItemWaitConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWaitConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null here, and attachToRoot decides whether the new view is added to it.
    return ViewDataBinding.<ItemWaitConfirmBinding>inflateInternal(inflater, R.layout.item_wait_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWaitConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWaitConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Produces a view with no parent, which the caller must attach.
    return ViewDataBinding.<ItemWaitConfirmBinding>inflateInternal(inflater, R.layout.item_wait_confirm, null, false, component);
  }

  public static ItemWaitConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWaitConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_wait_confirm.
    return (ItemWaitConfirmBinding)bind(component, view, R.layout.item_wait_confirm);
  }
}
