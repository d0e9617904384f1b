/*
 * Exposes the fourteen views of the username-and-password login layout as final fields, plus one
 * bindable LoginViewModel. Subclasses receive the located views through the constructor and supply
 * setLoginViewModel. getLoginViewModel simply returns mLoginViewModel. The static overloads
 * without a component forward DataBindingUtil's default component to deprecated twins that inflate
 * or bind login_by_user_fragment.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.features.ui.login.LoginViewModel;

public abstract class LoginByUserFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final TextView btnLoginByAdmin;

  @NonNull
  public final TextView btnLoginByUsername;

  @NonNull
  public final TextView btnOtherStore;

  @NonNull
  public final TextInputEditText edtPassword;

  @NonNull
  public final TextInputEditText edtUsername;

  @NonNull
  public final FrameLayout frameBottom;

  @NonNull
  public final FrameLayout frameTop;

  @NonNull
  public final AppCompatImageView imageLogo;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final TextInputLayout layoutPassword;

  @NonNull
  public final TextInputLayout layoutUsername;

  @NonNull
  public final LinearLayout lnOr;

  @NonNull
  public final TextView tvEnter;

  /**
   * Nothing here assigns this field, so it is null until a subclass sets it, and getLoginViewModel
   * can return null.
   */
  @Bindable
  protected LoginViewModel mLoginViewModel;

  /**
   * Views arrive in the order a subclass passes them, and each is stored in its final field once.
   */
  protected LoginByUserFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnLogin, TextView btnLoginByAdmin, TextView btnLoginByUsername,
      TextView btnOtherStore, TextInputEditText edtPassword, TextInputEditText edtUsername,
      FrameLayout frameBottom, FrameLayout frameTop, AppCompatImageView imageLogo,
      AppCompatImageView imgBack, TextInputLayout layoutPassword, TextInputLayout layoutUsername,
      LinearLayout lnOr, TextView tvEnter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.btnLoginByAdmin = btnLoginByAdmin;
    this.btnLoginByUsername = btnLoginByUsername;
    this.btnOtherStore = btnOtherStore;
    this.edtPassword = edtPassword;
    this.edtUsername = edtUsername;
    this.frameBottom = frameBottom;
    this.frameTop = frameTop;
    this.imageLogo = imageLogo;
    this.imgBack = imgBack;
    this.layoutPassword = layoutPassword;
    this.layoutUsername = layoutUsername;
    this.lnOr = lnOr;
    this.tvEnter = tvEnter;
  }

  /**
   * Accepts null per its annotation. What it stores and whether it schedules a rebind are left to
   * the concrete binding.
   */
  public abstract void setLoginViewModel(@Nullable LoginViewModel loginViewModel);

  @Nullable
  public LoginViewModel getLoginViewModel() {
    return mLoginViewModel;
  }

  @NonNull
  public static LoginByUserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginByUserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned view itself.
    return ViewDataBinding.<LoginByUserFragmentBinding>inflateInternal(inflater, R.layout.login_by_user_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LoginByUserFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginByUserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the view detached and without parent layout parameters.
    return ViewDataBinding.<LoginByUserFragmentBinding>inflateInternal(inflater, R.layout.login_by_user_fragment, null, false, component);
  }

  public static LoginByUserFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginByUserFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binder which binding to build for view, and the cast holds only when
    // that binding is this type.
    return (LoginByUserFragmentBinding)bind(component, view, R.layout.login_by_user_fragment);
  }
}
