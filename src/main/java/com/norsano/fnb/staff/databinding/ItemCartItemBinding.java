/*
 * Declares the binding for the item_cart_item layout. It holds final references to that layout's
 * cart-row views and six bindable variables: view model, kitchen group, position, discount list,
 * click listener and list count. A subclass must implement the setters for these variables.
 * Callers obtain an instance through the static inflate or bind methods, which pass this layout's
 * id to ViewDataBinding and return the result typed as this class. The setters then push values in
 * on the next binding pass, and the getters only return the last value a setter stored.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount;
import com.norsano.fnb.staff.domain.model.kitchen_receipt.item.SPMKitchenGroup;
import com.norsano.fnb.staff.features.model.order.SPItemModelView;

import java.util.List;

/**
 * Views are assigned once in the constructor and never reassigned; the protected m-fields are
 * written by subclass setters and read back by the plain getters below.
 */
public abstract class ItemCartItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView desCart2;

  @NonNull
  public final FrameLayout framePrice;

  @NonNull
  public final AppCompatImageView imgMinus;

  @NonNull
  public final AppCompatImageView imgPlus;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView nameCart;

  @NonNull
  public final TextView noteCart;

  @NonNull
  public final TextView priceCart;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final TextView tvItemImmediateDiscount;

  @NonNull
  public final TextView tvKitchenReject;

  @NonNull
  public final TextView tvRawSamePrice;

  @NonNull
  public final TextView unitCart;

  @NonNull
  public final TextView unitCartNew;

  /**
   * Row model that the subclass reads to fill most views; the setter accepts null.
   */
  @Bindable
  protected SPItemModelView mViewModels;

  @Bindable
  protected SPMKitchenGroup mKitchenGroup;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected List<SPMDiscount> mDisCounts;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected Integer mListCount;

  /**
   * Stores each view already located by the subclass, in parameter order; _localFieldCount is
   * passed to ViewDataBinding unchanged.
   */
  protected ItemCartItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView desCart2, FrameLayout framePrice, AppCompatImageView imgMinus,
      AppCompatImageView imgPlus, ConstraintLayout layoutRoot, TextView nameCart,
      TextView noteCart, TextView priceCart, TextView quantity, TextView tvItemImmediateDiscount,
      TextView tvKitchenReject, TextView tvRawSamePrice, TextView unitCart, TextView unitCartNew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.desCart2 = desCart2;
    this.framePrice = framePrice;
    this.imgMinus = imgMinus;
    this.imgPlus = imgPlus;
    this.layoutRoot = layoutRoot;
    this.nameCart = nameCart;
    this.noteCart = noteCart;
    this.priceCart = priceCart;
    this.quantity = quantity;
    this.tvItemImmediateDiscount = tvItemImmediateDiscount;
    this.tvKitchenReject = tvKitchenReject;
    this.tvRawSamePrice = tvRawSamePrice;
    this.unitCart = unitCart;
    this.unitCartNew = unitCartNew;
  }

  /**
   * Abstract so the concrete binding decides which dirty bit to raise and whether to schedule a
   * rebind.
   */
  public abstract void setViewModels(@Nullable SPItemModelView viewModels);

  public SPItemModelView getViewModels() {
    return mViewModels;
  }

  public abstract void setKitchenGroup(@Nullable SPMKitchenGroup KitchenGroup);

  public SPMKitchenGroup getKitchenGroup() {
    return mKitchenGroup;
  }

  public abstract void setPosition(@Nullable Integer Position);

  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setDisCounts(@Nullable List<SPMDiscount> DisCounts);

  public List<SPMDiscount> getDisCounts() {
    return mDisCounts;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setListCount(@Nullable Integer ListCount);

  public Integer getListCount() {
    return mListCount;
  }

  /**
   * Inflates item_cart_item with the default DataBindingComponent; with attachToRoot false, root
   * only supplies layout parameters and the caller must add the returned root view itself.
   */
  @NonNull
  public static ItemCartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload that takes an explicit binding component; the three-argument inflate delegates here.
   */
  @NonNull
  @Deprecated
  public static ItemCartItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCartItemBinding>inflateInternal(inflater, R.layout.item_cart_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no container layout
   * parameters until the caller adds it.
   */
  @NonNull
  public static ItemCartItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCartItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCartItemBinding>inflateInternal(inflater, R.layout.item_cart_item, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout; the cast in the two-argument form assumes the
   * view was inflated from item_cart_item.
   */
  public static ItemCartItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCartItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCartItemBinding)bind(component, view, R.layout.item_cart_item);
  }
}
