/*
 * Declares the e-invoice list layout's views and a bindable click listener. The setter is left to
 * a subclass, which records the change and schedules a rebind. Each view field is final and set
 * once by the constructor from views the subclass finds. The static inflate and bind overloads all
 * resolve to the fragment_list_e_invoice layout. The shorter forms pass
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

public abstract class FragmentListEInvoiceBinding extends ViewDataBinding {
  @Bindable
  protected OnClickListener mOnClickListener;

  @NonNull
  public final TextInputEditText edtSearch;

  @NonNull
  public final FrameLayout frameSearch;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final RecyclerView rcvOrder;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvGoSettingWf;

  @NonNull
  public final LinearLayout viewEmpty;

  @NonNull
  public final LinearLayout viewEmptyNoHost;

  @NonNull
  public final LinearLayout viewEmptyNoInternet;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewTop;

  /**
   * The parameter order must match the order in which the subclass passes its cast binding slots;
   * a mismatch would store views in the wrong fields or fail the cast.
   */
  protected FragmentListEInvoiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText edtSearch, FrameLayout frameSearch,
      AppCompatImageView ivBack, AppCompatImageView ivDelete, RecyclerView rcvOrder,
      ConstraintLayout toolbar, TextView tv, TextView tvGoSettingWf, LinearLayout viewEmpty,
      LinearLayout viewEmptyNoHost, LinearLayout viewEmptyNoInternet, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearch = edtSearch;
    this.frameSearch = frameSearch;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.rcvOrder = rcvOrder;
    this.toolbar = toolbar;
    this.tv = tv;
    this.tvGoSettingWf = tvGoSettingWf;
    this.viewEmpty = viewEmpty;
    this.viewEmptyNoHost = viewEmptyNoHost;
    this.viewEmptyNoInternet = viewEmptyNoInternet;
    this.viewTop = viewTop;
  }

  /**
   * Implementations must store the listener and mark it dirty so it reaches the views on the next
   * rebind.
   */
  public abstract void setOnClickListener(@Nullable OnClickListener onClickListener);

  @Nullable
  public OnClickListener getOnClickListener() {
    // Returns the last value set, possibly null, even before a rebind has applied it to the views.
    return mOnClickListener;
  }

  @NonNull
  public static FragmentListEInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the application-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListEInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_list_e_invoice; when attachToRoot is true the view is added to root.
    return ViewDataBinding.<FragmentListEInvoiceBinding>inflateInternal(inflater, com.norsano.fnb.staff.R.layout.fragment_list_e_invoice, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentListEInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListEInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated detached, with no parent.
    return ViewDataBinding.<FragmentListEInvoiceBinding>inflateInternal(inflater, com.norsano.fnb.staff.R.layout.fragment_list_e_invoice, null, false, component);
  }

  @NonNull
  public static FragmentListEInvoiceBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListEInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the framework's binding for the view; the view must have been inflated from
    // fragment_list_e_invoice.
    return (FragmentListEInvoiceBinding)bind(component, view, com.norsano.fnb.staff.R.layout.fragment_list_e_invoice);
  }
}
