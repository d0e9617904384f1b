/*
 * Declares the typed binding for the item_new_cart_qr_order layout: twelve view fields fixed at
 * construction and three bindable variables, a SPMCart view model, an in-list flag and a click
 * listener. ItemNewCartQrOrderBindingImpl implements the abstract setters, writing the protected
 * fields that the getters here return and choosing which views to refresh. Every static inflate
 * and bind ends in ViewDataBinding with this layout's id, and the short overloads supply
 * DataBindingUtil's default component.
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

public abstract class ItemNewCartQrOrderBinding extends ViewDataBinding {
  @NonNull
  public final View dividerItemBillTop;

  @NonNull
  public final AppCompatImageView ivDash;

  @NonNull
  public final LinearLayout lnInfoCart;

  @NonNull
  public final ConstraintLayout lnItem;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvTable;

  /**
   * The Impl locates this view by the id txt_price, so renaming that id in the layout must be
   * matched there.
   */
  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final View viewCenter;

  @NonNull
  public final AppCompatImageView viewDash;

  @NonNull
  public final View viewHorizontal;

  /**
   * May be null; the Impl still calls its adapters in that case, with a null cart and a client
   * time of 0.
   */
  @Bindable
  protected SPMCart mViewModel;

  /**
   * Only stored; the Impl's executeBindings never reads it.
   */
  @Bindable
  protected boolean mIsInList;

  /**
   * The Impl sets this listener on lnItem and tvTable, so a tap on the row or on the table label
   * reaches the same listener.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The Impl supplies the views in exactly this parameter order; several share a type, so a
   * misordered call still compiles.
   */
  protected ItemNewCartQrOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerItemBillTop, AppCompatImageView ivDash, LinearLayout lnInfoCart,
      ConstraintLayout lnItem, TextView tvAction, TextView tvDetail, TextView tvTable,
      TextView txtPrice, TextView txtTime, View viewCenter, AppCompatImageView viewDash,
      View viewHorizontal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerItemBillTop = dividerItemBillTop;
    this.ivDash = ivDash;
    this.lnInfoCart = lnInfoCart;
    this.lnItem = lnItem;
    this.tvAction = tvAction;
    this.tvDetail = tvDetail;
    this.tvTable = tvTable;
    this.txtPrice = txtPrice;
    this.txtTime = txtTime;
    this.viewCenter = viewCenter;
    this.viewDash = viewDash;
    this.viewHorizontal = viewHorizontal;
  }

  public abstract void setViewModel(@Nullable SPMCart viewModel);

  @Nullable
  public SPMCart getViewModel() {
    return mViewModel;
  }

  public abstract void setIsInList(boolean isInList);

  public boolean getIsInList() {
    return mIsInList;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ItemNewCartQrOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewCartQrOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNewCartQrOrderBinding>inflateInternal(inflater, R.layout.item_new_cart_qr_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewCartQrOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewCartQrOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent with attachToRoot false, so the caller must attach the returned root.
    return ViewDataBinding.<ItemNewCartQrOrderBinding>inflateInternal(inflater, R.layout.item_new_cart_qr_order, null, false, component);
  }

  public static ItemNewCartQrOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewCartQrOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view is the root of item_new_cart_qr_order.
    return (ItemNewCartQrOrderBinding)bind(component, view, R.layout.item_new_cart_qr_order);
  }
}
