/*
 * Declares the binding type for the item_kitchen_detail layout: eleven views held as final fields
 * and two bindable values, a kitchen item and a boxed Integer type, whose setters are left to a
 * subclass. The static inflate and bind overloads resolve the default binding component when none
 * is given, then hand off to ViewDataBinding with R.layout.item_kitchen_detail.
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
import com.norsano.fnb.staff.domain.model.kitchen_receipt.item.SPMKitchenItem;

public abstract class ItemKitchenDetailBinding extends ViewDataBinding {
  @NonNull
  public final View dividerItemBillTop;

  @NonNull
  public final FrameLayout frameReturn;

  @NonNull
  public final AppCompatImageView imgTag;

  @NonNull
  public final View ivDash;

  @NonNull
  public final ConstraintLayout lnItem;

  @NonNull
  public final TextView tvModSet;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvVariant;

  @NonNull
  public final TextView txtCardName;

  @Bindable
  protected SPMKitchenItem mKitchenItem;

  /**
   * Kept boxed so it can be null; the subclass turns it into an int with safeUnbox before handing
   * it to the adapters.
   */
  @Bindable
  protected Integer mType;

  /**
   * Stores views that the caller has already located, in the order of the parameters; the local
   * field count passes straight through to ViewDataBinding.
   */
  protected ItemKitchenDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerItemBillTop, FrameLayout frameReturn, AppCompatImageView imgTag, View ivDash,
      ConstraintLayout lnItem, TextView tvModSet, TextView tvName, TextView tvNote,
      TextView tvQuantity, TextView tvVariant, TextView txtCardName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerItemBillTop = dividerItemBillTop;
    this.frameReturn = frameReturn;
    this.imgTag = imgTag;
    this.ivDash = ivDash;
    this.lnItem = lnItem;
    this.tvModSet = tvModSet;
    this.tvName = tvName;
    this.tvNote = tvNote;
    this.tvQuantity = tvQuantity;
    this.tvVariant = tvVariant;
    this.txtCardName = txtCardName;
  }

  /**
   * The subclass setter must store the item, mark it dirty and request a rebind; getKitchenItem
   * only returns the stored field.
   */
  public abstract void setKitchenItem(@Nullable SPMKitchenItem kitchenItem);

  @Nullable
  public SPMKitchenItem getKitchenItem() {
    return mKitchenItem;
  }

  /**
   * Accepts null, which the subclass later unboxes to 0.
   */
  public abstract void setType(@Nullable Integer type);

  @Nullable
  public Integer getType() {
    return mType;
  }

  @NonNull
  public static ItemKitchenDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so this overload matches the four-argument
    // one with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemKitchenDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemKitchenDetailBinding>inflateInternal(inflater, R.layout.item_kitchen_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemKitchenDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemKitchenDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ItemKitchenDetailBinding>inflateInternal(inflater, R.layout.item_kitchen_detail, null, false, component);
  }

  @NonNull
  public static ItemKitchenDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemKitchenDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_kitchen_detail.
    return (ItemKitchenDetailBinding)bind(component, view, R.layout.item_kitchen_detail);
  }
}
