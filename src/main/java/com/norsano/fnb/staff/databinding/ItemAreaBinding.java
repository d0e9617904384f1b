/*
 * Declares the abstract binding for the item_area layout: public references to two frames, a
 * relative layout and a text view, plus one bindable SPMArea held in mViewHolder. Static inflate
 * overloads create the views and bind overloads wrap an existing view, all through
 * ViewDataBinding, which returns the concrete subclass that sets these fields and implements
 * setViewHolder.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.domain.model.area.SPMArea;

public abstract class ItemAreaBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameSelected;

  @NonNull
  public final FrameLayout frameUnselected;

  @NonNull
  public final RelativeLayout rlItemArea;

  @NonNull
  public final TextView tvAreaName;

  /**
   * Written by the subclass's setViewHolder and returned as is by getViewHolder.
   */
  @Bindable
  protected SPMArea mViewHolder;

  protected ItemAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameSelected, FrameLayout frameUnselected, RelativeLayout rlItemArea,
      TextView tvAreaName) {
    // The four view arguments are stored directly in the final fields of the same names.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameSelected = frameSelected;
    this.frameUnselected = frameUnselected;
    this.rlItemArea = rlItemArea;
    this.tvAreaName = tvAreaName;
  }

  public abstract void setViewHolder(@Nullable SPMArea ViewHolder);

  @Nullable
  public SPMArea getViewHolder() {
    return mViewHolder;
  }

  @NonNull
  public static ItemAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_area under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_area, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_area, null, false, component);
  }

  public static ItemAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAreaBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from item_area; the cast depends on that layout.
    return (ItemAreaBinding)bind(component, view, R.layout.item_area);
  }
}
