/*
 * Exposes the views of the dialog_tax_and_fee_by_item layout as public final fields, plus static
 * factories that inflate that layout or bind an already inflated view of it. Each overload that
 * lacks a component fills in DataBindingUtil's default component and forwards to a deprecated
 * overload. That overload passes the layout id to inflateInternal or bind. The fields are assigned
 * once, in the protected constructor, which a concrete subclass calls with the views it has
 * located in the inflated tree.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsano.fnb.staff.R;

public abstract class DialogTaxAndFeeByItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivCheckServiceFee;

  @NonNull
  public final AppCompatImageView ivCheckTax;

  @NonNull
  public final View lineSeviceFee;

  @NonNull
  public final RecyclerView taxRv;

  @NonNull
  public final TextView tvPercentServiceFee;

  @NonNull
  public final TextView tvServiceFee;

  @NonNull
  public final TextView tvTax;

  @NonNull
  public final TextView tvTaxAndFeeDesc;

  @NonNull
  public final TextView tvTaxPrice;

  @NonNull
  public final TextView tvTitle;

  protected DialogTaxAndFeeByItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnConfirm, View divider, AppCompatImageView ivCheckServiceFee,
      AppCompatImageView ivCheckTax, View lineSeviceFee, RecyclerView taxRv,
      TextView tvPercentServiceFee, TextView tvServiceFee, TextView tvTax, TextView tvTaxAndFeeDesc,
      TextView tvTaxPrice, TextView tvTitle) {
    // _localFieldCount tells the base class how many observable fields it must track for change
    // notifications.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.divider = divider;
    this.ivCheckServiceFee = ivCheckServiceFee;
    this.ivCheckTax = ivCheckTax;
    this.lineSeviceFee = lineSeviceFee;
    this.taxRv = taxRv;
    this.tvPercentServiceFee = tvPercentServiceFee;
    this.tvServiceFee = tvServiceFee;
    this.tvTax = tvTax;
    this.tvTaxAndFeeDesc = tvTaxAndFeeDesc;
    this.tvTaxPrice = tvTaxPrice;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogTaxAndFeeByItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component registered with DataBindingUtil may be null, and the deprecated
    // overload accepts that.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTaxAndFeeByItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return the inflated root unattached, so the caller must
    // add it to a container or dialog window itself.
    return ViewDataBinding.<DialogTaxAndFeeByItemBinding>inflateInternal(inflater, R.layout.dialog_tax_and_fee_by_item, null, false, component);
  }

  @NonNull
  public static DialogTaxAndFeeByItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root, when given, supplies layout params for the inflated view, and it is added to root
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTaxAndFeeByItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTaxAndFeeByItemBinding>inflateInternal(inflater, R.layout.dialog_tax_and_fee_by_item, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTaxAndFeeByItemBinding bind(@NonNull View view) {
    // Used when the layout has already been inflated elsewhere, for example by a dialog's own
    // inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTaxAndFeeByItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from dialog_tax_and_fee_by_item, then
    // casts it to this type.
    return (DialogTaxAndFeeByItemBinding)bind(component, view, R.layout.dialog_tax_and_fee_by_item);
  }
}
