/*
 * Gives typed access to the views of the fragment_otp layout and holds one nullable login view
 * model as a bindable variable. Callers get an instance through one of the static inflate or bind
 * methods. Each of these hands the layout resource to the data binding library, which returns the
 * matching concrete subclass. The view fields are final and set once in the constructor. The view
 * model is written only through the abstract setter and read back through the getter.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norsano.fnb.staff.R;

public abstract class FragmentOtpBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnLoginByAdmin;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText edtLoginSapoPhone;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText edtPhoneCode;

  @NonNull
  public final android.widget.FrameLayout frameTop;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageLogo;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgBack;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout layoutUsername;

  @NonNull
  public final android.widget.LinearLayout lnOr;

  @NonNull
  public final android.widget.TextView textRetry;

  @NonNull
  public final android.widget.TextView tvEnter;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton tvLoginSapo;

  @NonNull
  public final android.widget.TextView tvOtherMethod;

  /**
   * Holds the bound view model. The getter returns it as is, so it may be null.
   */
  @Bindable
  protected com.norsano.fnb.staff.features.ui.login.LoginByOwnerViewModel mViewModels;

  /**
   * The base class receives the root, component and local field count first. Each view is then
   * stored once in a final field, so a subclass must pass the views in this parameter order.
   */
  protected FragmentOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnLoginByAdmin,
      com.google.android.material.textfield.TextInputEditText edtLoginSapoPhone,
      androidx.appcompat.widget.AppCompatEditText edtPhoneCode,
      android.widget.FrameLayout frameTop,
      androidx.appcompat.widget.AppCompatImageView imageLogo,
      androidx.appcompat.widget.AppCompatImageView imgBack,
      com.google.android.material.textfield.TextInputLayout layoutUsername,
      android.widget.LinearLayout lnOr,
      android.widget.TextView textRetry,
      android.widget.TextView tvEnter,
      androidx.appcompat.widget.AppCompatButton tvLoginSapo,
      android.widget.TextView tvOtherMethod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLoginByAdmin = btnLoginByAdmin;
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
    this.tvOtherMethod = tvOtherMethod;
  }

  /**
   * Implemented by the concrete subclass. The parameter is nullable, so the view model may be
   * cleared.
   */
  public abstract void setViewModels(@Nullable com.norsano.fnb.staff.features.ui.login.LoginByOwnerViewModel viewModels);

  @Nullable
  public com.norsano.fnb.staff.features.ui.login.LoginByOwnerViewModel getViewModels() {
    return mViewModels;
  }

  /**
   * Uses the default binding component from DataBindingUtil. As with LayoutInflater, root supplies
   * layout parameters and attachToRoot decides whether the inflated view is added to it.
   */
  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_otp through the base class helper with an explicit component, which
   * may be null.
   */
  @Deprecated
  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOtpBinding>inflateInternal(inflater, R.layout.fragment_otp, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new root view is not attached anywhere and gets no layout
   * parameters from a parent.
   */
  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the single-argument form, but with an explicit and possibly null component.
   */
  @Deprecated
  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentOtpBinding>inflateInternal(inflater, R.layout.fragment_otp, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_otp, using the default binding component.
   */
  @NonNull
  public static FragmentOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id lets the library pick the binding class. The cast assumes the view really came
   * from fragment_otp.
   */
  @Deprecated
  @NonNull
  public static FragmentOtpBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOtpBinding)bind(component, view, R.layout.fragment_otp);
  }
}
