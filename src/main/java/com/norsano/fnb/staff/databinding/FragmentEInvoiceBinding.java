/*
 * Holds typed references to each identified view of the fragment_e_invoice layout, plus two
 * bindable variables: a click listener and a MenuAndOderListViewModel. The views include the
 * customer, tax, unit, address and note inputs with their error labels, the partner list, the
 * series field and the two confirm actions. Callers get an instance only through the static
 * inflate and bind factories. These hand R.layout.fragment_e_invoice to ViewDataBinding, and a
 * subclass then maps the views into the constructor. After that, callers read the public view
 * fields directly and set the variables through abstract setters that the subclass implements.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel;

public abstract class FragmentEInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constPaymentSuccessFoot;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivTakeOrder;

  @NonNull
  public final ShapeableImageView ivTypeLater;

  @NonNull
  public final ShapeableImageView ivTypeNow;

  @NonNull
  public final RadioButton rbOrganization;

  @NonNull
  public final RadioButton rbPersional;

  @NonNull
  public final RecyclerView rcvPartner;

  @NonNull
  public final TextView spActionConfirmSend;

  @NonNull
  public final TextView spActionConfirmSendAndPrint;

  @NonNull
  public final TextView spDesHddt;

  @NonNull
  public final AppCompatImageView spDialogBtnClose;

  @NonNull
  public final AppCompatEditText spInputAddress;

  @NonNull
  public final AppCompatEditText spInputEmail;

  @NonNull
  public final AppCompatEditText spInputName;

  @NonNull
  public final AppCompatEditText spInputNote;

  @NonNull
  public final MaterialAutoCompleteTextView spInputPhone;

  @NonNull
  public final TextView spInputSymbol;

  @NonNull
  public final AppCompatEditText spInputTax;

  @NonNull
  public final AppCompatEditText spInputUnit;

  @NonNull
  public final AppCompatImageView spSearchTax;

  @NonNull
  public final TextView spTextAddressError;

  @NonNull
  public final TextView spTextDistributorError;

  @NonNull
  public final TextView spTextEmailError;

  @NonNull
  public final TextView spTextNameError;

  @NonNull
  public final TextView spTextPhoneValidate;

  @NonNull
  public final TextView spTextSymbolError;

  @NonNull
  public final TextView spTextTaxError;

  @NonNull
  public final TextView spTextUnitError;

  @NonNull
  public final LinearLayout spViewRootForExportNow;

  @NonNull
  public final RelativeLayout spViewRootTypeLater;

  @NonNull
  public final RelativeLayout spViewRootTypeNow;

  @NonNull
  public final LinearLayout spViewTakeOrder;

  @NonNull
  public final TextView textScreenTitle;

  @NonNull
  public final FrameLayout toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvNumberCustomer;

  @NonNull
  public final TextView tvOnePartner;

  @NonNull
  public final TextView tvPartner;

  @NonNull
  public final TextView tvPartnerEmpty;

  @NonNull
  public final TextView tvSeries;

  @NonNull
  public final TextView tvTax;

  @NonNull
  public final TextView tvTypeLater;

  @NonNull
  public final TextView tvTypeNow;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final RelativeLayout viewInputSeries;

  @NonNull
  public final View viewTop;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Holds the view model last passed to setViewModel, or null before any call; in the subclass,
   * setVariable with id 53 also lands here.
   */
  @Bindable
  protected MenuAndOderListViewModel mViewModel;

  /**
   * Receives views already cast and ordered by the subclass, and the argument order must match
   * this parameter list exactly. Many neighbouring parameters share a type, such as the run of
   * TextViews, so a swap would still compile but bind the wrong view. _localFieldCount is the
   * number of observable fields the binding tracks.
   */
  protected FragmentEInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constPaymentSuccessFoot, AppCompatImageView ivBack,
      AppCompatImageView ivTakeOrder, ShapeableImageView ivTypeLater, ShapeableImageView ivTypeNow,
      RadioButton rbOrganization, RadioButton rbPersional, RecyclerView rcvPartner,
      TextView spActionConfirmSend, TextView spActionConfirmSendAndPrint, TextView spDesHddt,
      AppCompatImageView spDialogBtnClose, AppCompatEditText spInputAddress,
      AppCompatEditText spInputEmail, AppCompatEditText spInputName, AppCompatEditText spInputNote,
      MaterialAutoCompleteTextView spInputPhone, TextView spInputSymbol,
      AppCompatEditText spInputTax, AppCompatEditText spInputUnit, AppCompatImageView spSearchTax,
      TextView spTextAddressError, TextView spTextDistributorError, TextView spTextEmailError,
      TextView spTextNameError, TextView spTextPhoneValidate, TextView spTextSymbolError,
      TextView spTextTaxError, TextView spTextUnitError, LinearLayout spViewRootForExportNow,
      RelativeLayout spViewRootTypeLater, RelativeLayout spViewRootTypeNow,
      LinearLayout spViewTakeOrder, TextView textScreenTitle, FrameLayout toolbar, TextView tvAddress,
      TextView tvCustomerName, TextView tvEmail, TextView tvNote, TextView tvNumberCustomer,
      TextView tvOnePartner, TextView tvPartner, TextView tvPartnerEmpty, TextView tvSeries,
      TextView tvTax, TextView tvTypeLater, TextView tvTypeNow, TextView tvUnit,
      RelativeLayout viewInputSeries, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constPaymentSuccessFoot = constPaymentSuccessFoot;
    this.ivBack = ivBack;
    this.ivTakeOrder = ivTakeOrder;
    this.ivTypeLater = ivTypeLater;
    this.ivTypeNow = ivTypeNow;
    this.rbOrganization = rbOrganization;
    this.rbPersional = rbPersional;
    this.rcvPartner = rcvPartner;
    this.spActionConfirmSend = spActionConfirmSend;
    this.spActionConfirmSendAndPrint = spActionConfirmSendAndPrint;
    this.spDesHddt = spDesHddt;
    this.spDialogBtnClose = spDialogBtnClose;
    this.spInputAddress = spInputAddress;
    this.spInputEmail = spInputEmail;
    this.spInputName = spInputName;
    this.spInputNote = spInputNote;
    this.spInputPhone = spInputPhone;
    this.spInputSymbol = spInputSymbol;
    this.spInputTax = spInputTax;
    this.spInputUnit = spInputUnit;
    this.spSearchTax = spSearchTax;
    this.spTextAddressError = spTextAddressError;
    this.spTextDistributorError = spTextDistributorError;
    this.spTextEmailError = spTextEmailError;
    this.spTextNameError = spTextNameError;
    this.spTextPhoneValidate = spTextPhoneValidate;
    this.spTextSymbolError = spTextSymbolError;
    this.spTextTaxError = spTextTaxError;
    this.spTextUnitError = spTextUnitError;
    this.spViewRootForExportNow = spViewRootForExportNow;
    this.spViewRootTypeLater = spViewRootTypeLater;
    this.spViewRootTypeNow = spViewRootTypeNow;
    this.spViewTakeOrder = spViewTakeOrder;
    this.textScreenTitle = textScreenTitle;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvCustomerName = tvCustomerName;
    this.tvEmail = tvEmail;
    this.tvNote = tvNote;
    this.tvNumberCustomer = tvNumberCustomer;
    this.tvOnePartner = tvOnePartner;
    this.tvPartner = tvPartner;
    this.tvPartnerEmpty = tvPartnerEmpty;
    this.tvSeries = tvSeries;
    this.tvTax = tvTax;
    this.tvTypeLater = tvTypeLater;
    this.tvTypeNow = tvTypeNow;
    this.tvUnit = tvUnit;
    this.viewInputSeries = viewInputSeries;
    this.viewTop = viewTop;
  }

  /**
   * Returns the stored listener as is, which is null until a setter call.
   */
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public MenuAndOderListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implemented by the subclass; null is accepted and clears the stored listener.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  public abstract void setViewModel(@Nullable MenuAndOderListViewModel viewModel);

  /**
   * Uses the default binding component from DataBindingUtil; root supplies layout parameters and
   * becomes the parent of the inflated view only when attachToRoot is true.
   */
  @NonNull
  public static FragmentEInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_e_invoice through ViewDataBinding.inflateInternal, passing the
   * component through untyped so a custom one can be supplied.
   */
  @NonNull
  @Deprecated
  public static FragmentEInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEInvoiceBinding>inflateInternal(inflater, R.layout.fragment_e_invoice, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and the
    // caller must attach it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEInvoiceBinding>inflateInternal(inflater, R.layout.fragment_e_invoice, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_e_invoice, using the default component.
   */
  public static FragmentEInvoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id and casts the result to this type.
    return (FragmentEInvoiceBinding)bind(component, view, R.layout.fragment_e_invoice);
  }
}
