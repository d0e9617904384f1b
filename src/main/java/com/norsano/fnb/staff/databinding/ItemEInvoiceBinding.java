/*
 * Typed handle on the e-invoice row layout. It exposes the root LinearLayout, an image view and
 * eight TextViews, and declares no bindable variables, so any content is set through these public
 * fields. A binding comes from inflate, which builds R.layout.item_e_invoice, or from bind on a
 * view already inflated from that layout.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

public abstract class ItemEInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivLine;

  @NonNull
  public final TextView tvInvoiceNumber;

  @NonNull
  public final TextView tvInvoiceSeries;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPartnerNumber;

  @NonNull
  public final TextView tvPartnerStatus;

  @NonNull
  public final TextView tvReceipt;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final LinearLayout viewRoot;

  /**
   * Arguments are matched by position, and the subclass passes slots in a different order than
   * they are mapped, so reordering these parameters would silently swap views.
   */
  protected ItemEInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivLine, TextView tvInvoiceNumber, TextView tvInvoiceSeries, TextView tvName,
      TextView tvPartnerNumber, TextView tvPartnerStatus, TextView tvReceipt, TextView tvTime,
      TextView tvTotalPrice, LinearLayout viewRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLine = ivLine;
    this.tvInvoiceNumber = tvInvoiceNumber;
    this.tvInvoiceSeries = tvInvoiceSeries;
    this.tvName = tvName;
    this.tvPartnerNumber = tvPartnerNumber;
    this.tvPartnerStatus = tvPartnerStatus;
    this.tvReceipt = tvReceipt;
    this.tvTime = tvTime;
    this.tvTotalPrice = tvTotalPrice;
    this.viewRoot = viewRoot;
  }

  @NonNull
  public static ItemEInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_e_invoice into root and returns the binding created for it.
    return ViewDataBinding.<ItemEInvoiceBinding>inflateInternal(inflater, R.layout.item_e_invoice, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach; the caller adds the returned root to its container.
    return ViewDataBinding.<ItemEInvoiceBinding>inflateInternal(inflater, R.layout.item_e_invoice, null, false, component);
  }

  public static ItemEInvoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already attached to view, or builds one for the item_e_invoice layout.
    return (ItemEInvoiceBinding)bind(component, view, R.layout.item_e_invoice);
  }
}
