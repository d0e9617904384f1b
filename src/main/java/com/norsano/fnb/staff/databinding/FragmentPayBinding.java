/*
 * Declares the typed binding for R.layout.fragment_pay: public final fields for nine of its views,
 * two bindable variables (a click listener and a PayViewModel) whose setters a subclass
 * implements, and static factories. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads. Those overloads hand the layout
 * id to ViewDataBinding.inflateInternal or bind and return the result as this type.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.features.ui.home.pay.PayViewModel;
import com.norsano.fnb.staff.features.utils.widget.NonSwipeViewPager;

public abstract class FragmentPayBinding extends ViewDataBinding {
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  @Bindable
  protected PayViewModel mViewModel;

  public final View divider2;

  public final View dividerStayIn;

  public final View dividerTakeAway;

  public final LinearLayout layoutBillFilter;

  public final ConstraintLayout layoutStayIn;

  public final ConstraintLayout layoutTakeAway;

  public final TextView txtStayIn;

  public final TextView txtTakeAway;

  public final NonSwipeViewPager viewPagerPay;

  /**
   * The view arguments arrive already cast by the subclass; _localFieldCount goes to
   * ViewDataBinding, where it sizes the slots for observed fields.
   */
  protected FragmentPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider2, View dividerStayIn, View dividerTakeAway, LinearLayout layoutBillFilter,
      ConstraintLayout layoutStayIn, ConstraintLayout layoutTakeAway, TextView txtStayIn,
      TextView txtTakeAway, NonSwipeViewPager viewPagerPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider2 = divider2;
    this.dividerStayIn = dividerStayIn;
    this.dividerTakeAway = dividerTakeAway;
    this.layoutBillFilter = layoutBillFilter;
    this.layoutStayIn = layoutStayIn;
    this.layoutTakeAway = layoutTakeAway;
    this.txtStayIn = txtStayIn;
    this.txtTakeAway = txtTakeAway;
    this.viewPagerPay = viewPagerPay;
  }

  /**
   * In FragmentPayBindingImpl this stores the value, marks it dirty and requests a rebind, so
   * views are updated later rather than inside the call.
   */
  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);

  @Nullable
  public android.view.View.OnClickListener getOnClickListener() {
    // Returns the last value given to setOnClickListener, or null until one is set.
    return mOnClickListener;
  }

  public abstract void setViewModel(@Nullable PayViewModel viewModel);

  @Nullable
  public PayViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPayBinding>inflateInternal(inflater, R.layout.fragment_pay, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root view gets no parent layout
    // parameters and is left detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPayBinding>inflateInternal(inflater, R.layout.fragment_pay, null, false, component);
  }

  public static FragmentPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind returning a binding for the fragment_pay layout id given here.
    return (FragmentPayBinding)bind(component, view, R.layout.fragment_pay);
  }
}
