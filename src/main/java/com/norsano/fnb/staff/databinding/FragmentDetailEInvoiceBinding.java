/*
 * Declares the typed view references and the three bindable variables for the e-invoice detail
 * layout, and leaves the variable setters to a subclass. The static inflate overloads inflate
 * R.layout.fragment_detail_e_invoice through ViewDataBinding.inflateInternal. The bind overloads
 * attach a binding to a view that is already inflated. The non-deprecated overloads only supply
 * DataBindingUtil's default component and delegate to the deprecated ones. The constructor just
 * stores the views it is handed, so the caller decides which view fills each field.
 */
package com.norsano.fnb.staff.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.domain.model.e_invoice.SPMInvoicePublished;

public abstract class FragmentDetailEInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivExpan;

  @NonNull
  public final AppCompatImageView ivMoreAction;

  @NonNull
  public final LinearLayout llInfoCusSell;

  @NonNull
  public final RecyclerView rcvOrder;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCusAddress;

  @NonNull
  public final TextView tvCusName;

  @NonNull
  public final TextView tvCusPhone;

  @NonNull
  public final TextView tvCusTax;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvInvoiceNumber;

  @NonNull
  public final TextView tvPartnerNumber;

  @NonNull
  public final TextView tvPartnerStatus;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSeries;

  @NonNull
  public final TextView tvTaxGtgt;

  @NonNull
  public final TextView tvTaxNumber;

  @NonNull
  public final TextView tvTaxRec;

  @NonNull
  public final TextView tvTaxRecEmail;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotalDiscount;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTotalPriceItem;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final RelativeLayout viewHeaderCusSell;

  @NonNull
  public final View viewTop;

  /**
   * The subclass reads this when rebinding the text views. getModel returns whatever was last set,
   * and null before any set.
   */
  @Bindable
  protected SPMInvoicePublished mModel;

  /**
   * The subclass passes this to the model when it builds the partner-number text, so it can change
   * that text even if the model is unchanged.
   */
  @Bindable
  protected Context mContext;

  /**
   * Kept for getOnClickListener; the setter stores it without scheduling a rebind.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The views arrive already cast by the subclass. The parameter order here is the contract the
   * subclass's super call must follow, because several arguments share the TextView type and a
   * swap would still compile.
   */
  protected FragmentDetailEInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iv, AppCompatImageView ivBack, AppCompatImageView ivExpan,
      AppCompatImageView ivMoreAction, LinearLayout llInfoCusSell, RecyclerView rcvOrder,
      ConstraintLayout toolbar, TextView tvAddress, TextView tvCompanyName, TextView tvCusAddress,
      TextView tvCusName, TextView tvCusPhone, TextView tvCusTax, TextView tvEmail,
      TextView tvInvoiceNumber, TextView tvPartnerNumber, TextView tvPartnerStatus, TextView tvPhone,
      TextView tvSeries, TextView tvTaxGtgt, TextView tvTaxNumber, TextView tvTaxRec,
      TextView tvTaxRecEmail, TextView tvTime, TextView tvTotalDiscount, TextView tvTotalPrice,
      TextView tvTotalPriceItem, TextView tvType, RelativeLayout viewHeaderCusSell, View viewTop) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks, which
    // is 0 for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.ivBack = ivBack;
    this.ivExpan = ivExpan;
    this.ivMoreAction = ivMoreAction;
    this.llInfoCusSell = llInfoCusSell;
    this.rcvOrder = rcvOrder;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvCompanyName = tvCompanyName;
    this.tvCusAddress = tvCusAddress;
    this.tvCusName = tvCusName;
    this.tvCusPhone = tvCusPhone;
    this.tvCusTax = tvCusTax;
    this.tvEmail = tvEmail;
    this.tvInvoiceNumber = tvInvoiceNumber;
    this.tvPartnerNumber = tvPartnerNumber;
    this.tvPartnerStatus = tvPartnerStatus;
    this.tvPhone = tvPhone;
    this.tvSeries = tvSeries;
    this.tvTaxGtgt = tvTaxGtgt;
    this.tvTaxNumber = tvTaxNumber;
    this.tvTaxRec = tvTaxRec;
    this.tvTaxRecEmail = tvTaxRecEmail;
    this.tvTime = tvTime;
    this.tvTotalDiscount = tvTotalDiscount;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalPriceItem = tvTotalPriceItem;
    this.tvType = tvType;
    this.viewHeaderCusSell = viewHeaderCusSell;
    this.viewTop = viewTop;
  }

  /**
   * The subclass must store the value and schedule a rebind; getModel only reads the field back.
   */
  public abstract void setModel(@Nullable SPMInvoicePublished model);

  @Nullable
  public SPMInvoicePublished getModel() {
    return mModel;
  }

  /**
   * Implementations decide whether a new context marks anything stale; getContext only returns the
   * stored field.
   */
  public abstract void setContext(@Nullable Context context);

  @Nullable
  public Context getContext() {
    return mContext;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * root supplies layout parameters for the inflated view, and attachToRoot decides whether the
   * view is also added to root, following LayoutInflater's rules.
   */
  @NonNull
  public static FragmentDetailEInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailEInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this class to one XML file; inflateInternal inflates it and returns its
    // binding cast to this type.
    return ViewDataBinding.<FragmentDetailEInvoiceBinding>inflateInternal(inflater, R.layout.fragment_detail_e_invoice, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailEInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated view is not attached to anything and no parent layout
    // parameters apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailEInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with root null and attachToRoot false.
    return ViewDataBinding.<FragmentDetailEInvoiceBinding>inflateInternal(inflater, R.layout.fragment_detail_e_invoice, null, false, component);
  }

  @NonNull
  public static FragmentDetailEInvoiceBinding bind(@NonNull View view) {
    // The view must have been inflated from fragment_detail_e_invoice; the layout id passed to
    // bind selects the binding created for it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailEInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding built for this layout id is of this type.
    return (FragmentDetailEInvoiceBinding)bind(component, view, R.layout.fragment_detail_e_invoice);
  }
}
