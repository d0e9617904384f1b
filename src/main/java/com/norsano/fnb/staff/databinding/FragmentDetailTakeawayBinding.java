/*
 * Holds the typed views of the fragment_detail_takeaway layout. It exposes the header, content,
 * save area, two edit fields and footer views as final fields. It also keeps three bindable
 * variables: a takeaway detail view model, a menu-and-order list view model and a click listener.
 * The static inflate and bind factories pass the layout id to ViewDataBinding, which builds the
 * concrete subclass and fills the fields. The setters are abstract, so the subclass decides how a
 * new value schedules rebinding, while each getter returns its stored field, which is null until
 * set.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel;
import com.norsano.fnb.staff.features.ui.menu_category_list.create_order.detail_takaeway.DetailTakeawayViewModel;

public abstract class FragmentDetailTakeawayBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutSave;

  @NonNull
  public final RelativeLayout layoutTop;

  /**
   * Both edit fields are exposed as fields, so code holding the binding can read or change their
   * text directly.
   */
  @NonNull
  public final AppCompatEditText note;

  @NonNull
  public final AppCompatEditText orderTitle;

  @NonNull
  public final TextView tvDetailTakeAwayPayment;

  @NonNull
  public final TextView tvDetailTakeAwaySave;

  @NonNull
  public final View view1;

  @NonNull
  public final View viewAreaFooter;

  /**
   * Two view models are bound at once in separate fields; setting one leaves the other as it was.
   */
  @Bindable
  protected DetailTakeawayViewModel mTakeawayViewModel;

  @Bindable
  protected MenuAndOderListViewModel mViewModel;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The arguments are stored in the order declared. Several pairs share a type (two LinearLayouts,
   * two edit fields, two TextViews, two Views), so the subclass must keep this order, because a
   * swapped pair would still compile.
   */
  protected FragmentDetailTakeawayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivBack, LinearLayout layoutContent,
      LinearLayout layoutSave, RelativeLayout layoutTop, AppCompatEditText note,
      AppCompatEditText orderTitle, TextView tvDetailTakeAwayPayment,
      TextView tvDetailTakeAwaySave, View view1, View viewAreaFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.layoutContent = layoutContent;
    this.layoutSave = layoutSave;
    this.layoutTop = layoutTop;
    this.note = note;
    this.orderTitle = orderTitle;
    this.tvDetailTakeAwayPayment = tvDetailTakeAwayPayment;
    this.tvDetailTakeAwaySave = tvDetailTakeAwaySave;
    this.view1 = view1;
    this.viewAreaFooter = viewAreaFooter;
  }

  /**
   * Null is accepted; the subclass stores the value and schedules a rebind rather than updating
   * the views at once.
   */
  public abstract void setTakeawayViewModel(@Nullable DetailTakeawayViewModel takeawayViewModel);

  @Nullable
  public DetailTakeawayViewModel getTakeawayViewModel() {
    return mTakeawayViewModel;
  }

  public abstract void setViewModel(@Nullable MenuAndOderListViewModel viewModel);

  @Nullable
  public MenuAndOderListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FragmentDetailTakeawayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as calling the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDetailTakeawayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters, as in LayoutInflater.
    return ViewDataBinding.<FragmentDetailTakeawayBinding>inflateInternal(inflater, R.layout.fragment_detail_takeaway, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailTakeawayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDetailTakeawayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<FragmentDetailTakeawayBinding>inflateInternal(inflater, R.layout.fragment_detail_takeaway, null, false, component);
  }

  public static FragmentDetailTakeawayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetailTakeawayBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view that was inflated from fragment_detail_takeaway; the result is cast to this
    // binding type.
    return (FragmentDetailTakeawayBinding)bind(component, view, R.layout.fragment_detail_takeaway);
  }
}
