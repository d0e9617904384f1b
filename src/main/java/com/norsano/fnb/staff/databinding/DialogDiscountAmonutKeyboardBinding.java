/*
 * Binds the dialog_discount_amonut_keyboard layout, holding twenty-two views as final fields:
 * close, clear, apply and delete controls, currency and percent icons, a title, a price line with
 * its type, and twelve digit keys including double and triple zero. Two bindable listeners are
 * kept apart, one for the non-digit controls and one for the number keys, with abstract setters
 * and plain getters. Instances come from the static inflate or bind methods, which pass this
 * layout id to ViewDataBinding.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

@SuppressWarnings("unused")
public abstract class DialogDiscountAmonutKeyboardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final RelativeLayout layoutClear;

  @NonNull
  public final RelativeLayout layoutKeyboardApply;

  @NonNull
  public final RelativeLayout layoutKeyboardDelete;

  @NonNull
  public final LinearLayout lnDiscount;

  @NonNull
  public final AppCompatImageView tvDiscountAmountKeyboardCurrency;

  @NonNull
  public final AppCompatImageView tvDiscountAmountKeyboardPercent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtDoubleZero;

  @NonNull
  public final TextView txtEight;

  @NonNull
  public final TextView txtFive;

  @NonNull
  public final TextView txtFour;

  @NonNull
  public final TextView txtNine;

  @NonNull
  public final TextView txtOne;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtPriceType;

  @NonNull
  public final TextView txtSeven;

  @NonNull
  public final TextView txtSix;

  @NonNull
  public final TextView txtThree;

  @NonNull
  public final TextView txtTripleZero;

  @NonNull
  public final TextView txtTwo;

  @NonNull
  public final TextView txtZero;

  /**
   * Read back by getOnClickListener; the subclass implementing the abstract setter decides which
   * views receive it.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Kept apart from mOnClickListener so digit presses and the other controls can go to different
   * handlers.
   */
  @Bindable
  protected View.OnClickListener mOnNumberKeyboardClickListener;

  /**
   * Twenty-two views are stored in this parameter order; a subclass must pass them in exactly this
   * sequence, since many share the TextView type and a swapped pair would still compile.
   */
  protected DialogDiscountAmonutKeyboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgClose, RelativeLayout layoutClear,
      RelativeLayout layoutKeyboardApply, RelativeLayout layoutKeyboardDelete,
      LinearLayout lnDiscount, AppCompatImageView tvDiscountAmountKeyboardCurrency,
      AppCompatImageView tvDiscountAmountKeyboardPercent, TextView tvTitle,
      TextView txtDoubleZero, TextView txtEight, TextView txtFive, TextView txtFour,
      TextView txtNine, TextView txtOne, TextView txtPrice, TextView txtPriceType,
      TextView txtSeven, TextView txtSix, TextView txtThree, TextView txtTripleZero,
      TextView txtTwo, TextView txtZero) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.layoutClear = layoutClear;
    this.layoutKeyboardApply = layoutKeyboardApply;
    this.layoutKeyboardDelete = layoutKeyboardDelete;
    this.lnDiscount = lnDiscount;
    this.tvDiscountAmountKeyboardCurrency = tvDiscountAmountKeyboardCurrency;
    this.tvDiscountAmountKeyboardPercent = tvDiscountAmountKeyboardPercent;
    this.tvTitle = tvTitle;
    this.txtDoubleZero = txtDoubleZero;
    this.txtEight = txtEight;
    this.txtFive = txtFive;
    this.txtFour = txtFour;
    this.txtNine = txtNine;
    this.txtOne = txtOne;
    this.txtPrice = txtPrice;
    this.txtPriceType = txtPriceType;
    this.txtSeven = txtSeven;
    this.txtSix = txtSix;
    this.txtThree = txtThree;
    this.txtTripleZero = txtTripleZero;
    this.txtTwo = txtTwo;
    this.txtZero = txtZero;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Abstract; the subclass decides which of the keys receive this listener and when they are
   * updated.
   */
  public abstract void setOnNumberKeyboardClickListener(
      @Nullable View.OnClickListener onNumberKeyboardClickListener);

  @Nullable
  public View.OnClickListener getOnNumberKeyboardClickListener() {
    return mOnNumberKeyboardClickListener;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated root is added to root,
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static DialogDiscountAmonutKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDiscountAmonutKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDiscountAmonutKeyboardBinding>inflateInternal(inflater, R.layout.dialog_discount_amonut_keyboard, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDiscountAmonutKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Null parent and attachToRoot false: the caller must add getRoot() to a container itself.
   */
  @NonNull
  @Deprecated
  public static DialogDiscountAmonutKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDiscountAmonutKeyboardBinding>inflateInternal(inflater, R.layout.dialog_discount_amonut_keyboard, null, false, component);
  }

  public static DialogDiscountAmonutKeyboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Finds the binding for view under this layout id and casts it to this type.
   */
  @Deprecated
  public static DialogDiscountAmonutKeyboardBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogDiscountAmonutKeyboardBinding)bind(component, view, R.layout.dialog_discount_amonut_keyboard);
  }
}
