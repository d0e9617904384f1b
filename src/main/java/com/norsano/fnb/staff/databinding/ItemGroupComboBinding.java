/*
 * Typed holder for the item_group_combo layout. It exposes the layout's views as final fields and
 * stores one bindable combo group view model. Callers create it through inflate or bind. The
 * subclass's setViewModel decides how the value reaches the views, and getViewModel returns the
 * last value set.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.domain.model.combo.SPMComboVariantsGroup;

public abstract class ItemGroupComboBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemGroupCombo;

  @NonNull
  public final View ivLine;

  @NonNull
  public final ConstraintLayout layoutModSetHeader;

  @NonNull
  public final FrameLayout lnGroupName;

  @NonNull
  public final RecyclerView rcvItems;

  @NonNull
  public final TextView tvRequired;

  @NonNull
  public final TextView txtTitle;

  /**
   * Backing field for the combo variants group. It is protected so the subclass setter can write
   * it.
   */
  @Bindable
  protected SPMComboVariantsGroup mViewModel;

  /**
   * Receives views already resolved from the layout, in a fixed order that a subclass must match,
   * and assigns each once.
   */
  protected ItemGroupComboBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemGroupCombo, View ivLine, ConstraintLayout layoutModSetHeader,
      FrameLayout lnGroupName, RecyclerView rcvItems, TextView tvRequired, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemGroupCombo = itemGroupCombo;
    this.ivLine = ivLine;
    this.layoutModSetHeader = layoutModSetHeader;
    this.lnGroupName = lnGroupName;
    this.rcvItems = rcvItems;
    this.tvRequired = tvRequired;
    this.txtTitle = txtTitle;
  }

  public abstract void setViewModel(@Nullable SPMComboVariantsGroup viewModel);

  @Nullable
  public SPMComboVariantsGroup getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default component. When attachToRoot is true, the new root is added to root.
   */
  @NonNull
  public static ItemGroupComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates item_group_combo with an explicit component through inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ItemGroupComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGroupComboBinding>inflateInternal(inflater, R.layout.item_group_combo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupComboBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attach, so parent layout params are not applied.
   */
  @NonNull
  @Deprecated
  public static ItemGroupComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGroupComboBinding>inflateInternal(inflater, R.layout.item_group_combo, null, false, component);
  }

  /**
   * Binds an already-inflated item_group_combo view with the default component.
   */
  public static ItemGroupComboBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupComboBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the binding by the item_group_combo layout id, and the result is
    // cast to this type.
    return (ItemGroupComboBinding)bind(component, view, R.layout.item_group_combo);
  }
}
