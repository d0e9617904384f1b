/*
 * Abstract binding for fragment_landing. It exposes a title, a content description text, two login
 * text views and a back image as final fields, and it has no bindable variables. The static
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to their deprecated
 * twins, which give R.layout.fragment_landing to ViewDataBinding for inflating or binding.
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

public abstract class FragmentLandingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView landingPageContentDesc;

  @NonNull
  public final android.widget.TextView btnLogin;

  @NonNull
  public final android.widget.TextView btnLoginByAdmin;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgBack;

  /**
   * The parameters follow the same order as the fields. FragmentLandingBindingImpl fills them from
   * bindings[1] to bindings[5], so the order must stay in step with its slot table.
   */
  protected FragmentLandingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvTitle,
      android.widget.TextView landingPageContentDesc,
      android.widget.TextView btnLogin,
      android.widget.TextView btnLoginByAdmin,
      androidx.appcompat.widget.AppCompatImageView imgBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.landingPageContentDesc = landingPageContentDesc;
    this.btnLogin = btnLogin;
    this.btnLoginByAdmin = btnLoginByAdmin;
    this.imgBack = imgBack;
  }

  @NonNull
  public static FragmentLandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the view is not added.
    return ViewDataBinding.<FragmentLandingBinding>inflateInternal(inflater, R.layout.fragment_landing, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned view is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<FragmentLandingBinding>inflateInternal(inflater, R.layout.fragment_landing, null, false, component);
  }

  @NonNull
  public static FragmentLandingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLandingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_landing, because that layout id decides which binding is
    // built.
    return (FragmentLandingBinding)bind(component, view, R.layout.fragment_landing);
  }
}
