/*
 * Gives typed access to the seventeen views of fragment_wait_confirm and holds one nullable
 * WaitConfirmViewModel as a bindable variable. Instances come from the static inflate and bind
 * methods. These hand the layout resource to the data binding library, which returns the matching
 * concrete subclass. View fields are final and set once in the constructor. The view model is
 * written through the abstract setter and read back through the getter.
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

public abstract class FragmentWaitConfirmBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnDone;

  @NonNull
  public final android.widget.TextView btnDoneConfirm;

  @NonNull
  public final android.widget.TextView btnNo;

  @NonNull
  public final android.widget.TextView btnPrinAndDone;

  @NonNull
  public final android.widget.TextView btnPrintAndDoneConfirm;

  @NonNull
  public final android.widget.TextView btnSkip;

  @NonNull
  public final android.widget.TextView btnSkipConfirm;

  /**
   * Typed as plain View, as are the other non-text entries such as spCbHddt and viewEInvoice. Only
   * View methods are available on them without a cast.
   */
  @NonNull
  public final android.view.View loadMore;

  /**
   * The list view inside swipeToRefresh's layout. Its adapter is not set by this class.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcvWaitConfirm;

  @NonNull
  public final android.view.View spCbHddt;

  @NonNull
  public final android.view.View spViewEInvoice;

  @NonNull
  public final android.view.View spViewEInvoiceError;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final android.widget.TextView tvContentConfirm;

  @NonNull
  public final android.widget.TextView tvContentOrder;

  @NonNull
  public final android.view.View viewEInvoice;

  @NonNull
  public final android.view.View viewEInvoiceError;

  /**
   * The view model as last stored by the subclass setter. The getter returns it as is, possibly
   * null.
   */
  @Bindable
  protected com.norsano.fnb.staff.features.ui.home.pay.order_confirm.WaitConfirmViewModel mWaitConfirmViewModel;

  /**
   * The base class receives the root, component and local field count first. The seventeen views
   * are then stored in parameter order, which the subclass must match exactly.
   */
  protected FragmentWaitConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnDone,
      android.widget.TextView btnDoneConfirm,
      android.widget.TextView btnNo,
      android.widget.TextView btnPrinAndDone,
      android.widget.TextView btnPrintAndDoneConfirm,
      android.widget.TextView btnSkip,
      android.widget.TextView btnSkipConfirm,
      android.view.View loadMore,
      androidx.recyclerview.widget.RecyclerView rcvWaitConfirm,
      android.view.View spCbHddt,
      android.view.View spViewEInvoice,
      android.view.View spViewEInvoiceError,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeToRefresh,
      android.widget.TextView tvContentConfirm,
      android.widget.TextView tvContentOrder,
      android.view.View viewEInvoice,
      android.view.View viewEInvoiceError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.btnDoneConfirm = btnDoneConfirm;
    this.btnNo = btnNo;
    this.btnPrinAndDone = btnPrinAndDone;
    this.btnPrintAndDoneConfirm = btnPrintAndDoneConfirm;
    this.btnSkip = btnSkip;
    this.btnSkipConfirm = btnSkipConfirm;
    this.loadMore = loadMore;
    this.rcvWaitConfirm = rcvWaitConfirm;
    this.spCbHddt = spCbHddt;
    this.spViewEInvoice = spViewEInvoice;
    this.spViewEInvoiceError = spViewEInvoiceError;
    this.swipeToRefresh = swipeToRefresh;
    this.tvContentConfirm = tvContentConfirm;
    this.tvContentOrder = tvContentOrder;
    this.viewEInvoice = viewEInvoice;
    this.viewEInvoiceError = viewEInvoiceError;
  }

  /**
   * The parameter is nullable, so the view model may be cleared.
   */
  public abstract void setWaitConfirmViewModel(@Nullable com.norsano.fnb.staff.features.ui.home.pay.order_confirm.WaitConfirmViewModel waitConfirmViewModel);

  @Nullable
  public com.norsano.fnb.staff.features.ui.home.pay.order_confirm.WaitConfirmViewModel getWaitConfirmViewModel() {
    return mWaitConfirmViewModel;
  }

  /**
   * Uses the default component. Root gives layout parameters, and attachToRoot decides whether the
   * new view is added to it.
   */
  @NonNull
  public static FragmentWaitConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_wait_confirm with an explicit component, which may be null.
   */
  @Deprecated
  @NonNull
  public static FragmentWaitConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWaitConfirmBinding>inflateInternal(inflater, R.layout.fragment_wait_confirm, root, attachToRoot, component);
  }

  /**
   * Inflated without a parent, so the new view is not attached and gets no parent layout
   * parameters.
   */
  @NonNull
  public static FragmentWaitConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the single-argument form, but with an explicit and possibly null component.
   */
  @Deprecated
  @NonNull
  public static FragmentWaitConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentWaitConfirmBinding>inflateInternal(inflater, R.layout.fragment_wait_confirm, null, false, component);
  }

  /**
   * For a view already inflated from fragment_wait_confirm.
   */
  @NonNull
  public static FragmentWaitConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id selects the binding class. The cast assumes the view matches that layout.
   */
  @Deprecated
  @NonNull
  public static FragmentWaitConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWaitConfirmBinding)bind(component, view, R.layout.fragment_wait_confirm);
  }
}
