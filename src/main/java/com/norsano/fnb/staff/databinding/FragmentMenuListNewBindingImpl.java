/*
 * Binds the menu-list layout's five views to the noMenuItem LiveData of a MenuListViewModel,
 * switching between the two lists and the empty-state image and text. Setting the view model or a
 * change of the LiveData ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * snapshots and clears the bits, re-registers the LiveData in slot 0, and passes the flag and its
 * negation to bindIsGone. The other variable, menuListViewModel, is only stored: its setter sets
 * no flag, and executeBindings does not read it.
 */
package com.norsano.fnb.staff.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMenuListNewBindingImpl extends FragmentMenuListNewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is reached by id alone; all five views have expression slots 0 to 4.
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public FragmentMenuListNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Five slots, one per view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMenuListNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // One observed local field: the noMenuItem LiveData in slot 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.imgEmptyItem.setTag(null);
        this.lnContent.setTag(null);
        this.rcItem.setTag(null);
        this.rcMenu.setTag(null);
        this.txtEmptyItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of the 0xd mask (0x8 | 0x4 | 0x1), so the single block runs on the
                // next pass.
                mDirtyFlags = 0x8L;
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
        // Id 30 goes to setMenuListViewModel and id 53 goes to setViewModel; any other id returns
        // false.
        if (30 == variableId) {
            setMenuListViewModel((com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel) variable);
        }
        else if (53 == variableId) {
            setViewModel((com.norsano.fnb.staff.features.ui.menu_category_list.menu.MenuListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMenuListViewModel(@Nullable com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel MenuListViewModel) {
        // Stores the value with no dirty bit, no notification and no rebind request, so this call
        // alone does not refresh any view.
        this.mMenuListViewModel = MenuListViewModel;
    }
    @Override
    public void setViewModel(@Nullable com.norsano.fnb.staff.features.ui.menu_category_list.menu.MenuListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in the 0xd mask, so a new view model causes noMenuItem to be re-read and
            // re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNoMenuItem((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNoMenuItem(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelNoMenuItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is set on a whole-value change of noMenuItem, which re-runs the 0xd
                    // blocks.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes made during this pass set fresh bits
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norsano.fnb.staff.features.ui.menu_category_list.menu.MenuListViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelNoMenuItem = null;
        java.lang.Boolean viewModelNoMenuItemGetValue2 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNoMenuItemGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNoMenuItemGetValue1 = false;

        if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.noMenuItem
                    viewModelNoMenuItem = viewModel.getNoMenuItem();
                }
                // Registers slot 0 on the current LiveData; a null view model passes null, which
                // stops observing the previous one.
                updateLiveDataRegistration(0, viewModelNoMenuItem);


                if (viewModelNoMenuItem != null) {
                    // read viewModel.noMenuItem.getValue()
                    viewModelNoMenuItemGetValue2 = viewModelNoMenuItem.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.noMenuItem.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelNoMenuItemGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNoMenuItemGetValue2);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.noMenuItem.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelNoMenuItemGetValue = !(androidxDatabindingViewDataBindingSafeUnboxViewModelNoMenuItemGetValue1);
        }
        // With noMenuItem unset or null, safeUnbox gives false, so both lists get false and the
        // empty image and text get true. A value of true swaps all four.
        if ((dirtyFlags & 0xdL) != 0) {

            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.bindIsGone(this.imgEmptyItem, (androidxDatabindingViewDataBindingSafeUnboxViewModelNoMenuItemGetValue));
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.bindIsGone(this.rcItem, (androidxDatabindingViewDataBindingSafeUnboxViewModelNoMenuItemGetValue1));
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.bindIsGone(this.rcMenu, (androidxDatabindingViewDataBindingSafeUnboxViewModelNoMenuItemGetValue1));
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.bindIsGone(this.txtEmptyItem, (androidxDatabindingViewDataBindingSafeUnboxViewModelNoMenuItemGetValue));
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.noMenuItem
        flag 1 (0x2L): menuListViewModel
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
