/*
 * Typed handle on the e-invoice line-item layout, exposing its root LinearLayout and three
 * TextViews with no bindable variables. A binding comes from inflate, which builds
 * R.layout.item_e_invoice_item, or from bind on a view already inflated from that layout. Text is
 * then set through the public fields.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

public abstract class ItemEInvoiceItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  /**
   * Arguments are stored by position, so the subclass must pass the root, then the detail, name
   * and price views, in this order.
   */
  protected ItemEInvoiceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootView, TextView tvDetail, TextView tvName, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.tvDetail = tvDetail;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static ItemEInvoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEInvoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEInvoiceItemBinding>inflateInternal(inflater, R.layout.item_e_invoice_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEInvoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEInvoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root gets no layout params from a parent, so they take effect only
    // once the caller adds it to a container.
    return ViewDataBinding.<ItemEInvoiceItemBinding>inflateInternal(inflater, R.layout.item_e_invoice_item, null, false, component);
  }

  public static ItemEInvoiceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEInvoiceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for view under the item_e_invoice_item layout id.
    return (ItemEInvoiceItemBinding)bind(component, view, R.layout.item_e_invoice_item);
  }
}
