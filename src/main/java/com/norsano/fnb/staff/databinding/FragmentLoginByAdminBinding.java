/*
 * Exposes the fourteen named views of fragment_login_by_admin (buttons, text views, text inputs
 * with their layouts, frames and images) as final fields. It also holds a nullable
 * LoginByOwnerViewModel under the plural name viewModels. inflate creates a new tree through
 * ViewDataBinding.inflateInternal and bind wraps an existing root. The short overloads insert
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones. The subclass resolves
 * every view, passes it to the protected constructor and implements setViewModels.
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
import com.norsano.fnb.staff.features.ui.login.LoginByOwnerViewModel;

public abstract class FragmentLoginByAdminBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final TextView btnLoginByAdmin;

  @NonNull
  public final TextView btnLoginByCode;

  @NonNull
  public final TextView btnLoginOther;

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
   * The name is plural, and so are its accessors, setViewModels and getViewModels; the subclass
   * accepts it under variable id 55.
   */
  @Bindable
  protected LoginByOwnerViewModel mViewModels;

  /**
   * Parameters run in alphabetical order of field name, not slot order; because the two
   * TextInputEditText parameters share a type, swapping them in the subclass would compile yet
   * bind username and password to each other's views.
   */
  protected FragmentLoginByAdminBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnLogin, TextView btnLoginByAdmin,
      TextView btnLoginByCode, TextView btnLoginOther, TextInputEditText edtPassword,
      TextInputEditText edtUsername, FrameLayout frameBottom, FrameLayout frameTop,
      AppCompatImageView imageLogo, AppCompatImageView imgBack, TextInputLayout layoutPassword,
      TextInputLayout layoutUsername, LinearLayout lnOr, TextView tvEnter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.btnLoginByAdmin = btnLoginByAdmin;
    this.btnLoginByCode = btnLoginByCode;
    this.btnLoginOther = btnLoginOther;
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

  public abstract void setViewModels(@Nullable LoginByOwnerViewModel viewModels);

  @Nullable
  public LoginByOwnerViewModel getViewModels() {
    return mViewModels;
  }

  @NonNull
  public static FragmentLoginByAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginByAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching; the caller adds getRoot() where it is
    // needed.
    return ViewDataBinding.<FragmentLoginByAdminBinding>inflateInternal(inflater, R.layout.fragment_login_by_admin, null, false, component);
  }

  @NonNull
  public static FragmentLoginByAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginByAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root right away; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentLoginByAdminBinding>inflateInternal(inflater, R.layout.fragment_login_by_admin, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginByAdminBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginByAdminBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_login_by_admin tree.
    return (FragmentLoginByAdminBinding)bind(component, view, R.layout.fragment_login_by_admin);
  }
}
