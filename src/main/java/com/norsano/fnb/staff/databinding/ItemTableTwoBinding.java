/*
 * Declares the view handles and bindable state for a table tile built from item_table_two, and the
 * factories that produce one. Its six handles have the same types as the item_table_three tile: a
 * ConstraintLayout root, a LinearLayout for layoutContent, a CircleImageView, two TextViews and a
 * RelativeLayout. Every inflate and bind overload reaches ViewDataBinding with
 * R.layout.item_table_two. A subclass supplies the views and implements the two abstract setters,
 * whose stored values the getters return.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.features.ui.home.area.TableModelView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemTableTwoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout frameOne;

  @NonNull
  public final CircleImageView ivStt;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView tableTv;

  @NonNull
  public final TextView tvMinutes;

  @NonNull
  public final RelativeLayout viewSelect;

  /**
   * The holder a subclass reads to fill the views. The abstract setter is where a rebind would be
   * requested.
   */
  @Bindable
  protected TableModelView mViewHolder;

  /**
   * Returned by getOnClickListener. This class attaches it to nothing.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Each handle is assigned once to a final field and never replaced afterwards. _localFieldCount
   * is handed to ViewDataBinding unchanged.
   */
  protected ItemTableTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout frameOne, CircleImageView ivStt, LinearLayout layoutContent,
      TextView tableTv, TextView tvMinutes, RelativeLayout viewSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameOne = frameOne;
    this.ivStt = ivStt;
    this.layoutContent = layoutContent;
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
  public static ItemTableTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the component DataBindingUtil holds as the default, which may be null, and
    // delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTableTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attachToRoot are passed through unchanged, so true adds the inflated root to
    // the given parent.
    return ViewDataBinding.<ItemTableTwoBinding>inflateInternal(inflater, R.layout.item_table_two, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTableTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTableTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the new root belongs to no ViewGroup.
    return ViewDataBinding.<ItemTableTwoBinding>inflateInternal(inflater, R.layout.item_table_two, null, false, component);
  }

  @NonNull
  public static ItemTableTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTableTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // The item_table_two layout id tells ViewDataBinding which binding to build for the view. The
    // cast returns it as this type.
    return (ItemTableTwoBinding)bind(component, view, R.layout.item_table_two);
  }
}
