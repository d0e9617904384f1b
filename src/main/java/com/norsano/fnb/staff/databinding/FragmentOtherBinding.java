/*
 * Exposes fourteen views of the fragment_other layout, LinearLayouts, RelativeLayouts and
 * TextViews, as final public fields. It also provides the static factories that create or attach a
 * binding for that layout. There are no bindable variables, so the class only holds view
 * references that its subclass passes in through the constructor. Overloads without a component
 * use DataBindingUtil's default and hand off to the deprecated ones that take it.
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

public abstract class FragmentOtherBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llEnd;

  @NonNull
  public final android.widget.LinearLayout llStart;

  @NonNull
  public final android.widget.LinearLayout lnHourEnd;

  @NonNull
  public final android.widget.LinearLayout lnHourStart;

  @NonNull
  public final android.widget.RelativeLayout rlEnd;

  @NonNull
  public final android.widget.RelativeLayout rlStart;

  @NonNull
  public final android.widget.TextView tvEndTime;

  @NonNull
  public final android.widget.TextView tvHourEnd;

  @NonNull
  public final android.widget.TextView tvHourStart;

  @NonNull
  public final android.widget.TextView tvMinuteEnd;

  @NonNull
  public final android.widget.TextView tvMinuteStart;

  @NonNull
  public final android.widget.TextView tvStartTime;

  @NonNull
  public final android.widget.TextView tvTitleEnd;

  @NonNull
  public final android.widget.TextView tvTitleStart;

  /**
   * The fourteen view arguments must arrive in this exact order, because the subclass fills them
   * from numbered slots.
   */
  protected FragmentOtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llEnd,
      android.widget.LinearLayout llStart,
      android.widget.LinearLayout lnHourEnd,
      android.widget.LinearLayout lnHourStart,
      android.widget.RelativeLayout rlEnd,
      android.widget.RelativeLayout rlStart,
      android.widget.TextView tvEndTime,
      android.widget.TextView tvHourEnd,
      android.widget.TextView tvHourStart,
      android.widget.TextView tvMinuteEnd,
      android.widget.TextView tvMinuteStart,
      android.widget.TextView tvStartTime,
      android.widget.TextView tvTitleEnd,
      android.widget.TextView tvTitleStart) {
    // The base constructor runs before any final field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.llEnd = llEnd;
    this.llStart = llStart;
    this.lnHourEnd = lnHourEnd;
    this.lnHourStart = lnHourStart;
    this.rlEnd = rlEnd;
    this.rlStart = rlStart;
    this.tvEndTime = tvEndTime;
    this.tvHourEnd = tvHourEnd;
    this.tvHourStart = tvHourStart;
    this.tvMinuteEnd = tvMinuteEnd;
    this.tvMinuteStart = tvMinuteStart;
    this.tvStartTime = tvStartTime;
    this.tvTitleEnd = tvTitleEnd;
    this.tvTitleStart = tvTitleStart;
  }

  @NonNull
  public static FragmentOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; root and attachToRoot keep their usual LayoutInflater
    // meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fragment_other fixes which XML is inflated for this binding type.
    return ViewDataBinding.<FragmentOtherBinding>inflateInternal(inflater, R.layout.fragment_other, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root passed is null and attachToRoot is false, so the caller adds the returned view to a
    // container.
    return ViewDataBinding.<FragmentOtherBinding>inflateInternal(inflater, R.layout.fragment_other, null, false, component);
  }

  @NonNull
  public static FragmentOtherBinding bind(@NonNull View view) {
    // For a view tree that is already inflated; only the default component is added.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOtherBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_other.
    return (FragmentOtherBinding)bind(component, view, R.layout.fragment_other);
  }
}
