/*
 * Holds the views of dialog_tax_item, plus two bindable values that a concrete subclass turns into
 * view updates: a click listener and an item count. Callers set them through the abstract setters
 * or through the subclass's generic setVariable, and the getters return whatever was last stored.
 * The static inflate and bind overloads fill in the default component when none is given, then
 * load dialog_tax_item or attach to an existing view of it.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.features.widget.RecyclerViewWithMaxHeight;

public abstract class DialogTaxItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivPaymentMethodDialogClose;

  @NonNull
  public final RelativeLayout rltPaymentMethodDialogToolbar;

  @NonNull
  public final RecyclerViewWithMaxHeight rvTaxItem;

  @NonNull
  public final TextView tvAllPriceTax;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Backs getOnClickListener. The subclass writes it in its setter before it schedules a rebind.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Stays null until setCountItem is called.
   */
  @Bindable
  protected Integer mCountItem;

  protected DialogTaxItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivPaymentMethodDialogClose, RelativeLayout rltPaymentMethodDialogToolbar,
      RecyclerViewWithMaxHeight rvTaxItem, TextView tvAllPriceTax, TextView tvTitle, View viewLine) {
    // The local field count passed through here tells the base class how many observable fields to
    // watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPaymentMethodDialogClose = ivPaymentMethodDialogClose;
    this.rltPaymentMethodDialogToolbar = rltPaymentMethodDialogToolbar;
    this.rvTaxItem = rvTaxItem;
    this.tvAllPriceTax = tvAllPriceTax;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  /**
   * The implementation decides which views receive the listener and when the change reaches them.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setCountItem(@Nullable Integer countItem);

  @Nullable
  public Integer getCountItem() {
    // Returns the last stored count, or null.
    return mCountItem;
  }

  @NonNull
  public static DialogTaxItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves the default component from DataBindingUtil and forwards to the overload that takes
    // one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTaxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller places the returned root.
    return ViewDataBinding.<DialogTaxItemBinding>inflateInternal(inflater, R.layout.dialog_tax_item, null, false, component);
  }

  @NonNull
  public static DialogTaxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTaxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root gives layout params to the inflated view, and attachToRoot decides whether the view
    // is also added to it.
    return ViewDataBinding.<DialogTaxItemBinding>inflateInternal(inflater, R.layout.dialog_tax_item, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTaxItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTaxItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found or created for a view already inflated from dialog_tax_item.
    return (DialogTaxItemBinding)bind(component, view, R.layout.dialog_tax_item);
  }
}
