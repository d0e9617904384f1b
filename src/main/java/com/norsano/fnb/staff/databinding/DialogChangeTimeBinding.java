/*
 * Gives typed access to the views of the dialog_change_time layout. The constructor stores one
 * final reference per view. The static inflate and bind methods create an instance either by
 * inflating that layout or by wrapping a view tree already built from it. Each overload without a
 * component argument passes DataBindingUtil's default component to its counterpart, so every
 * inflate path ends in inflateInternal with R.layout.dialog_change_time and yields the same
 * seventeen views.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

public abstract class DialogChangeTimeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivEnd;

  @NonNull
  public final LinearLayout llDayEnd;

  @NonNull
  public final LinearLayout llDayStart;

  @NonNull
  public final RelativeLayout llHourEnd;

  @NonNull
  public final LinearLayout llHourStart;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDayEnd;

  @NonNull
  public final TextView tvDayStart;

  @NonNull
  public final TextView tvHourEnd;

  @NonNull
  public final TextView tvHourStart;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final View vie3;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Views are assigned by position, so callers must pass them in exactly this order. Six arguments
   * share the TextView type and five share View, so swapping two of them would still compile but
   * would silently bind the wrong view.
   */
  protected DialogChangeTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivDelete, AppCompatImageView ivEnd, LinearLayout llDayEnd,
      LinearLayout llDayStart, RelativeLayout llHourEnd, LinearLayout llHourStart,
      TextView tvConfirm, TextView tvDayEnd, TextView tvDayStart, TextView tvHourEnd,
      TextView tvHourStart, TextView tvSkip, View vie3, View view, View view1, View view2,
      View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.ivEnd = ivEnd;
    this.llDayEnd = llDayEnd;
    this.llDayStart = llDayStart;
    this.llHourEnd = llHourEnd;
    this.llHourStart = llHourStart;
    this.tvConfirm = tvConfirm;
    this.tvDayEnd = tvDayEnd;
    this.tvDayStart = tvDayStart;
    this.tvHourEnd = tvHourEnd;
    this.tvHourStart = tvHourStart;
    this.tvSkip = tvSkip;
    this.vie3 = vie3;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  /**
   * When attachToRoot is true the inflated view is also added to root. When it is false, root only
   * supplies layout parameters, as with LayoutInflater.
   */
  @NonNull
  public static DialogChangeTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChangeTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChangeTimeBinding>inflateInternal(inflater, R.layout.dialog_change_time, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the returned root gets no container layout
   * parameters until the caller adds it somewhere.
   */
  @NonNull
  public static DialogChangeTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChangeTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogChangeTimeBinding>inflateInternal(inflater, R.layout.dialog_change_time, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_change_time instead of inflating a new one. The cast
   * in the two-argument form relies on the view having come from that layout.
   */
  public static DialogChangeTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChangeTimeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogChangeTimeBinding)bind(component, view, R.layout.dialog_change_time);
  }
}
