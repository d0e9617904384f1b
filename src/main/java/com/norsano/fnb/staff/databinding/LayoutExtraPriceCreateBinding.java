/*
 * Declares the public surface of the extra-price section used while creating an order. It holds
 * ten typed view references for the discount, tax, shipping, service-fee and item-total rows, plus
 * two bindable variables: a click listener and a MenuAndOderListViewModel. The variable setters
 * are abstract, so the concrete subclass stores the value, marks it dirty and schedules a rebind,
 * while the getters here only read the stored fields. Static inflate and bind methods produce an
 * instance for R.layout.layout_extra_price_create and default the binding component when none is
 * given.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel;

public abstract class LayoutExtraPriceCreateBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgErrDiscount;

  @NonNull
  public final LinearLayout layoutDiscount;

  @NonNull
  public final LinearLayout layoutImDiscount;

  @NonNull
  public final LinearLayout layoutPriceItem;

  @NonNull
  public final LinearLayout layoutShipping;

  @NonNull
  public final LinearLayout layoutTax;

  @NonNull
  public final TextView totalMoneyDiscount;

  @NonNull
  public final TextView totalPeymentService;

  @NonNull
  public final TextView totalPriceItems;

  @NonNull
  public final TextView tvMoneyTax;

  /**
   * Kept here so the getter works, but written only through the subclass setter so that each
   * change is flagged for rebinding.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Source of the cart data shown by the views; while it is null, the next pass feeds the views
   * null values.
   */
  @Bindable
  protected MenuAndOderListViewModel mViewModels;

  /**
   * Views arrive already resolved from the layout; each is stored once and never reassigned.
   */
  protected LayoutExtraPriceCreateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgErrDiscount, LinearLayout layoutDiscount,
      LinearLayout layoutImDiscount, LinearLayout layoutPriceItem, LinearLayout layoutShipping,
      LinearLayout layoutTax, TextView totalMoneyDiscount, TextView totalPeymentService,
      TextView totalPriceItems, TextView tvMoneyTax) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgErrDiscount = imgErrDiscount;
    this.layoutDiscount = layoutDiscount;
    this.layoutImDiscount = layoutImDiscount;
    this.layoutPriceItem = layoutPriceItem;
    this.layoutShipping = layoutShipping;
    this.layoutTax = layoutTax;
    this.totalMoneyDiscount = totalMoneyDiscount;
    this.totalPeymentService = totalPeymentService;
    this.totalPriceItems = totalPriceItems;
    this.tvMoneyTax = tvMoneyTax;
  }

  /**
   * The implementation must both store the listener and request a rebind; assigning
   * mOnClickListener directly would skip the view update.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setViewModels(@Nullable MenuAndOderListViewModel viewModels);

  @Nullable
  public MenuAndOderListViewModel getViewModels() {
    return mViewModels;
  }

  @NonNull
  public static LayoutExtraPriceCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutExtraPriceCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutExtraPriceCreateBinding>inflateInternal(inflater, R.layout.layout_extra_price_create, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutExtraPriceCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutExtraPriceCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving attachment to the caller.
    return ViewDataBinding.<LayoutExtraPriceCreateBinding>inflateInternal(inflater, R.layout.layout_extra_price_create, null, false, component);
  }

  public static LayoutExtraPriceCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutExtraPriceCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the view must come from this layout for the cast to hold.
    return (LayoutExtraPriceCreateBinding)bind(component, view, R.layout.layout_extra_price_create);
  }
}
