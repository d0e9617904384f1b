/*
 * Declares the views of the pop_up_delivery layout and one bindable SPMCart variable, with static
 * factories that inflate or bind that layout. The concrete subclass implements setSpmCart, stores
 * the cart in mSpmCart and uses it to drive the shipping views. getSpmCart only reports what was
 * last set.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.domain.model.cart.SPMCart;

public abstract class PopUpDeliveryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lnContent;

  @NonNull
  public final TextView tvCancelDelivery;

  @NonNull
  public final TextView tvFindShipper;

  @NonNull
  public final TextView tvKitchen;

  @NonNull
  public final TextView tvSwitchPartner;

  @NonNull
  public final View viewFindShipper;

  @NonNull
  public final View viewKitchen;

  @NonNull
  public final View viewSwitchPartner;

  /**
   * Written by the subclass's setSpmCart; it stays null until a cart is set, and can be set back
   * to null.
   */
  @Bindable
  protected SPMCart mSpmCart;

  /**
   * The eight views are located by the subclass and passed in; a _localFieldCount of 0 there means
   * no observable fields are watched.
   */
  protected PopUpDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lnContent, TextView tvCancelDelivery, TextView tvFindShipper, TextView tvKitchen,
      TextView tvSwitchPartner, View viewFindShipper, View viewKitchen, View viewSwitchPartner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lnContent = lnContent;
    this.tvCancelDelivery = tvCancelDelivery;
    this.tvFindShipper = tvFindShipper;
    this.tvKitchen = tvKitchen;
    this.tvSwitchPartner = tvSwitchPartner;
    this.viewFindShipper = viewFindShipper;
    this.viewKitchen = viewKitchen;
    this.viewSwitchPartner = viewSwitchPartner;
  }

  /**
   * Implementations store the cart, mark it dirty and schedule a rebind, so the views update on
   * the next binding pass rather than at once.
   */
  public abstract void setSpmCart(@Nullable SPMCart spmCart);

  @Nullable
  public SPMCart getSpmCart() {
    // Returns the stored reference; it does not read anything back from the views.
    return mSpmCart;
  }

  @NonNull
  public static PopUpDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The binding's root is attached to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopUpDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The pop_up_delivery resource selects this binding type inside inflateInternal.
    return ViewDataBinding.<PopUpDeliveryBinding>inflateInternal(inflater, R.layout.pop_up_delivery, root, attachToRoot, component);
  }

  @NonNull
  public static PopUpDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopUpDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and not attached.
    return ViewDataBinding.<PopUpDeliveryBinding>inflateInternal(inflater, R.layout.pop_up_delivery, null, false, component);
  }

  public static PopUpDeliveryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopUpDeliveryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from pop_up_delivery.
    return (PopUpDeliveryBinding)bind(component, view, R.layout.pop_up_delivery);
  }
}
