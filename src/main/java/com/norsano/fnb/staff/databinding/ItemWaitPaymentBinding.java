/*
 * Holds typed references to the fourteen views of the item_wait_payment layout, plus the two
 * bindable inputs that drive them: a click listener and an SPMCart. Callers get an instance from
 * an inflate overload, which creates the layout, or from bind, which wraps a view already inflated
 * from that layout. The overloads without a component pass DataBindingUtil's default component to
 * the deprecated overloads, which call into the data binding library. The abstract setters are
 * implemented by the subclass, which stores the value in the protected field and schedules a
 * rebind. The getters here only read that field back.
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
import com.norsano.fnb.staff.domain.model.cart.SPMCart;

public abstract class ItemWaitPaymentBinding extends ViewDataBinding {
  @NonNull
  public final View dividerItemBillTop;

  @NonNull
  public final AppCompatImageView imgTag;

  @NonNull
  public final AppCompatImageView ivDash;

  @NonNull
  public final AppCompatImageView ivDashTwo;

  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout lnItem;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvPostPonePayment;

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
  public final View viewVertical;

  /**
   * Listener last passed to setOnClickListener. It is null until one is set and can be read
   * through getOnClickListener.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Cart shown by this row, null until setViewModel is called. The row's cart-driven texts and
   * backgrounds are computed from it.
   */
  @Bindable
  protected SPMCart mViewModel;

  /**
   * Receives views that the caller has already located and cast, and stores them. The parameter
   * order must match the order in which the caller passes its bindings array entries, or a field
   * would hold the wrong view.
   */
  protected ItemWaitPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerItemBillTop, AppCompatImageView imgTag, AppCompatImageView ivDash,
      AppCompatImageView ivDashTwo, View line, ConstraintLayout lnItem, TextView tvPayment,
      TextView tvPostPonePayment, TextView tvTable, TextView txtCardName, TextView txtPrice,
      TextView txtTime, View viewCenter, View viewVertical) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerItemBillTop = dividerItemBillTop;
    this.imgTag = imgTag;
    this.ivDash = ivDash;
    this.ivDashTwo = ivDashTwo;
    this.line = line;
    this.lnItem = lnItem;
    this.tvPayment = tvPayment;
    this.tvPostPonePayment = tvPostPonePayment;
    this.tvTable = tvTable;
    this.txtCardName = txtCardName;
    this.txtPrice = txtPrice;
    this.txtTime = txtTime;
    this.viewCenter = viewCenter;
    this.viewVertical = viewVertical;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setViewModel(@Nullable SPMCart ViewModel);

  @Nullable
  public SPMCart getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemWaitPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, supplying the default component from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWaitPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root. The layout id fixes which XML is
    // inflated.
    return ViewDataBinding.<ItemWaitPaymentBinding>inflateInternal(inflater, R.layout.item_wait_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWaitPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWaitPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row is returned unattached.
    return ViewDataBinding.<ItemWaitPaymentBinding>inflateInternal(inflater, R.layout.item_wait_payment, null, false, component);
  }

  public static ItemWaitPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWaitPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_wait_payment, because that layout id is what bind
    // receives.
    return (ItemWaitPaymentBinding)bind(component, view, R.layout.item_wait_payment);
  }
}
