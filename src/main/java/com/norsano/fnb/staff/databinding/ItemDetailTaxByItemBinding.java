/*
 * Typed binding base for the item_detail_tax_by_item layout. It holds three views and two bindable
 * inputs, an SPMOrderPaymentMethod and a click listener, and leaves their setters to a generated
 * subclass. The static inflate and bind overloads all pass the layout id to ViewDataBinding, using
 * the default binding component when none is given.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.domain.model.order.SPMOrderPaymentMethod;

/**
 * The public view fields are final and set once in the constructor, so callers can read them as
 * soon as inflate or bind returns.
 */
public abstract class ItemDetailTaxByItemBinding extends ViewDataBinding {
  @Bindable
  protected SPMOrderPaymentMethod mViewModel;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  public final TextView tvItemName;

  public final TextView tvPrice;

  public final View vItemPaymentMethodDivider;

  /**
   * The subclass passes the views in this order from its mapped array, so the parameter order
   * decides which view lands in which field.
   */
  protected ItemDetailTaxByItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvItemName, TextView tvPrice, View vItemPaymentMethodDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItemName = tvItemName;
    this.tvPrice = tvPrice;
    this.vItemPaymentMethodDivider = vItemPaymentMethodDivider;
  }

  public abstract void setViewModel(@Nullable SPMOrderPaymentMethod viewModel);

  @Nullable
  public SPMOrderPaymentMethod getViewModel() {
    return mViewModel;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ItemDetailTaxByItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, keeping the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailTaxByItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root only supplies layout params for the
    // inflated view.
    return ViewDataBinding.<ItemDetailTaxByItemBinding>inflateInternal(inflater, R.layout.item_detail_tax_by_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailTaxByItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailTaxByItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy.
    return ViewDataBinding.<ItemDetailTaxByItemBinding>inflateInternal(inflater, R.layout.item_detail_tax_by_item, null, false, component);
  }

  public static ItemDetailTaxByItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailTaxByItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from this layout and casts it to this type.
    return (ItemDetailTaxByItemBinding)bind(component, view, R.layout.item_detail_tax_by_item);
  }
}
