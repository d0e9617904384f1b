/*
 * Declares the typed binding for the standard cart item row. It holds final references to its
 * thirteen views plus four bindable variables: a row model, a discount list, a position and a list
 * count. The setters are abstract and implemented by the generated subclass, which turns the model
 * and discounts into view state. Callers get an instance from the static inflate or bind factories
 * keyed to R.layout.item_cart_item_grab, then set the variables.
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
import com.norsano.fnb.staff.features.model.order.SPItemModelView;

import java.util.List;

public abstract class ItemCartItemGrabBinding extends ViewDataBinding {
  @Bindable
  protected SPItemModelView mViewModels;

  /**
   * Discounts that the subclass passes together with the model when pricing priceCart. Null is
   * stored as is.
   */
  @Bindable
  protected List<SPMDiscount> mDisCounts;

  /**
   * In the subclass, the position and list-count setters only store the value. They set no dirty
   * bit, send no property notification and request no rebind, so changing either one alone updates
   * no view.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected Integer mListCount;

  public final TextView desCart2;

  public final FrameLayout framePrice;

  public final AppCompatImageView imgMinus;

  public final AppCompatImageView imgPlus;

  public final ConstraintLayout layoutRoot;

  public final TextView nameCart;

  public final TextView noteCart;

  public final TextView priceCart;

  public final TextView quantity;

  public final TextView tvItemImmediateDiscount;

  public final TextView tvRawSamePrice;

  public final TextView unitCart;

  public final TextView unitCartNew;

  /**
   * Parameters arrive in alphabetical order of view name, and the subclass must cast its
   * bindings-array entries in the same order.
   */
  protected ItemCartItemGrabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView desCart2, FrameLayout framePrice, AppCompatImageView imgMinus,
      AppCompatImageView imgPlus, ConstraintLayout layoutRoot, TextView nameCart,
      TextView noteCart, TextView priceCart, TextView quantity, TextView tvItemImmediateDiscount,
      TextView tvRawSamePrice, TextView unitCart, TextView unitCartNew) {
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
    this.tvRawSamePrice = tvRawSamePrice;
    this.unitCart = unitCart;
    this.unitCartNew = unitCartNew;
  }

  public abstract void setViewModels(@Nullable SPItemModelView viewModels);

  @Nullable
  public SPItemModelView getViewModels() {
    return mViewModels;
  }

  /**
   * The implementation sets the discount bit, which the binding pass tests only for priceCart.
   */
  public abstract void setDisCounts(@Nullable List<SPMDiscount> disCounts);

  @Nullable
  public List<SPMDiscount> getDisCounts() {
    return mDisCounts;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setListCount(@Nullable Integer listCount);

  @Nullable
  public Integer getListCount() {
    return mListCount;
  }

  @NonNull
  public static ItemCartItemGrabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates through the default component. Pass attachToRoot false for adapter rows so the
    // parent decides when to add the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCartItemGrabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCartItemGrabBinding>inflateInternal(inflater, R.layout.item_cart_item_grab, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCartItemGrabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCartItemGrabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No container is given, so the inflated root carries no parent layout params.
    return ViewDataBinding.<ItemCartItemGrabBinding>inflateInternal(inflater, R.layout.item_cart_item_grab, null, false, component);
  }

  public static ItemCartItemGrabBinding bind(@NonNull View view) {
    // Wraps an existing view inflated from this layout and returns the binding cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCartItemGrabBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCartItemGrabBinding)bind(component, view, R.layout.item_cart_item_grab);
  }
}
