/*
 * Defines the typed view holder for the create-password layout. It exposes that layout's views as
 * final fields and keeps the bound CreatePasswordViewModel. Every inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_create_password. The concrete
 * subclass finds the views, hands them to the protected constructor and implements setViewModel.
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
import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.features.ui.setting.account.admin.CreatePasswordViewModel;

public abstract class FragmentCreatePasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText edtPassword;

  @NonNull
  public final TextInputEditText edtRePass;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatEditText textInputUsername;

  @NonNull
  public final TextView textScreenTitle;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvNext;

  /**
   * Only the subclass's setViewModel writes this field. getViewModel just returns it, so it stays
   * null until a model is set.
   */
  @Bindable
  protected CreatePasswordViewModel mViewModel;

  /**
   * Takes views that the subclass has already located and assigns them once. _localFieldCount is
   * the number of LiveData observation slots the subclass will register, and it goes straight to
   * ViewDataBinding.
   */
  protected FragmentCreatePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText edtPassword, TextInputEditText edtRePass, AppCompatImageView ivBack,
      AppCompatEditText textInputUsername, TextView textScreenTitle, RelativeLayout toolbar,
      TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtPassword = edtPassword;
    this.edtRePass = edtRePass;
    this.ivBack = ivBack;
    this.textInputUsername = textInputUsername;
    this.textScreenTitle = textScreenTitle;
    this.toolbar = toolbar;
    this.tvNext = tvNext;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind. A null model is
   * accepted, and the views are then bound as if every LiveData were empty.
   */
  public abstract void setViewModel(@Nullable CreatePasswordViewModel viewModel);

  @Nullable
  public CreatePasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCreatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated tree is added to root only when attachToRoot is true. Otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentCreatePasswordBinding>inflateInternal(inflater, R.layout.fragment_create_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() in a
    // container. The root's layout parameters are not resolved against any parent.
    return ViewDataBinding.<FragmentCreatePasswordBinding>inflateInternal(inflater, R.layout.fragment_create_password, null, false, component);
  }

  public static FragmentCreatePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreatePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from fragment_create_password, cast to this
    // type.
    return (FragmentCreatePasswordBinding)bind(component, view, R.layout.fragment_create_password);
  }
}
