/*
 * Gives typed access to the fourteen views of the dialog_tax_and_fee layout: title and
 * description, a tax row and a service fee row each with a label, a percent text, a check icon and
 * a line view, plus a divider, spIvDetail and cancel and confirm buttons. Every inflate overload
 * reaches ViewDataBinding.inflateInternal with R.layout.dialog_tax_and_fee. Every bind overload
 * reaches the library's bind. The overloads that lack a component use DataBindingUtil's default
 * one. The protected constructor sets each final field once.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

public abstract class DialogTaxAndFeeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  /**
   * Typed as a plain View, like lineSeviceFee and lineTax, so only View methods are available on
   * it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivCheckServiceFee;

  @NonNull
  public final AppCompatImageView ivCheckTax;

  @NonNull
  public final View lineSeviceFee;

  @NonNull
  public final View lineTax;

  @NonNull
  public final AppCompatImageView spIvDetail;

  @NonNull
  public final TextView tvPercentServiceFee;

  @NonNull
  public final TextView tvPercentTax;

  @NonNull
  public final TextView tvServiceFee;

  @NonNull
  public final TextView tvTax;

  @NonNull
  public final TextView tvTaxAndFeeDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * The fourteen views follow the library arguments in a fixed positional order. Eight are
   * TextViews, three are AppCompatImageViews and three are plain Views, so a misordered call, for
   * example tvTax and tvPercentTax swapped, still compiles and silently binds the wrong view.
   */
  protected DialogTaxAndFeeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnConfirm, View divider, AppCompatImageView ivCheckServiceFee,
      AppCompatImageView ivCheckTax, View lineSeviceFee, View lineTax,
      AppCompatImageView spIvDetail, TextView tvPercentServiceFee, TextView tvPercentTax,
      TextView tvServiceFee, TextView tvTax, TextView tvTaxAndFeeDesc, TextView tvTitle) {
    // The parent must be initialised before the final view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.divider = divider;
    this.ivCheckServiceFee = ivCheckServiceFee;
    this.ivCheckTax = ivCheckTax;
    this.lineSeviceFee = lineSeviceFee;
    this.lineTax = lineTax;
    this.spIvDetail = spIvDetail;
    this.tvPercentServiceFee = tvPercentServiceFee;
    this.tvPercentTax = tvPercentTax;
    this.tvServiceFee = tvServiceFee;
    this.tvTax = tvTax;
    this.tvTaxAndFeeDesc = tvTaxAndFeeDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogTaxAndFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil and forwards.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTaxAndFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTaxAndFeeBinding>inflateInternal(inflater, R.layout.dialog_tax_and_fee, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTaxAndFeeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the root, for example to a dialog window.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTaxAndFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach, with the component passed through to inflateInternal.
    return ViewDataBinding.<DialogTaxAndFeeBinding>inflateInternal(inflater, R.layout.dialog_tax_and_fee, null, false, component);
  }

  public static DialogTaxAndFeeBinding bind(@NonNull View view) {
    // Uses the default component to bind a view inflated from the tax and fee layout.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTaxAndFeeBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding returned for this layout id to the tax and fee binding.
    return (DialogTaxAndFeeBinding)bind(component, view, R.layout.dialog_tax_and_fee);
  }
}
