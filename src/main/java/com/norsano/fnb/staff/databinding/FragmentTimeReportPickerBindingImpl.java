/*
 * Concrete binding for the time report picker that holds no variables of its own and hands its
 * real work to the included toolbar binding. Construction maps four slots, registers the toolbar
 * as a contained binding and calls invalidateAll. invalidateAll dirties both this binding and the
 * toolbar before requesting a rebind. Pending checks, lifecycle owner changes and executeBindings
 * are all passed on to the toolbar, so the two stay in step.
 */
package com.norsano.fnb.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.norsano.fnb.staff.R;

public class FragmentTimeReportPickerBindingImpl extends FragmentTimeReportPickerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // Slot 0, the root RelativeLayout, holds the include, and the toolbar binding is placed in
    // slot 1.
    sIncludes.setIncludes(0, 
        new String[] {"layout_toolbar_without_corner_new"},
        new int[] {1},
        new int[] {R.layout.layout_toolbar_without_corner_new});
    sViewsWithIds = new SparseIntArray();
    // These views are found by id rather than by tag: the tabs go to slot 2 and the ViewPager to
    // slot 3, matching the casts in the constructor.
    sViewsWithIds.put(R.id.tabs, 2);
    sViewsWithIds.put(R.id.viewPager, 3);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  private long mDirtyFlags = -1L;
  public FragmentTimeReportPickerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentTimeReportPickerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field slot; slot 0 belongs to the toolbar, as the switch in onFieldChange shows.
    super(bindingComponent, root, 1
        , (com.google.android.material.tabs.TabLayout) bindings[2]
        , (LayoutToolbarWithoutCornerNewBinding) bindings[1]
        , (androidx.viewpager.widget.ViewPager) bindings[3]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.toolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 marks a full invalidation, while 0x1 is raised separately when the toolbar reports a
        // change in field 0.
        mDirtyFlags = 0x2L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The toolbar's own pending state also counts, so a rebind is reported even when this
    // binding's flags are clear.
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((LayoutToolbarWithoutCornerNewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(LayoutToolbarWithoutCornerNewBinding Toolbar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    executeBindingsOn(toolbar);
  }
}
