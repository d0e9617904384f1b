/*
 * Declares the typed view holder for the fragment_delivery layout: one final field per view the
 * layout exposes, three bindable variables, and static factories that inflate or bind that layout.
 * Callers get an instance through inflate or bind, then hand it the two view models and a click
 * listener. The concrete subclass implements the setters and pushes their data into the views. The
 * getters only return what the last setter stored, so they read null until a setter has run.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel;
import com.norsano.fnb.staff.features.ui.menu_category_list.create_order.delivery.DeliveryViewModel;

public abstract class FragmentDeliveryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText edtAddressDetail;

  @NonNull
  public final MaterialAutoCompleteTextView edtAutoComplete;

  @NonNull
  public final MaterialAutoCompleteTextView edtAutoCompletePhone;

  @NonNull
  public final MaterialAutoCompleteTextView edtCustomerName;

  @NonNull
  public final AppCompatEditText edtCustomerNameNote;

  @NonNull
  public final AppCompatEditText edtNote;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RelativeLayout rltPaymentFoot;

  @NonNull
  public final TextView textScreenTitle;

  @NonNull
  public final FrameLayout toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameNote;

  @NonNull
  public final TextView tvNumberCustomer;

  /**
   * Screen-level model read when enabling the editable customer fields and when filling the
   * address. Null is allowed and is passed on to those adapters unchanged.
   */
  @Bindable
  protected MenuAndOderListViewModel mViewModels;

  /**
   * Delivery model whose shipment and note LiveData feed the text fields. Replacing it makes the
   * next binding pass move the observers onto the new model's LiveData.
   */
  @Bindable
  protected DeliveryViewModel mViewModel;

  /**
   * Stored for getOnClickListener; the subclass setter records it without marking any view for
   * rebinding.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Receives each view already located in the inflated hierarchy. _localFieldCount is how many
   * observable sources the subclass can track, which the superclass uses to size its listener
   * slots.
   */
  protected FragmentDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText edtAddressDetail, MaterialAutoCompleteTextView edtAutoComplete,
      MaterialAutoCompleteTextView edtAutoCompletePhone,
      MaterialAutoCompleteTextView edtCustomerName, AppCompatEditText edtCustomerNameNote,
      AppCompatEditText edtNote, AppCompatImageView ivBack, AppCompatImageView ivClose,
      RelativeLayout rltPaymentFoot, TextView textScreenTitle, FrameLayout toolbar, TextView tvAddress,
      TextView tvContinue, TextView tvName, TextView tvNameNote, TextView tvNumberCustomer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtAddressDetail = edtAddressDetail;
    this.edtAutoComplete = edtAutoComplete;
    this.edtAutoCompletePhone = edtAutoCompletePhone;
    this.edtCustomerName = edtCustomerName;
    this.edtCustomerNameNote = edtCustomerNameNote;
    this.edtNote = edtNote;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.rltPaymentFoot = rltPaymentFoot;
    this.textScreenTitle = textScreenTitle;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvContinue = tvContinue;
    this.tvName = tvName;
    this.tvNameNote = tvNameNote;
    this.tvNumberCustomer = tvNumberCustomer;
  }

  public abstract void setViewModels(@Nullable MenuAndOderListViewModel viewModels);

  @Nullable
  public MenuAndOderListViewModel getViewModels() {
    return mViewModels;
  }

  public abstract void setViewModel(@Nullable DeliveryViewModel viewModel);

  @Nullable
  public DeliveryViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Inflates with the default binding component. When attachToRoot is false, root still supplies
   * layout parameters for the returned root view.
   */
  @NonNull
  public static FragmentDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both parent-taking inflate variants end here: the layout id is fixed to fragment_delivery, and
   * the cast to this type relies on that layout producing this binding.
   */
  @Deprecated
  @NonNull
  public static FragmentDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeliveryBinding>inflateInternal(inflater, R.layout.fragment_delivery, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no layout parameters from a container and is
   * not attached to one.
   */
  @NonNull
  public static FragmentDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDeliveryBinding>inflateInternal(inflater, R.layout.fragment_delivery, null, false, component);
  }

  /**
   * Wraps an existing view tree whose root was inflated from fragment_delivery, using the default
   * component.
   */
  public static FragmentDeliveryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeliveryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDeliveryBinding)bind(component, view, R.layout.fragment_delivery);
  }
}
