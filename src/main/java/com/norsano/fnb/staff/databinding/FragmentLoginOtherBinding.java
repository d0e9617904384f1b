/*
 * Exposes the fifteen named views of fragment_login_other as final fields and holds a nullable
 * LoginByOwnerViewModel under the plural name viewModels, the same model type that
 * fragment_login_by_admin's binding holds. The static inflate overloads create a new tree through
 * ViewDataBinding.inflateInternal, and bind wraps an existing root. The overloads without a
 * component supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones.
 * Subclasses resolve the views, hand them to the protected constructor and implement
 * setViewModels.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.features.ui.login.LoginByOwnerViewModel;

public abstract class FragmentLoginOtherBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameTop;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final AppCompatImageView imgPassword;

  @NonNull
  public final ConstraintLayout layoutLoginByCode;

  @NonNull
  public final ConstraintLayout layoutLoginByPassword;

  @NonNull
  public final LinearLayout lnContent;

  @NonNull
  public final TextView tvEnter;

  @NonNull
  public final TextView tvOtherLoginMethodBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtOtp;

  @NonNull
  public final TextView txtSendCode;

  @NonNull
  public final TextView txtSendCodeContent;

  @NonNull
  public final TextView txtUsePassword;

  @NonNull
  public final TextView txtUsePasswordContent;

  /**
   * Null until setViewModels runs; getViewModels returns whatever reference was last stored.
   */
  @Bindable
  protected LoginByOwnerViewModel mViewModels;

  /**
   * Arguments arrive in alphabetical order of field name. Several share a type: two
   * ConstraintLayouts, three AppCompatImageViews and eight TextViews. A subclass call that passes
   * them out of order still compiles, but binds names to the wrong views.
   */
  protected FragmentLoginOtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameTop, AppCompatImageView imgBack, AppCompatImageView imgLogo,
      AppCompatImageView imgPassword, ConstraintLayout layoutLoginByCode,
      ConstraintLayout layoutLoginByPassword, LinearLayout lnContent, TextView tvEnter,
      TextView tvOtherLoginMethodBack, TextView tvTitle, TextView txtOtp, TextView txtSendCode,
      TextView txtSendCodeContent, TextView txtUsePassword, TextView txtUsePasswordContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameTop = frameTop;
    this.imgBack = imgBack;
    this.imgLogo = imgLogo;
    this.imgPassword = imgPassword;
    this.layoutLoginByCode = layoutLoginByCode;
    this.layoutLoginByPassword = layoutLoginByPassword;
    this.lnContent = lnContent;
    this.tvEnter = tvEnter;
    this.tvOtherLoginMethodBack = tvOtherLoginMethodBack;
    this.tvTitle = tvTitle;
    this.txtOtp = txtOtp;
    this.txtSendCode = txtSendCode;
    this.txtSendCodeContent = txtSendCodeContent;
    this.txtUsePassword = txtUsePassword;
    this.txtUsePasswordContent = txtUsePasswordContent;
  }

  public abstract void setViewModels(@Nullable LoginByOwnerViewModel viewModels);

  @Nullable
  public LoginByOwnerViewModel getViewModels() {
    return mViewModels;
  }

  @NonNull
  public static FragmentLoginOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // getDefaultComponent returns the component last set through
    // DataBindingUtil.setDefaultComponent, or null if none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached; the caller is responsible for placing getRoot().
    return ViewDataBinding.<FragmentLoginOtherBinding>inflateInternal(inflater, R.layout.fragment_login_other, null, false, component);
  }

  @NonNull
  public static FragmentLoginOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters either way; only attachToRoot true adds the tree to it.
    return ViewDataBinding.<FragmentLoginOtherBinding>inflateInternal(inflater, R.layout.fragment_login_other, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginOtherBinding bind(@NonNull View view, @Nullable Object component) {
    // Unchecked cast; view must be the root of a fragment_login_other tree.
    return (FragmentLoginOtherBinding)bind(component, view, R.layout.fragment_login_other);
  }
}
