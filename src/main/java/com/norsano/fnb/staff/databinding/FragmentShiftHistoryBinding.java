/*
 * Abstract binding for the fragment_shift_history layout, holding the back icon, a tab strip, a
 * view pager, the toolbar and a plain top view, with one bindable click listener. The tabs and
 * pager are only exposed as references, and no variable here feeds them. Every inflate and bind
 * overload resolves to the fragment_shift_history layout id through ViewDataBinding.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.norsano.fnb.staff.R;

public abstract class FragmentShiftHistoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final ViewPager viewPagerHistory;

  @NonNull
  public final View viewTop;

  /**
   * Read through getOnClickListener; writes must go through the abstract setter so that a rebind
   * is scheduled.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Fields are assigned once here and stay final, so a binding keeps referring to the views of one
   * inflation.
   */
  protected FragmentShiftHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack, TabLayout tabs, ConstraintLayout toolbar,
      ViewPager viewPagerHistory, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.viewPagerHistory = viewPagerHistory;
    this.viewTop = viewTop;
  }

  /**
   * The implementation puts the listener only on the back icon, at the next rebind.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FragmentShiftHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shortcut to the four-argument overload using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShiftHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShiftHistoryBinding>inflateInternal(inflater, R.layout.fragment_shift_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShiftHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShiftHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller adds the returned root to a container.
    return ViewDataBinding.<FragmentShiftHistoryBinding>inflateInternal(inflater, R.layout.fragment_shift_history, null, false, component);
  }

  @NonNull
  public static FragmentShiftHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShiftHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding type, so view should come from fragment_shift_history for
    // the cast to hold.
    return (FragmentShiftHistoryBinding)bind(component, view, R.layout.fragment_shift_history);
  }
}
