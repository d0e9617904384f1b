/*
 * Declares typed handles for the dialog_gender layout, plus static factories that inflate it or
 * bind an existing view. The handles are a toolbar holding a close icon and title, and two groups,
 * lnMen and lnFemale, each with a text label and an icon. All factories end in inflateInternal or
 * bind with R.layout.dialog_gender, and the default component is used when none is passed. The
 * constructor passes the component, root and local field count to ViewDataBinding before storing
 * the nine views.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

public abstract class DialogGenderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivFemale;

  @NonNull
  public final AppCompatImageView ivMale;

  @NonNull
  public final AppCompatImageView ivPaymentMethodDialogClose;

  @NonNull
  public final LinearLayout lnFemale;

  @NonNull
  public final LinearLayout lnMen;

  @NonNull
  public final RelativeLayout rltPaymentMethodDialogToolbar;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvMale;

  @NonNull
  public final TextView tvTitle;

  /**
   * The view parameters are in alphabetical field order, from ivFemale to tvTitle. A subclass must
   * supply its views in that order.
   */
  protected DialogGenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivFemale, AppCompatImageView ivMale,
      AppCompatImageView ivPaymentMethodDialogClose, LinearLayout lnFemale, LinearLayout lnMen,
      RelativeLayout rltPaymentMethodDialogToolbar, TextView tvFemale, TextView tvMale,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFemale = ivFemale;
    this.ivMale = ivMale;
    this.ivPaymentMethodDialogClose = ivPaymentMethodDialogClose;
    this.lnFemale = lnFemale;
    this.lnMen = lnMen;
    this.rltPaymentMethodDialogToolbar = rltPaymentMethodDialogToolbar;
    this.tvFemale = tvFemale;
    this.tvMale = tvMale;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogGenderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGenderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root. With false, root only provides layout
    // parameters.
    return ViewDataBinding.<DialogGenderBinding>inflateInternal(inflater, R.layout.dialog_gender, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned hierarchy stays detached.
    return ViewDataBinding.<DialogGenderBinding>inflateInternal(inflater, R.layout.dialog_gender, null, false, component);
  }

  public static DialogGenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGenderBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from dialog_gender.
    return (DialogGenderBinding)bind(component, view, R.layout.dialog_gender);
  }
}
