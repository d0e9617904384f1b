/*
 * Declares the typed binding for the hourly cart row layout. It holds final references to the
 * row's views and two bindable variables, a row model and a click listener, whose setters are left
 * abstract for the generated subclass. Callers get an instance from the static inflate or bind
 * factories, which resolve the concrete class for R.layout.item_cart_item_by_hour_grab. They then
 * set the variables, and the subclass pushes those values onto the views on its next binding pass.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.features.model.order.SPItemModelView;

public abstract class ItemCartItemByHourGrabBinding extends ViewDataBinding {
  /**
   * Row model read during the binding pass. Only the subclass setter writes it, so the getter
   * returns whatever was last set, which may be null.
   */
  @Bindable
  protected SPItemModelView mViewModels;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  public final FrameLayout frameToolTip;

  public final ConstraintLayout layoutRoot;

  public final LinearLayout lnPrice;

  public final TextView nameCart;

  public final TextView noteCart;

  public final TextView priceCart;

  public final TextView tvItemImmediateDiscount;

  /**
   * Receives views already located by the subclass and keeps them in final fields.
   * _localFieldCount is the number of observable fields the subclass watches.
   */
  protected ItemCartItemByHourGrabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameToolTip, ConstraintLayout layoutRoot, LinearLayout lnPrice, TextView nameCart,
      TextView noteCart, TextView priceCart, TextView tvItemImmediateDiscount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameToolTip = frameToolTip;
    this.layoutRoot = layoutRoot;
    this.lnPrice = lnPrice;
    this.nameCart = nameCart;
    this.noteCart = noteCart;
    this.priceCart = priceCart;
    this.tvItemImmediateDiscount = tvItemImmediateDiscount;
  }

  /**
   * The implementation stores the value, sets a dirty bit and requests a rebind, so the views
   * change on the next binding pass rather than during this call.
   */
  public abstract void setViewModels(@Nullable SPItemModelView viewModels);

  @Nullable
  public SPItemModelView getViewModels() {
    return mViewModels;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ItemCartItemByHourGrabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false the row takes layout params from
    // root but is not added to it, which is how adapter rows are normally inflated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCartItemByHourGrabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCartItemByHourGrabBinding>inflateInternal(inflater, R.layout.item_cart_item_by_hour_grab, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCartItemByHourGrabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCartItemByHourGrabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and nothing is attached, so the root view gets no layout params from a
    // container.
    return ViewDataBinding.<ItemCartItemByHourGrabBinding>inflateInternal(inflater, R.layout.item_cart_item_by_hour_grab, null, false, component);
  }

  public static ItemCartItemByHourGrabBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this same layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCartItemByHourGrabBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCartItemByHourGrabBinding)bind(component, view, R.layout.item_cart_item_by_hour_grab);
  }
}
