/*
 * Concrete left menu header binding that places the inflated views into the base fields and copies
 * the header data into the text views on each rebind. setViewModel and invalidateAll record dirty
 * bits under the object's lock and request a rebind. executeBindings then takes and clears the
 * bits, reads store name, restaurant code, staff name and role name from the model, and writes
 * them out. Three views have no expression and are only located by id. Bit 0x1 marks a new model
 * and bit 0x2 a full refresh; both pass the same 0x3 mask.
 */
package com.norsano.fnb.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

public class ItemLeftMenuHeaderBindingImpl extends ItemLeftMenuHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The divider, first-character text and avatar carry no expressions, so they are found by id
    // in slots 5, 6 and 7, after the bound slots 0 to 4.
    sViewsWithIds.put(R.id.layout_divider, 5);
    sViewsWithIds.put(R.id.text_first_char, 6);
    sViewsWithIds.put(R.id.img_avatar_user, 7);
  }

  public ItemLeftMenuHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots in all: five bound views, 0 to 4, and the three id-only views, 5 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ItemLeftMenuHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The argument order follows the base constructor, not the slot order; for example, the avatar
    // comes first but is read from slot 7.
    super(bindingComponent, root, 0
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    // Only the five views with expressions have their tags cleared; the id-only views are left as
    // inflated.
    this.layoutHeaderMenu.setTag(null);
    this.tvRoleName.setTag(null);
    this.tvStoreId.setTag(null);
    this.txtStoreName.setTag(null);
    this.txtUserName.setTag(null);
    setRootTag(root);
    // Ensures the first pass writes all four texts even if setViewModel is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the flags with 0x2, which still passes the 0x3 test in executeBindings.
        mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Accepts only the view model's variable id and returns false for any other, leaving state
    // unchanged.
    if (53 == variableId) {
      setViewModel((com.norsano.fnb.staff.domain.model.menu.SPMenuTopHeader) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.norsano.fnb.staff.domain.model.menu.SPMenuTopHeader ViewModel) {
    // The model is stored before the dirty bit so the next rebind reads it; notifyPropertyChanged
    // reports the change to listeners on this binding.
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(53);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so this always reports no change.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking a snapshot and clearing the flags under the lock keeps a concurrent setter's bits for
    // the following pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.norsano.fnb.staff.domain.model.menu.SPMenuTopHeader viewModel = mViewModel;
    java.lang.String viewModelStoreName = null;
    java.lang.String viewModelStaffRoleName = null;
    java.lang.String viewModelRestaurantCode = null;
    java.lang.String viewModelStaffName = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null model all four strings stay null, so the three text views get null text and
        // setRoleName receives null.
        if (viewModel != null) {
            // read viewModel.storeName
            viewModelStoreName = viewModel.getStoreName();
            // read viewModel.restaurantCode
            viewModelRestaurantCode = viewModel.getRestaurantCode();
            // read viewModel.staffName
            viewModelStaffName = viewModel.getStaffName();
            // read viewModel.staffRoleName
            viewModelStaffRoleName = viewModel.getStaffRoleName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // The role name goes through a custom adapter, while the other three texts are set
        // directly.
        com.norsano.fnb.staff.features.ui.bindingadapter.BindingItemMenuAdapterKt.setRoleName(this.tvRoleName, viewModelStaffRoleName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStoreId, viewModelRestaurantCode);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtStoreName, viewModelStoreName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtUserName, viewModelStaffName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
