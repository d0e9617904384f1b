/*
 * Declares the view references and bindable variables for the item_cart_free_detail_shipping
 * layout, along with static factories that inflate that layout or attach to a view already
 * inflated from it. A subclass casts the mapped views into the protected constructor, which fills
 * each final view field once. The subclass also implements the four abstract setters, which store
 * a variable and may schedule view updates. Getters return the stored fields directly, so a value
 * is visible here as soon as its setter stores it, whether or not the views have been refreshed
 * yet.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount;
import com.norsano.fnb.staff.features.model.order.SPItemModelView;

import java.util.List;

public abstract class ItemCartFreeDetailShippingBinding extends ViewDataBinding {
  @NonNull
  public final TextView desCart2;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final FrameLayout lnPrice;

  @NonNull
  public final TextView nameCart;

  @NonNull
  public final TextView noteCart;

  @NonNull
  public final TextView priceCart;

  @NonNull
  public final TextView promotionName;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final TextView tvRawSamePrice;

  @NonNull
  public final TextView unitCart;

  /**
   * The variable fields are protected so the subclass setters can write them; the getters below
   * only read them and can return null.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected List<SPMDiscount> mDisCounts;

  @Bindable
  protected Integer mListCount;

  @Bindable
  protected SPItemModelView mViewModels;

  /**
   * Assigns views in parameter order. Most parameters share the TextView type, so a swapped
   * argument still compiles and binds the wrong view.
   */
  protected ItemCartFreeDetailShippingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView desCart2, ConstraintLayout layoutRoot, FrameLayout lnPrice,
      TextView nameCart, TextView noteCart, TextView priceCart, TextView promotionName,
      TextView quantity, TextView tvRawSamePrice, TextView unitCart) {
    // _localFieldCount tells the base class how many observable fields to track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.desCart2 = desCart2;
    this.layoutRoot = layoutRoot;
    this.lnPrice = lnPrice;
    this.nameCart = nameCart;
    this.noteCart = noteCart;
    this.priceCart = priceCart;
    this.promotionName = promotionName;
    this.quantity = quantity;
    this.tvRawSamePrice = tvRawSamePrice;
    this.unitCart = unitCart;
  }

  /**
   * Each abstract setter is implemented by the subclass, which decides whether storing the value
   * also marks views for refresh.
   */
  public abstract void setPosition(@Nullable Integer Position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setDisCounts(@Nullable List<SPMDiscount> DisCounts);

  @Nullable
  public List<SPMDiscount> getDisCounts() {
    return mDisCounts;
  }

  public abstract void setListCount(@Nullable Integer ListCount);

  @Nullable
  public Integer getListCount() {
    return mListCount;
  }

  public abstract void setViewModels(@Nullable SPItemModelView ViewModels);

  @Nullable
  public SPItemModelView getViewModels() {
    return mViewModels;
  }

  @NonNull
  public static ItemCartFreeDetailShippingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and ends in inflateInternal with
    // R.layout.item_cart_free_detail_shipping.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCartFreeDetailShippingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCartFreeDetailShippingBinding>inflateInternal(inflater, R.layout.item_cart_free_detail_shipping, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCartFreeDetailShippingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCartFreeDetailShippingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<ItemCartFreeDetailShippingBinding>inflateInternal(inflater, R.layout.item_cart_free_detail_shipping, null, false, component);
  }

  public static ItemCartFreeDetailShippingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCartFreeDetailShippingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_cart_free_detail_shipping.
    return (ItemCartFreeDetailShippingBinding)bind(component, view, R.layout.item_cart_free_detail_shipping);
  }
}
