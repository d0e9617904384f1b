/*
 * Declares the typed view fields and the single bindable input, a refund view model, for the
 * item_detail_bill_refund layout, plus static entry points to inflate or attach it. The overloads
 * without a component fetch DataBindingUtil's default component and forward to the
 * component-taking form. That form hands the layout id to ViewDataBinding. setViewModel is
 * abstract and is filled in by ItemDetailBillRefundBindingImpl.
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
import com.norsano.fnb.staff.domain.model.order.SPMOrderRefund;

public abstract class ItemDetailBillRefundBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final View layoutDividerTop;

  @NonNull
  public final TextView nameCart;

  @NonNull
  public final TextView paymentType;

  @NonNull
  public final TextView priceCart;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTime;

  /**
   * The only bindable input; getViewModel returns it unchanged, null until a setter assigns it.
   */
  @Bindable
  protected SPMOrderRefund mViewModel;

  /**
   * Fields are stored in parameter order; the subclass decides which bindings slot feeds each one.
   */
  protected ItemDetailBillRefundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iv, View layoutDividerTop, TextView nameCart, TextView paymentType,
      TextView priceCart, ConstraintLayout rootView, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.layoutDividerTop = layoutDividerTop;
    this.nameCart = nameCart;
    this.paymentType = paymentType;
    this.priceCart = priceCart;
    this.rootView = rootView;
    this.tvTime = tvTime;
  }

  public abstract void setViewModel(@Nullable SPMOrderRefund viewModel);

  @Nullable
  public SPMOrderRefund getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemDetailBillRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot true the inflated layout is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailBillRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailBillRefundBinding>inflateInternal(inflater, R.layout.item_detail_bill_refund, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailBillRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: the component overload passes a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailBillRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDetailBillRefundBinding>inflateInternal(inflater, R.layout.item_detail_bill_refund, null, false, component);
  }

  public static ItemDetailBillRefundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailBillRefundBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an item_detail_bill_refund layout.
    return (ItemDetailBillRefundBinding)bind(component, view, R.layout.item_detail_bill_refund);
  }
}
