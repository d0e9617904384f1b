/*
 * Declares typed handles for the views of the kitchen receipt item layout, plus one bindable
 * kitchen group and the static factories that produce a binding. The inflate overloads build the
 * view tree from R.layout.item_kitchen_receipt through ViewDataBinding.inflateInternal. bind
 * attaches to a view that was already inflated from that layout. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent(), so every path ends in the same internal call. A
 * subclass supplies setKitchenGroup, and getKitchenGroup returns whatever it stored.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.domain.model.kitchen_receipt.item.SPMKitchenGroup;

public abstract class ItemKitchenReceiptBinding extends ViewDataBinding {
  @NonNull
  public final TextView frameDeny;

  @NonNull
  public final FrameLayout frameImage;

  @NonNull
  public final FrameLayout frameReturn;

  @NonNull
  public final ShapeableImageView imgItemMenu;

  @NonNull
  public final ConstraintLayout lnItem;

  @NonNull
  public final TextView nameCart;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvQuantity;

  /**
   * Holds whatever was last passed to setKitchenGroup, null included; getKitchenGroup returns it
   * with no copy or check.
   */
  @Bindable
  protected SPMKitchenGroup mKitchenGroup;

  /**
   * The views arrive already located and are stored as given; _localFieldCount goes to
   * ViewDataBinding as the number of observable fields this binding tracks.
   */
  protected ItemKitchenReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView frameDeny, FrameLayout frameImage, FrameLayout frameReturn,
      ShapeableImageView imgItemMenu, ConstraintLayout lnItem, TextView nameCart, TextView tvDesc,
      TextView tvQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameDeny = frameDeny;
    this.frameImage = frameImage;
    this.frameReturn = frameReturn;
    this.imgItemMenu = imgItemMenu;
    this.lnItem = lnItem;
    this.nameCart = nameCart;
    this.tvDesc = tvDesc;
    this.tvQuantity = tvQuantity;
  }

  public abstract void setKitchenGroup(@Nullable SPMKitchenGroup kitchenGroup);

  @Nullable
  public SPMKitchenGroup getKitchenGroup() {
    return mKitchenGroup;
  }

  @NonNull
  public static ItemKitchenReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated item is added to root; when false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemKitchenReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemKitchenReceiptBinding>inflateInternal(inflater, R.layout.item_kitchen_receipt, root, attachToRoot, component);
  }

  @NonNull
  public static ItemKitchenReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemKitchenReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the item is neither attached nor given layout parameters from
    // a container.
    return ViewDataBinding.<ItemKitchenReceiptBinding>inflateInternal(inflater, R.layout.item_kitchen_receipt, null, false, component);
  }

  public static ItemKitchenReceiptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemKitchenReceiptBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding that is looked up for item_kitchen_receipt is cast to this type, which holds
    // when view came from that layout.
    return (ItemKitchenReceiptBinding)bind(component, view, R.layout.item_kitchen_receipt);
  }
}
