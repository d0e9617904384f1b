/*
 * Exposes the eleven views of the passcode login layout as final fields, among them a PassCodeView
 * and three TextView buttons. A subclass constructor fills the fields once, from views already
 * located in the inflated layout. The static overloads handle inflating and binding: the ones
 * without a component forward DataBindingUtil's default component to the deprecated ones, which
 * inflate or bind login_by_code_fragment.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.features.ui.login.login_by_code.PassCodeView;

public abstract class LoginByCodeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLoginByAdmin;

  @NonNull
  public final TextView btnLoginByUsername;

  @NonNull
  public final TextView btnOtherStore;

  /**
   * Despite its name this is a RelativeLayout. The Impl fills it from bindings slot 0, the
   * layout's root view.
   */
  @NonNull
  public final RelativeLayout constraintRoot;

  @NonNull
  public final FrameLayout frameBottom;

  @NonNull
  public final FrameLayout frameTop;

  @NonNull
  public final AppCompatImageView imageLogo;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final LinearLayout lnOr;

  @NonNull
  public final PassCodeView passcodeView;

  @NonNull
  public final TextView txtPleaseEnterYourPin;

  /**
   * _localFieldCount sets how many observable slots the base class reserves. The Impl passes 0
   * because it observes nothing.
   */
  protected LoginByCodeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLoginByAdmin, TextView btnLoginByUsername, TextView btnOtherStore,
      RelativeLayout constraintRoot, FrameLayout frameBottom, FrameLayout frameTop,
      AppCompatImageView imageLogo, AppCompatImageView imgBack, LinearLayout lnOr,
      PassCodeView passcodeView, TextView txtPleaseEnterYourPin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLoginByAdmin = btnLoginByAdmin;
    this.btnLoginByUsername = btnLoginByUsername;
    this.btnOtherStore = btnOtherStore;
    this.constraintRoot = constraintRoot;
    this.frameBottom = frameBottom;
    this.frameTop = frameTop;
    this.imageLogo = imageLogo;
    this.imgBack = imgBack;
    this.lnOr = lnOr;
    this.passcodeView = passcodeView;
    this.txtPleaseEnterYourPin = txtPleaseEnterYourPin;
  }

  @NonNull
  public static LoginByCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. attachToRoot decides whether the new view is added to it or only takes its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginByCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates login_by_code_fragment and returns the binding created for it, cast
    // to this type.
    return ViewDataBinding.<LoginByCodeFragmentBinding>inflateInternal(inflater, R.layout.login_by_code_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LoginByCodeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginByCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the view detached, so the caller must add it to a container.
    return ViewDataBinding.<LoginByCodeFragmentBinding>inflateInternal(inflater, R.layout.login_by_code_fragment, null, false, component);
  }

  /**
   * Use this for a view already inflated from login_by_code_fragment, for example one passed to a
   * fragment's onViewCreated.
   */
  public static LoginByCodeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginByCodeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from login_by_code_fragment.
    return (LoginByCodeFragmentBinding)bind(component, view, R.layout.login_by_code_fragment);
  }
}
