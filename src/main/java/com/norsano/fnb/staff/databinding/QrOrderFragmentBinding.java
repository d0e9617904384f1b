/*
 * Defines the typed binding for the QR order fragment layout: seven final view fields, one of them
 * the included header's own binding, and a bindable view-model field. The protected constructor
 * receives every view from its subclass and only assigns them, so the fields are fixed once built.
 * setViewModel is abstract, so the subclass decides how a new view model marks the binding dirty,
 * while getViewModel reads the field directly. The static inflate and bind methods resolve
 * R.layout.qr_order_fragment and cast the result to this type.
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

public abstract class QrOrderFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LayoutHeaderQrOrderBinding layoutHeaderFilter;

  @NonNull
  public final android.widget.LinearLayout lnEmpty;

  @NonNull
  public final android.widget.LinearLayout lnactionMore;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcBill;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcvArea;

  @NonNull
  public final android.widget.TextView tvAcceptAll;

  @NonNull
  public final android.widget.TextView tvCancelAll;

  @Bindable
  protected com.norsano.fnb.staff.features.ui.home.qr_order.QrOrderViewModel mViewModel;

  protected QrOrderFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutHeaderQrOrderBinding layoutHeaderFilter,
      android.widget.LinearLayout lnEmpty,
      android.widget.LinearLayout lnactionMore,
      androidx.recyclerview.widget.RecyclerView rcBill,
      androidx.recyclerview.widget.RecyclerView rcvArea,
      android.widget.TextView tvAcceptAll,
      android.widget.TextView tvCancelAll) {
    // _localFieldCount is the number of observable fields the subclass watches; the superclass is
    // built before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutHeaderFilter = layoutHeaderFilter;
    this.lnEmpty = lnEmpty;
    this.lnactionMore = lnactionMore;
    this.rcBill = rcBill;
    this.rcvArea = rcvArea;
    this.tvAcceptAll = tvAcceptAll;
    this.tvCancelAll = tvCancelAll;
  }

  /**
   * Implementations must store the value in mViewModel, because getViewModel reads that field.
   */
  public abstract void setViewModel(@Nullable com.norsano.fnb.staff.features.ui.home.qr_order.QrOrderViewModel viewModel);

  @Nullable
  public com.norsano.fnb.staff.features.ui.home.qr_order.QrOrderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static QrOrderFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers do not have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QrOrderFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.qr_order_fragment into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<QrOrderFragmentBinding>inflateInternal(inflater, R.layout.qr_order_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static QrOrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QrOrderFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the inflated layout is returned without being attached.
    return ViewDataBinding.<QrOrderFragmentBinding>inflateInternal(inflater, R.layout.qr_order_fragment, null, false, component);
  }

  @NonNull
  public static QrOrderFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QrOrderFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from R.layout.qr_order_fragment.
    return (QrOrderFragmentBinding)bind(component, view, R.layout.qr_order_fragment);
  }
}
