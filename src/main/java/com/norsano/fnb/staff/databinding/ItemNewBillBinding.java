/*
 * Declares the typed binding for the item_new_bill layout: sixteen view fields fixed at
 * construction and three bindable variables, a SPMCart view model, an in-list flag and a click
 * listener. ItemNewBillBindingImpl implements the abstract setters, writing the protected fields
 * that the getters here return and deciding which views to refresh. The static inflate and bind
 * methods all end in ViewDataBinding with the item_new_bill layout id, and the short overloads
 * supply DataBindingUtil's default component.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

public abstract class ItemNewBillBinding extends ViewDataBinding {
  @NonNull
  public final View dividerItemBillTop;

  @NonNull
  public final AppCompatImageView imgTag;

  @NonNull
  public final AppCompatImageView ivCartError;

  @NonNull
  public final AppCompatImageView ivDash;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final LinearLayout llTable;

  @NonNull
  public final ConstraintLayout lnItem;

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
  public final AppCompatImageView viewDash;

  @NonNull
  public final RelativeLayout viewSelect;

  @NonNull
  public final View viewVertical;

  /**
   * Holds the last cart passed to setViewModel and may be null; in that case the Impl still runs
   * its adapters and passes them null.
   */
  @Bindable
  protected SPMCart mViewModel;

  /**
   * Stored by setIsInList; the Impl's executeBindings never reads it, so it only feeds
   * getIsInList.
   */
  @Bindable
  protected boolean mIsInList;

  /**
   * The Impl attaches this listener to both lnItem and txtCardName, so one listener handles clicks
   * on the whole row and on the card name.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The Impl passes the views in exactly this parameter order; many share a type, so swapping two
   * of them would still compile but would fill the wrong fields.
   */
  protected ItemNewBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerItemBillTop, AppCompatImageView imgTag, AppCompatImageView ivCartError,
      AppCompatImageView ivDash, AppCompatImageView ivMore, LinearLayout llTable,
      ConstraintLayout lnItem, TextView tvName, TextView tvTable, TextView txtCardName,
      TextView txtPrice, TextView txtTime, View viewCenter, AppCompatImageView viewDash,
      RelativeLayout viewSelect, View viewVertical) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerItemBillTop = dividerItemBillTop;
    this.imgTag = imgTag;
    this.ivCartError = ivCartError;
    this.ivDash = ivDash;
    this.ivMore = ivMore;
    this.llTable = llTable;
    this.lnItem = lnItem;
    this.tvName = tvName;
    this.tvTable = tvTable;
    this.txtCardName = txtCardName;
    this.txtPrice = txtPrice;
    this.txtTime = txtTime;
    this.viewCenter = viewCenter;
    this.viewDash = viewDash;
    this.viewSelect = viewSelect;
    this.viewVertical = viewVertical;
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
  public static ItemNewBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNewBillBinding>inflateInternal(inflater, R.layout.item_new_bill, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout params from a parent are not applied and the caller attaches
    // the returned root.
    return ViewDataBinding.<ItemNewBillBinding>inflateInternal(inflater, R.layout.item_new_bill, null, false, component);
  }

  public static ItemNewBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewBillBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result, which is valid only for a root view of item_new_bill.
    return (ItemNewBillBinding)bind(component, view, R.layout.item_new_bill);
  }
}
