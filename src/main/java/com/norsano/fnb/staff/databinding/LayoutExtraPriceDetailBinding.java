/*
 * Declares the binding surface for the extra-price section of the order-detail layout. It holds
 * ten typed views covering the item total, discount, immediate-discount, tax, service-fee and
 * shipping rows, plus a bindable click listener and a MenuAndOderListViewModel. The getters read
 * the stored variables, while the abstract setters leave storing, dirty-marking and rebinding to a
 * concrete subclass. Static factories inflate R.layout.layout_extra_price_detail or bind an
 * existing view, filling in DataBindingUtil's default component when none is passed.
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

public abstract class LayoutExtraPriceDetailBinding extends ViewDataBinding {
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
   * Written through setOnClickListener so that changes reach the views on a rebind;
   * getOnClickListener returns whatever was last set, possibly null.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Written through setViewModels in the same way; the setter's annotation allows null.
   */
  @Bindable
  protected MenuAndOderListViewModel mViewModels;

  /**
   * Each view reference is assigned once here from the views the subclass located.
   */
  protected LayoutExtraPriceDetailBinding(Object _bindingComponent, View _root,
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
   * Subclasses supply the storing and the rebinding; this class only declares the contract.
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
  public static LayoutExtraPriceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutExtraPriceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutExtraPriceDetailBinding>inflateInternal(inflater, R.layout.layout_extra_price_detail, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutExtraPriceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutExtraPriceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with a null parent, so the caller adds the root to a hierarchy.
    return ViewDataBinding.<LayoutExtraPriceDetailBinding>inflateInternal(inflater, R.layout.layout_extra_price_detail, null, false, component);
  }

  public static LayoutExtraPriceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutExtraPriceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view, which must come from this layout for the cast to succeed.
    return (LayoutExtraPriceDetailBinding)bind(component, view, R.layout.layout_extra_price_detail);
  }
}
