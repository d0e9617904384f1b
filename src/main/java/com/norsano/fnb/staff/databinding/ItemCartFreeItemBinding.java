/*
 * Declares the view fields and bindable variables for the item_cart_free_item layout, plus static
 * factories that inflate it or bind an existing view. Compared with the shipping line, it holds
 * plus and minus image views, a kitchen-reject text and a second unit text. Its variables add a
 * kitchen group, a click listener and a menu view model. A subclass passes the mapped views to the
 * constructor in parameter order and implements the five abstract setters; the getters only return
 * the stored fields.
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
import com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel;

import java.util.List;

public abstract class ItemCartFreeItemBinding extends ViewDataBinding {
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
  public final TextView promotionName;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final TextView tvKitchenReject;

  @NonNull
  public final TextView tvRawSamePrice;

  @NonNull
  public final TextView unitCart;

  @NonNull
  public final TextView unitCartNew;

  /**
   * Bindable variables are written only through the subclass setters; each getter returns the
   * field as last stored, which may be null.
   */
  @Bindable
  protected SPItemModelView mViewModels;

  @Bindable
  protected SPMKitchenGroup mKitchenGroup;

  @Bindable
  protected List<SPMDiscount> mDisCounts;

  /**
   * Holds one listener reference for the whole item; this class itself attaches it to no view.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected MenuAndOderListViewModel mMenuViewModel;

  /**
   * Takes fourteen views in field-name order. Several share the TextView or AppCompatImageView
   * type, so a swapped argument compiles and binds the wrong view without error.
   */
  protected ItemCartFreeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView desCart2, FrameLayout framePrice, AppCompatImageView imgMinus,
      AppCompatImageView imgPlus, ConstraintLayout layoutRoot, TextView nameCart, TextView noteCart,
      TextView priceCart, TextView promotionName, TextView quantity, TextView tvKitchenReject,
      TextView tvRawSamePrice, TextView unitCart, TextView unitCartNew) {
    // _localFieldCount is the number of observable fields the base class will track for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.desCart2 = desCart2;
    this.framePrice = framePrice;
    this.imgMinus = imgMinus;
    this.imgPlus = imgPlus;
    this.layoutRoot = layoutRoot;
    this.nameCart = nameCart;
    this.noteCart = noteCart;
    this.priceCart = priceCart;
    this.promotionName = promotionName;
    this.quantity = quantity;
    this.tvKitchenReject = tvKitchenReject;
    this.tvRawSamePrice = tvRawSamePrice;
    this.unitCart = unitCart;
    this.unitCartNew = unitCartNew;
  }

  /**
   * Each abstract setter is implemented by the subclass, which decides whether storing the value
   * also schedules a view update.
   */
  public abstract void setViewModels(@Nullable SPItemModelView viewModels);

  @Nullable
  public SPItemModelView getViewModels() {
    return mViewModels;
  }

  public abstract void setKitchenGroup(@Nullable SPMKitchenGroup kitchenGroup);

  @Nullable
  public SPMKitchenGroup getKitchenGroup() {
    return mKitchenGroup;
  }

  public abstract void setDisCounts(@Nullable List<SPMDiscount> disCounts);

  @Nullable
  public List<SPMDiscount> getDisCounts() {
    return mDisCounts;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setMenuViewModel(@Nullable MenuAndOderListViewModel menuViewModel);

  @Nullable
  public MenuAndOderListViewModel getMenuViewModel() {
    return mMenuViewModel;
  }

  @NonNull
  public static ItemCartFreeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates to inflateInternal with
    // R.layout.item_cart_free_item.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCartFreeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCartFreeItemBinding>inflateInternal(inflater, R.layout.item_cart_free_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCartFreeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCartFreeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is not attached to
    // anything.
    return ViewDataBinding.<ItemCartFreeItemBinding>inflateInternal(inflater, R.layout.item_cart_free_item, null, false, component);
  }

  public static ItemCartFreeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCartFreeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_cart_free_item.
    return (ItemCartFreeItemBinding)bind(component, view, R.layout.item_cart_free_item);
  }
}
