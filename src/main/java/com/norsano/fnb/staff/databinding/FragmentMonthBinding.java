/*
 * Declares the typed view fields of the fragment_month layout and the static ways to obtain them.
 * The inflate overloads build a new view tree from that layout, while bind wraps a tree that is
 * already inflated. Each path goes through ViewDataBinding, which creates the concrete subclass,
 * and that subclass fills the final fields through the protected constructor. Overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

/**
 * Holds no bindable variables. It only exposes the layout's views, each non-null and fixed once
 * constructed.
 */
public abstract class FragmentMonthBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox chk30day;

  @NonNull
  public final AppCompatCheckBox chkMonthPre;

  @NonNull
  public final AppCompatCheckBox chkPeriod;

  @NonNull
  public final AppCompatCheckBox chkSameMonth;

  @NonNull
  public final AppCompatCheckBox chkThisMonth;

  @NonNull
  public final RelativeLayout ln30day;

  @NonNull
  public final LinearLayout lnCompare;

  @NonNull
  public final RelativeLayout lnMonthPre;

  @NonNull
  public final RelativeLayout lnPeriod;

  @NonNull
  public final RelativeLayout lnSameMonth;

  @NonNull
  public final RelativeLayout lnThisMonth;

  @NonNull
  public final SwitchCompat switchCompare;

  @NonNull
  public final TextView tv30day;

  @NonNull
  public final TextView tvPreMonth;

  @NonNull
  public final TextView tvThisMonth;

  /**
   * Subclasses pass views they have already located in the layout. _localFieldCount tells
   * ViewDataBinding how many observable fields the binding tracks.
   */
  protected FragmentMonthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox chk30day, AppCompatCheckBox chkMonthPre, AppCompatCheckBox chkPeriod,
      AppCompatCheckBox chkSameMonth, AppCompatCheckBox chkThisMonth, RelativeLayout ln30day,
      LinearLayout lnCompare, RelativeLayout lnMonthPre, RelativeLayout lnPeriod,
      RelativeLayout lnSameMonth, RelativeLayout lnThisMonth, SwitchCompat switchCompare,
      TextView tv30day, TextView tvPreMonth, TextView tvThisMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chk30day = chk30day;
    this.chkMonthPre = chkMonthPre;
    this.chkPeriod = chkPeriod;
    this.chkSameMonth = chkSameMonth;
    this.chkThisMonth = chkThisMonth;
    this.ln30day = ln30day;
    this.lnCompare = lnCompare;
    this.lnMonthPre = lnMonthPre;
    this.lnPeriod = lnPeriod;
    this.lnSameMonth = lnSameMonth;
    this.lnThisMonth = lnThisMonth;
    this.switchCompare = switchCompare;
    this.tv30day = tv30day;
    this.tvPreMonth = tvPreMonth;
    this.tvThisMonth = tvThisMonth;
  }

  @NonNull
  public static FragmentMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the caller adds the returned
    // view itself.
    return ViewDataBinding.<FragmentMonthBinding>inflateInternal(inflater, R.layout.fragment_month, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout params from a container and stays
    // detached.
    return ViewDataBinding.<FragmentMonthBinding>inflateInternal(inflater, R.layout.fragment_month, null, false, component);
  }

  public static FragmentMonthBinding bind(@NonNull View view) {
    // Uses the default component. The view must have been inflated from fragment_month.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMonthBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding created for this view belongs to the fragment_month layout.
    return (FragmentMonthBinding)bind(component, view, R.layout.fragment_month);
  }
}
