/*
 * Declares typed references to the order-area layout's twelve views and the static entry points
 * that create a binding for that layout. inflate builds the view tree from fragment_order_area and
 * returns its binding, while bind attaches a binding to a view tree that already exists. The
 * constructor only stores the views it is given, so the subclass has to pass each one in the order
 * shown. The overloads that take no component fill in DataBindingUtil's default component and hand
 * off to the deprecated versions that take one.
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

public abstract class FragmentOrderAreaBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout frameSecond;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabs;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.LinearLayout lnScrollUp;

  @NonNull
  public final cz.martinforejt.swipetohidelayout.SwipeToHideLayout layoutBottom;

  @NonNull
  public final android.view.View viewFake;

  @NonNull
  public final android.widget.FrameLayout frameQuick;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivScrollUp;

  @NonNull
  public final android.widget.TextView tvSizeTableSelect;

  @NonNull
  public final android.widget.LinearLayout layoutConfirm;

  @NonNull
  public final android.widget.TextView tvNext;

  /**
   * _localFieldCount tells the base class how many observed fields the binding tracks; the twelve
   * view arguments must come in the same order as the fields.
   */
  protected FragmentOrderAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout frameSecond,
      androidx.viewpager.widget.ViewPager viewPager,
      com.google.android.material.tabs.TabLayout tabs,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.LinearLayout lnScrollUp,
      cz.martinforejt.swipetohidelayout.SwipeToHideLayout layoutBottom,
      android.view.View viewFake,
      android.widget.FrameLayout frameQuick,
      androidx.appcompat.widget.AppCompatImageView ivScrollUp,
      android.widget.TextView tvSizeTableSelect,
      android.widget.LinearLayout layoutConfirm,
      android.widget.TextView tvNext) {
    // The base constructor has to run before the final view fields can be assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameSecond = frameSecond;
    this.viewPager = viewPager;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.lnScrollUp = lnScrollUp;
    this.layoutBottom = layoutBottom;
    this.viewFake = viewFake;
    this.frameQuick = frameQuick;
    this.ivScrollUp = ivScrollUp;
    this.tvSizeTableSelect = tvSizeTableSelect;
    this.layoutConfirm = layoutConfirm;
    this.tvNext = tvNext;
  }

  @NonNull
  public static FragmentOrderAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, root supplies the layout parameters, and attachToRoot decides
    // whether the new view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated, and the type argument gives the result its
    // binding type without a cast at the call site.
    return ViewDataBinding.<FragmentOrderAreaBinding>inflateInternal(inflater, R.layout.fragment_order_area, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the root view comes back with no parent and the caller has
    // to add it to the hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderAreaBinding>inflateInternal(inflater, R.layout.fragment_order_area, null, false, component);
  }

  @NonNull
  public static FragmentOrderAreaBinding bind(@NonNull View view) {
    // Use this for a view that is already inflated; it only adds the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderAreaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_order_area, since that layout id is
    // passed along with it.
    return (FragmentOrderAreaBinding)bind(component, view, R.layout.fragment_order_area);
  }
}
