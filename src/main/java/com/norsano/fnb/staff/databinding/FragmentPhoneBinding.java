/*
 * Holds typed references to the views of the fragment_phone layout and one bindable
 * LoginByOwnerViewModel, and offers static factories that inflate or bind that layout. Every
 * factory ends in inflateInternal or the base bind with R.layout.fragment_phone, so the concrete
 * subclass returned is chosen by the data-binding library. setViewModels is left abstract;
 * getViewModels returns mViewModels, so an implementation has to store the value there for the
 * getter to see it.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.features.ui.login.LoginByOwnerViewModel;

public abstract class FragmentPhoneBinding extends ViewDataBinding {
  public final TextView btnLoginByStaff;

  public final TextInputEditText edtLoginSapoPhone;

  public final AppCompatEditText edtPhoneCode;

  public final FrameLayout frameTop;

  public final AppCompatImageView imageLogo;

  public final AppCompatImageView imgBack;

  public final TextInputLayout layoutUsername;

  public final LinearLayout lnOr;

  public final TextView textRetry;

  public final TextView tvEnter;

  public final AppCompatButton tvLoginSapo;

  public final TextView tvOr;

  public final TextView tvOtherMethod;

  @Bindable
  protected LoginByOwnerViewModel mViewModels;

  /**
   * The view arguments arrive already cast by the subclass from its bound view array.
   * _localFieldCount tells the base class how many observable slots to allocate.
   */
  protected FragmentPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLoginByStaff, TextInputEditText edtLoginSapoPhone,
      AppCompatEditText edtPhoneCode, FrameLayout frameTop, AppCompatImageView imageLogo,
      AppCompatImageView imgBack, TextInputLayout layoutUsername, LinearLayout lnOr,
      TextView textRetry, TextView tvEnter, AppCompatButton tvLoginSapo, TextView tvOr,
      TextView tvOtherMethod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLoginByStaff = btnLoginByStaff;
    this.edtLoginSapoPhone = edtLoginSapoPhone;
    this.edtPhoneCode = edtPhoneCode;
    this.frameTop = frameTop;
    this.imageLogo = imageLogo;
    this.imgBack = imgBack;
    this.layoutUsername = layoutUsername;
    this.lnOr = lnOr;
    this.textRetry = textRetry;
    this.tvEnter = tvEnter;
    this.tvLoginSapo = tvLoginSapo;
    this.tvOr = tvOr;
    this.tvOtherMethod = tvOtherMethod;
  }

  public abstract void setViewModels(LoginByOwnerViewModel viewModels);

  public LoginByOwnerViewModel getViewModels() {
    return mViewModels;
  }

  @NonNull
  public static FragmentPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent. With no parent given, the root is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes parent null and attachToParent false, so no parent layout parameters are applied to
    // the root.
    return ViewDataBinding.<FragmentPhoneBinding>inflateInternal(inflater, R.layout.fragment_phone, null, false, component);
  }

  @NonNull
  public static FragmentPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the inflated root is added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentPhoneBinding>inflateInternal(inflater, R.layout.fragment_phone, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentPhoneBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base bind returns a binding for fragment_phone.
    return (FragmentPhoneBinding)bind(component, view, R.layout.fragment_phone);
  }
}
