/*
 * Defines the typed binding for a table item layout: two final view fields plus two bindable
 * fields, a click listener and a view holder of type TableModelView. The protected constructor
 * only stores the views passed in by its subclass. Both setters are abstract, so the subclass
 * chooses which dirty bits each one sets, while the getters read the fields directly and return
 * null until the setters run. The static inflate and bind methods use R.layout.table_item and cast
 * the result to this type.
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

public abstract class TableItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout frameOne;

  @NonNull
  public final android.widget.TextView tableTv;

  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  @Bindable
  protected com.norsano.fnb.staff.features.ui.home.area.TableModelView mViewHolder;

  protected TableItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout frameOne,
      android.widget.TextView tableTv) {
    // The superclass is set up before the two view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameOne = frameOne;
    this.tableTv = tableTv;
  }

  /**
   * Implementations must write mOnClickListener, since getOnClickListener reads that field.
   */
  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);

  @Nullable
  public android.view.View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Implementations must write mViewHolder, since getViewHolder reads that field.
   */
  public abstract void setViewHolder(@Nullable com.norsano.fnb.staff.features.ui.home.area.TableModelView viewHolder);

  @Nullable
  public com.norsano.fnb.staff.features.ui.home.area.TableModelView getViewHolder() {
    return mViewHolder;
  }

  @NonNull
  public static TableItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TableItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.table_item into root, attaching it only if attachToRoot is true.
    return ViewDataBinding.<TableItemBinding>inflateInternal(inflater, R.layout.table_item, root, attachToRoot, component);
  }

  @NonNull
  public static TableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TableItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false gives a detached layout, as a list adapter usually needs.
    return ViewDataBinding.<TableItemBinding>inflateInternal(inflater, R.layout.table_item, null, false, component);
  }

  @NonNull
  public static TableItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TableItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from R.layout.table_item.
    return (TableItemBinding)bind(component, view, R.layout.table_item);
  }
}
