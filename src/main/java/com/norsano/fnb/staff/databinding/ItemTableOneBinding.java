/*
 * Declares the view handles and bindable state for a table tile built from the item_table_one
 * layout, and the static factories that produce one. Every inflate and bind overload ends in
 * ViewDataBinding with R.layout.item_table_one and returns this abstract type. A concrete subclass
 * hands the seven views to the constructor and implements the two setters. getViewHolder and
 * getOnClickListener return whatever those setters last stored.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.features.ui.home.area.TableModelView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemTableOneBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameOne;

  @NonNull
  public final CircleImageView ivStt;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final LinearLayout lnTable;

  @NonNull
  public final TextView tableTv;

  @NonNull
  public final TextView tvMinutes;

  @NonNull
  public final RelativeLayout viewSelect;

  /**
   * The table state the subclass binds into the views. Its setter, not this field, is what
   * schedules a view refresh.
   */
  @Bindable
  protected TableModelView mViewHolder;

  /**
   * Only read back by getOnClickListener. Nothing in this class attaches it to any view.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Each view is assigned once to a final field, so the public handles keep pointing at the same
   * views for the life of the binding. _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ItemTableOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameOne, CircleImageView ivStt, RelativeLayout layoutContent,
      LinearLayout lnTable, TextView tableTv, TextView tvMinutes, RelativeLayout viewSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameOne = frameOne;
    this.ivStt = ivStt;
    this.layoutContent = layoutContent;
    this.lnTable = lnTable;
    this.tableTv = tableTv;
    this.tvMinutes = tvMinutes;
    this.viewSelect = viewSelect;
  }

  public abstract void setViewHolder(@Nullable TableModelView viewHolder);

  @Nullable
  public TableModelView getViewHolder() {
    return mViewHolder;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ItemTableOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was registered as the app default through DataBindingUtil. That
    // value may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTableOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and the attach flag are passed through as given. With attachToRoot true the
    // inflated root is added to the parent.
    return ViewDataBinding.<ItemTableOneBinding>inflateInternal(inflater, R.layout.item_table_one, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTableOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTableOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not added to any ViewGroup.
    return ViewDataBinding.<ItemTableOneBinding>inflateInternal(inflater, R.layout.item_table_one, null, false, component);
  }

  @NonNull
  public static ItemTableOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTableOneBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the given view. The cast
    // narrows the result to this type.
    return (ItemTableOneBinding)bind(component, view, R.layout.item_table_one);
  }
}
