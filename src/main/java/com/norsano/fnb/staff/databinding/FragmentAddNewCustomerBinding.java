/*
 * Gives typed access to the views of the add-new-customer layout and holds two bindable variables,
 * a view model and a click listener. Instances come only from the static inflate and bind methods,
 * which pass R.layout.fragment_add_new_customer to ViewDataBinding. ViewDataBinding returns a
 * subclass for that layout, which fills the final view fields through the constructor and
 * implements both setters. The getters return whatever those setters stored, so they yield null
 * until the setters have run.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.features.ui.add_new_customer.AddNewCustomerViewModel;

/**
 * Abstract, so callers never construct it directly and always go through inflate or bind to get
 * the concrete instance.
 */
public abstract class FragmentAddNewCustomerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintMain;

  @NonNull
  public final AppCompatEditText edtAddNewCustomerAddress;

  @NonNull
  public final TextView edtAddNewCustomerCity;

  @NonNull
  public final TextView edtAddNewCustomerDateOfBirth;

  @NonNull
  public final TextView edtAddNewCustomerDistrict;

  @NonNull
  public final AppCompatEditText edtAddNewCustomerEmail;

  @NonNull
  public final AppCompatEditText edtAddNewCustomerNote;

  @NonNull
  public final AppCompatEditText edtAddNewCustomerPhone;

  @NonNull
  public final AppCompatEditText edtFullName;

  @NonNull
  public final TextView gender;

  @NonNull
  public final AppCompatImageView ivPaymentBack;

  @NonNull
  public final RelativeLayout rltAddNewCustomerSave;

  @NonNull
  public final RelativeLayout rltAddNewCustomerToolbar;

  @NonNull
  public final TextView tvAddNewCustomerSave;

  @NonNull
  public final TextView tvNumberCustomer;

  /**
   * Backing field for the view model variable; it stays null until setViewModel runs, and
   * getViewModel returns it unchanged.
   */
  @Bindable
  protected AddNewCustomerViewModel mViewModel;

  /**
   * Backing field for the click listener variable; it stays null until setOnClickListener runs,
   * and getOnClickListener returns it unchanged.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected FragmentAddNewCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintMain, AppCompatEditText edtAddNewCustomerAddress,
      TextView edtAddNewCustomerCity, TextView edtAddNewCustomerDateOfBirth,
      TextView edtAddNewCustomerDistrict, AppCompatEditText edtAddNewCustomerEmail,
      AppCompatEditText edtAddNewCustomerNote, AppCompatEditText edtAddNewCustomerPhone,
      AppCompatEditText edtFullName, TextView gender, AppCompatImageView ivPaymentBack,
      RelativeLayout rltAddNewCustomerSave, RelativeLayout rltAddNewCustomerToolbar,
      TextView tvAddNewCustomerSave, TextView tvNumberCustomer) {
    // The base constructor must receive the component, root view and local field count before the
    // view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    // The views are assigned exactly as passed, with no null checks here, so the @NonNull
    // guarantee depends on the caller supplying every view.
    this.constraintMain = constraintMain;
    this.edtAddNewCustomerAddress = edtAddNewCustomerAddress;
    this.edtAddNewCustomerCity = edtAddNewCustomerCity;
    this.edtAddNewCustomerDateOfBirth = edtAddNewCustomerDateOfBirth;
    this.edtAddNewCustomerDistrict = edtAddNewCustomerDistrict;
    this.edtAddNewCustomerEmail = edtAddNewCustomerEmail;
    this.edtAddNewCustomerNote = edtAddNewCustomerNote;
    this.edtAddNewCustomerPhone = edtAddNewCustomerPhone;
    this.edtFullName = edtFullName;
    this.gender = gender;
    this.ivPaymentBack = ivPaymentBack;
    this.rltAddNewCustomerSave = rltAddNewCustomerSave;
    this.rltAddNewCustomerToolbar = rltAddNewCustomerToolbar;
    this.tvAddNewCustomerSave = tvAddNewCustomerSave;
    this.tvNumberCustomer = tvNumberCustomer;
  }

  /**
   * Implemented by the concrete subclass; the annotation allows null.
   */
  public abstract void setViewModel(@Nullable AddNewCustomerViewModel viewModel);

  @Nullable
  public AddNewCustomerViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implemented by the concrete subclass; the annotation allows null.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FragmentAddNewCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil.getDefaultComponent() as the
    // binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddNewCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root; whether the view is attached to root is decided by
    // attachToRoot. The result comes back already typed as this binding.
    return ViewDataBinding.<FragmentAddNewCustomerBinding>inflateInternal(inflater, R.layout.fragment_add_new_customer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddNewCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same delegation as the three-argument inflate, but with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddNewCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is inflated with no parent and is not attached
    // anywhere.
    return ViewDataBinding.<FragmentAddNewCustomerBinding>inflateInternal(inflater, R.layout.fragment_add_new_customer, null, false, component);
  }

  @NonNull
  public static FragmentAddNewCustomerBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddNewCustomerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the existing view against this layout's id and casts the result to this binding type.
    return (FragmentAddNewCustomerBinding)bind(component, view, R.layout.fragment_add_new_customer);
  }
}
