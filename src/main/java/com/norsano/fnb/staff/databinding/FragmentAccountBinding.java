/*
 * Declares the typed view references and bindable variables of the fragment_account layout, plus
 * the static factories that produce its binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_account. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). The subclass maps the views and
 * implements the two abstract setters, and those setters must mark the binding dirty, since the
 * getters here only return the stored fields.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.features.ui.setting.account.AccountSettingViewModel;

public abstract class FragmentAccountBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once from the subclass constructor, so a rebind never swaps
   * these references.
   */
  @NonNull
  public final TextInputEditText editTextPasscode;

  @NonNull
  public final TextView email;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivDone;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextInputEditText textInputEmail;

  @NonNull
  public final AppCompatEditText textInputFullname;

  @NonNull
  public final AppCompatEditText textInputPhone;

  @NonNull
  public final TextInputLayout textInputPinCode;

  @NonNull
  public final AppCompatEditText textInputUsername;

  @NonNull
  public final TextView textViewChangePassword;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written only by the subclass setter; reading it through the getter does not trigger a rebind.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected AccountSettingViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the base class reserves; the subclass
   * passes 5, one per LiveData it watches.
   */
  protected FragmentAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText editTextPasscode, TextView email, AppCompatImageView ivBack,
      AppCompatImageView ivDone, TextView text, TextInputEditText textInputEmail,
      AppCompatEditText textInputFullname, AppCompatEditText textInputPhone,
      TextInputLayout textInputPinCode, AppCompatEditText textInputUsername,
      TextView textViewChangePassword, RelativeLayout toolbar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextPasscode = editTextPasscode;
    this.email = email;
    this.ivBack = ivBack;
    this.ivDone = ivDone;
    this.text = text;
    this.textInputEmail = textInputEmail;
    this.textInputFullname = textInputFullname;
    this.textInputPhone = textInputPhone;
    this.textInputPinCode = textInputPinCode;
    this.textInputUsername = textInputUsername;
    this.textViewChangePassword = textViewChangePassword;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract because the implementation must also set its dirty bit and request a rebind after
   * storing the value.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns null until a listener has been set.
    return mOnClickListener;
  }

  public abstract void setViewModel(@Nullable AccountSettingViewModel viewModel);

  @Nullable
  public AccountSettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload, supplying the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * Use DataBindingUtil.getDefaultComponent() to get a default impl.
   */
  @NonNull
  @Deprecated
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root; the generic type argument
    // types the returned binding.
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params from a container are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * Use DataBindingUtil.getDefaultComponent() to get a default impl.
   */
  @NonNull
  @Deprecated
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, null, false, component);
  }

  @NonNull
  public static FragmentAccountBinding bind(@NonNull View view) {
    // Binds a view already inflated from fragment_account instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * Use DataBindingUtil.getDefaultComponent() to get a default impl.
   */
  @Deprecated
  @Nullable
  public static FragmentAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting a null result yields null, which the @Nullable return allows.
    return (FragmentAccountBinding)bind(component, view, R.layout.fragment_account);
  }
}
