/*
 * Binds the login-other layout to its views and holds a LoginByOwnerViewModel reference. A static
 * table maps fifteen view ids to slots 1 to 15 of a bindings array, mapBindings fills that array
 * from the root, and the constructor passes the views to the superclass, with slot 0 as the root
 * RelativeLayout. Dirty flags guarded by this track pending work: invalidateAll sets a bit and
 * requests a rebind, hasPendingBindings reports any set bit, and executeBindings only clears them,
 * because no view reads the view model.
 */
package com.norsano.fnb.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.features.ui.login.LoginByOwnerViewModel;

public class FragmentLoginOtherBindingImpl extends FragmentLoginOtherBinding {

    /**
     * No included layouts, so mapBindings resolves views only through the id table below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are R.id values and values are slot indexes in the array mapBindings returns; each
        // slot must match the cast for it in the constructor, so R.id.img_succes in slot 4 must
        // really be a TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frameTop, 1);
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.img_logo, 3);
        sViewsWithIds.put(R.id.img_succes, 4);
        sViewsWithIds.put(R.id.layoutTop, 5);
        sViewsWithIds.put(R.id.tvEnter, 6);
        sViewsWithIds.put(R.id.layout_login_by_code, 7);
        sViewsWithIds.put(R.id.txt_otp, 8);
        sViewsWithIds.put(R.id.txt_send_code, 9);
        sViewsWithIds.put(R.id.txt_send_code_content, 10);
        sViewsWithIds.put(R.id.layout_login_by_password, 11);
        sViewsWithIds.put(R.id.img_password, 12);
        sViewsWithIds.put(R.id.txt_use_password, 13);
        sViewsWithIds.put(R.id.txt_use_password_content, 14);
        sViewsWithIds.put(R.id.tvOtherLoginMethodBack, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentLoginOtherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is root slot 0 plus the fifteen id slots; a smaller count would leave the highest
        // slots, such as tvOtherLoginMethodBack in slot 15, outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentLoginOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 12 (img_password)
        // comes fourth and slot 4 (img_succes) tenth. The 0 means no observable fields are
        // registered.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout marker tag that mapBindings read on the root; setRootTag then ties the
        // root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so the first frame calls executeBindings and clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by the single
                // invalidate-all bit.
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
        // 55 is the generated id of the "viewModels" variable
        if (55 == variableId) {
            // The cast throws ClassCastException if the value is not a LoginByOwnerViewModel; a
            // null value is stored as null.
            setViewModels((com.norsano.fnb.staff.features.ui.login.LoginByOwnerViewModel) variable);
        }
        else {
            // Any other id returns false, so the caller can tell this binding has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModels(@Nullable com.norsano.fnb.staff.features.ui.login.LoginByOwnerViewModel ViewModels) {
        // Stores the reference only: no dirty bit is set and no rebind is requested.
        this.mViewModels = ViewModels;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every pending bit without touching any view, so hasPendingBindings turns
            // false after one pass.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Starts with all bits set until the constructor's invalidateAll overwrites it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
