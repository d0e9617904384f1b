/*
 * Holds typed references to the views of the layout_payment layout and offers static methods that
 * return a binding for that layout. The inflate overloads build a new view tree from
 * R.layout.layout_payment, while bind wraps a tree that already exists. Both paths go through
 * ViewDataBinding, which creates the concrete subclass; that subclass sets each field once, in the
 * constructor. The layout declares no bindable variables, so callers work with the fields
 * directly, for example giving the three RecyclerViews their adapters or setting text on the
 * TextViews.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsano.fnb.staff.R;

public abstract class LayoutPaymentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameIn;

  @NonNull
  public final AppCompatImageView ivCollapse;

  @NonNull
  public final LinearLayout lnCash;

  @NonNull
  public final LinearLayout lnContent;

  @NonNull
  public final LinearLayout lnDebit;

  @NonNull
  public final LinearLayout lnDeposit;

  @NonNull
  public final LinearLayout lnExcessMoney;

  @NonNull
  public final LinearLayout lnTip;

  @NonNull
  public final RecyclerView rcvDcrDebit;

  @NonNull
  public final RecyclerView rcvDeposit;

  @NonNull
  public final RecyclerView rcvPayment;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvExessMoney;

  @NonNull
  public final TextView tvItem;

  @NonNull
  public final TextView tvMoneyDebit;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTipMoney;

  @NonNull
  public final TextView tvTitleMoneyDebit;

  /**
   * Stores each view that the subclass has already looked up. The parameter order must match the
   * order in which the subclass passes its array slots. Several parameters share a type (six
   * LinearLayouts, six TextViews), so swapping two of them still compiles but points the fields at
   * the wrong views.
   */
  protected LayoutPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameIn, AppCompatImageView ivCollapse, LinearLayout lnCash,
      LinearLayout lnContent, LinearLayout lnDebit, LinearLayout lnDeposit,
      LinearLayout lnExcessMoney, LinearLayout lnTip, RecyclerView rcvDcrDebit,
      RecyclerView rcvDeposit, RecyclerView rcvPayment, ConstraintLayout rootView,
      TextView tvExessMoney, TextView tvItem, TextView tvMoneyDebit, TextView tvPrice,
      TextView tvTipMoney, TextView tvTitleMoneyDebit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameIn = frameIn;
    this.ivCollapse = ivCollapse;
    this.lnCash = lnCash;
    this.lnContent = lnContent;
    this.lnDebit = lnDebit;
    this.lnDeposit = lnDeposit;
    this.lnExcessMoney = lnExcessMoney;
    this.lnTip = lnTip;
    this.rcvDcrDebit = rcvDcrDebit;
    this.rcvDeposit = rcvDeposit;
    this.rcvPayment = rcvPayment;
    this.rootView = rootView;
    this.tvExessMoney = tvExessMoney;
    this.tvItem = tvItem;
    this.tvMoneyDebit = tvMoneyDebit;
    this.tvPrice = tvPrice;
    this.tvTipMoney = tvTipMoney;
    this.tvTitleMoneyDebit = tvTitleMoneyDebit;
  }

  @NonNull
  public static LayoutPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes along the default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new tree is added to root. When it is false, root only
    // supplies layout params for the new root view.
    return ViewDataBinding.<LayoutPaymentBinding>inflateInternal(inflater, R.layout.layout_payment, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPaymentBinding>inflateInternal(inflater, R.layout.layout_payment, null, false, component);
  }

  public static LayoutPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_payment, because the binding is looked
    // up by that layout id.
    return (LayoutPaymentBinding)bind(component, view, R.layout.layout_payment);
  }
}
