/*
 * Connects the fragment_print_again views to FragmentPrintAgainBinding and applies one click
 * listener to both the back icon and the confirm text. The constructor fills five slots, clears
 * the layout tags and marks the binding dirty. setOnClickListener sets a dirty bit and requests a
 * rebind, and executeBindings then installs the listener. setViewModels only stores the view
 * model, so it causes no rebind and reaches no view.
 */
package com.norsano.fnb.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel;

public class FragmentPrintAgainBindingImpl extends FragmentPrintAgainBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // view_top and cart_rv are found by id at slots 3 and 4; slots 0 to 2 (container, back icon,
    // confirm text) are found by tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_top, 3);
    sViewsWithIds.put(R.id.cart_rv, 4);
  }

  public FragmentPrintAgainBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentPrintAgainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 observed fields means no observable is registered, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[3]
        );
    this.ivBack.setTag(null);
    this.spDialogContainer.setTag(null);
    this.tvConfirm.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the full-invalidation bit and is included in executeBindings' mask 0x5.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 37 is the click listener variable id and 55 the view model id; other ids return false.
    if (37 == variableId) {
      setOnClickListener((android.view.View.OnClickListener) variable);
    }
    else if (55 == variableId) {
      setViewModels((com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOnClickListener(android.view.View.OnClickListener OnClickListener) {
    this.mOnClickListener = OnClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(37);
    super.requestRebind();
  }

  @Override
  public void setViewModels(MenuAndOderListViewModel ViewModels) {
    // No dirty bit, notification or rebind follows, so the value is only read back through
    // getViewModels.
    this.mViewModels = ViewModels;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }


  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener onClickListener = mOnClickListener;

    // Mask 0x5 combines the listener bit 0x1 with the invalidation bit 0x4 and excludes the
    // viewModels bit 0x2. For example, dirtyFlags 0x2 alone changes nothing. A null listener is
    // passed straight through and clears click handling on both views.
    if ((dirtyFlags & 0x5L) != 0) {

      this.ivBack.setOnClickListener(onClickListener);
      this.tvConfirm.setOnClickListener(onClickListener);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): onClickListener
      flag 1 (0x2L): viewModels
      flag 2 (0x4L): null
  flag mapping end*/
}
