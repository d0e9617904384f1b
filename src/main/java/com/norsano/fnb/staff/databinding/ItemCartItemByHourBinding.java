/*
 * Declares the binding for the item_cart_item_by_hour layout. This cart row has name, note, price
 * and discount texts plus three time labels, tvTimeIn, tvTimeUsed and tvTempTime. It keeps final
 * references to ten views and two bindable variables, the row model and a click listener, whose
 * setters a subclass implements. The static inflate and bind methods pass this layout's id to
 * ViewDataBinding and return the result typed as this class.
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

/**
 * Views are assigned once in the constructor; the m-fields change only through subclass setters.
 */
public abstract class ItemCartItemByHourBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameToolTip;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final LinearLayout lnPrice;

  @NonNull
  public final TextView nameCart;

  @NonNull
  public final TextView noteCart;

  @NonNull
  public final TextView priceCart;

  @NonNull
  public final TextView tvItemImmediateDiscount;

  @NonNull
  public final TextView tvTempTime;

  @NonNull
  public final TextView tvTimeIn;

  @NonNull
  public final TextView tvTimeUsed;

  @Bindable
  protected SPItemModelView mViewModels;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Stores the views located by the subclass in parameter order; _localFieldCount passes through
   * to ViewDataBinding unchanged.
   */
  protected ItemCartItemByHourBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameToolTip, ConstraintLayout layoutRoot, LinearLayout lnPrice,
      TextView nameCart, TextView noteCart, TextView priceCart, TextView tvItemImmediateDiscount,
      TextView tvTempTime, TextView tvTimeIn, TextView tvTimeUsed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameToolTip = frameToolTip;
    this.layoutRoot = layoutRoot;
    this.lnPrice = lnPrice;
    this.nameCart = nameCart;
    this.noteCart = noteCart;
    this.priceCart = priceCart;
    this.tvItemImmediateDiscount = tvItemImmediateDiscount;
    this.tvTempTime = tvTempTime;
    this.tvTimeIn = tvTimeIn;
    this.tvTimeUsed = tvTimeUsed;
  }

  /**
   * The concrete setter marks the model dirty and schedules a rebind; the getter returns whatever
   * was last stored, null included.
   */
  public abstract void setViewModels(@Nullable SPItemModelView viewModels);

  public SPItemModelView getViewModels() {
    return mViewModels;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot false, root only contributes layout
   * parameters.
   */
  @NonNull
  public static ItemCartItemByHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload taking an explicit binding component; the three-argument inflate delegates here.
   */
  @NonNull
  @Deprecated
  public static ItemCartItemByHourBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCartItemByHourBinding>inflateInternal(inflater, R.layout.item_cart_item_by_hour, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view is not attached and gets no container layout parameters.
   */
  @NonNull
  public static ItemCartItemByHourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCartItemByHourBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCartItemByHourBinding>inflateInternal(inflater, R.layout.item_cart_item_by_hour, null, false, component);
  }

  /**
   * The cast in the two-argument form assumes the view was inflated from item_cart_item_by_hour.
   */
  public static ItemCartItemByHourBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCartItemByHourBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCartItemByHourBinding)bind(component, view, R.layout.item_cart_item_by_hour);
  }
}
