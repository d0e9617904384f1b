/*
 * Declares the view references and bindable state for the layout_extra_price_grab layout, along
 * with the static ways to obtain a binding for it. The inflate and bind overloads funnel into
 * inflateInternal or bind with R.layout.layout_extra_price_grab and cast the result to this type.
 * LayoutExtraPriceGrabBindingImpl performs the binding and implements the two abstract setters,
 * which are the way to change mViewModels and mOnClickListener so that a rebind is scheduled.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel;

public abstract class LayoutExtraPriceGrabBinding extends ViewDataBinding {
  /**
   * Set by setViewModels; writing the field directly skips the rebind that setter requests.
   */
  @Bindable
  protected MenuAndOderListViewModel mViewModels;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  public final AppCompatImageView imgErrDiscount;

  public final LinearLayout layoutDiscount;

  public final LinearLayout layoutImDiscount;

  public final LinearLayout layoutPriceItem;

  public final LinearLayout layoutShipping;

  public final LinearLayout layoutTax;

  public final TextView totalMoneyDiscount;

  public final TextView totalPeymentService;

  public final TextView totalPriceItems;

  public final TextView tvMoneyTax;

  /**
   * Takes views already found in the layout; _localFieldCount is the number of observable slots,
   * which LayoutExtraPriceGrabBindingImpl passes as 1.
   */
  protected LayoutExtraPriceGrabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgErrDiscount, LinearLayout layoutDiscount, LinearLayout layoutImDiscount,
      LinearLayout layoutPriceItem, LinearLayout layoutShipping, LinearLayout layoutTax,
      TextView totalMoneyDiscount, TextView totalPeymentService, TextView totalPriceItems,
      TextView tvMoneyTax) {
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

  public abstract void setViewModels(MenuAndOderListViewModel viewModels);

  public MenuAndOderListViewModel getViewModels() {
    return mViewModels;
  }

  public abstract void setOnClickListener(View.OnClickListener onClickListener);

  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Uses the default DataBindingComponent; attachToRoot follows LayoutInflater rules, so with
   * false the caller must add the root view itself.
   */
  public static LayoutExtraPriceGrabBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutExtraPriceGrabBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (LayoutExtraPriceGrabBinding)inflateInternal(inflater, R.layout.layout_extra_price_grab, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root is not attached anywhere.
   */
  public static LayoutExtraPriceGrabBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutExtraPriceGrabBinding inflate(LayoutInflater inflater, Object component) {
    return (LayoutExtraPriceGrabBinding)inflateInternal(inflater, R.layout.layout_extra_price_grab, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from this layout; the cast assumes the view
   * belongs to layout_extra_price_grab.
   */
  public static LayoutExtraPriceGrabBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutExtraPriceGrabBinding bind(View view, Object component) {
    return (LayoutExtraPriceGrabBinding)bind(component, view, R.layout.layout_extra_price_grab);
  }
}
