/*
 * Binds the home drawer layout and forwards its two variables, a click listener and a
 * HomeViewModel, to an included left-menu binding. The listener also goes to rlNotification, while
 * the model goes only to the menu. Setters mark bits in mDirtyFlags and request a rebind.
 * executeBindings pushes the changed values into the child and then runs the child's pending
 * bindings in the same pass. invalidateAll, hasPendingBindings and setLifecycleOwner each also
 * cover the child.
 */
package com.norsano.fnb.staff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for 12 slots like mapBindings below; slot 2 contains layout_left_menu, whose
        // binding is stored at slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(2, 
            new String[] {"layout_left_menu"},
            new int[] {3},
            new int[] {R.layout.layout_left_menu});
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids for the views found at slots 4 to 11; slots 0 to 2 hold the DrawerLayout root, a
        // RelativeLayout and the NavigationView.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.frameTotalNotification, 5);
        sViewsWithIds.put(R.id.ivSttCart, 6);
        sViewsWithIds.put(R.id.tvNotificationCount, 7);
        sViewsWithIds.put(R.id.viewTop, 8);
        sViewsWithIds.put(R.id.viewOverContent, 9);
        sViewsWithIds.put(R.id.viewPager, 10);
        sViewsWithIds.put(R.id.customTab, 11);
    }

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, handled in onFieldChange as the included menu binding.
        super(bindingComponent, root, 1
            , (com.norsano.fnb.staff.features.ui.home.CustomTabLayout) bindings[11]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (com.norsano.fnb.staff.databinding.LayoutLeftMenuBinding) bindings[3]
            , (com.google.android.material.navigation.NavigationView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[9]
            , (com.norsano.fnb.staff.features.utils.widget.NonSwipeViewPager) bindings[10]
            , (android.view.View) bindings[8]
            );
        this.drawerLayout.setTag(null);
        setContainedBinding(this.layoutLeftMenu);
        this.navView.setTag(null);
        this.rlNotification.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit found in both masks 0xa and 0xc; the child is
                // invalidated too so its own views rebind.
                mDirtyFlags = 0x8L;
        }
        layoutLeftMenu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when either this binding's flags or the child's are nonzero.
        if (layoutLeftMenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 37 goes to setOnClickListener and 53 to setViewModel; any other id returns false.
        if (37 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (53 == variableId) {
            setViewModel((com.norsano.fnb.staff.features.ui.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x2 is only in mask 0xa, so a new listener is re-sent to the menu and
            // rlNotification without touching the model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.norsano.fnb.staff.features.ui.home.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is only in mask 0xc; example: dirtyFlags 0x4 gives 0x4 & 0xa = 0 and 0x4 &
            // 0xc = 0x4, so only setViewModel on the child runs.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so anything it observes follows the same lifecycle as the
        // parent.
        layoutLeftMenu.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutLeftMenu((com.norsano.fnb.staff.databinding.LayoutLeftMenuBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is a whole-object change of the child, recorded as bit 0x1 and cleared at the
     * start of the next pass.
     */
    private boolean onChangeLayoutLeftMenu(com.norsano.fnb.staff.databinding.LayoutLeftMenuBinding LayoutLeftMenu, int fieldId) {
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
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock so changes made during the pass set bits for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        com.norsano.fnb.staff.features.ui.home.HomeViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0xaL) != 0) {

            this.layoutLeftMenu.setOnClickListener(onClickListener);
            this.rlNotification.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.layoutLeftMenu.setViewModel(viewModel);
        }
        // Runs after the values above are pushed, so the menu applies the new listener and model
        // in this same pass.
        executeBindingsOn(layoutLeftMenu);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
