/*
 * Concrete binding for fragment_login_by_admin: the static table assigns fourteen view ids to
 * slots 1 to 14, and mapBindings returns a 15-slot array with the root RelativeLayout in slot 0.
 * The private constructor casts each slot into the parent's alphabetical parameter order.
 * setVariable routes variable id 55 to setViewModels, which only stores the model. Dirty state
 * lives in one long guarded by the instance lock; invalidateAll sets it, hasPendingBindings tests
 * it and executeBindings clears it without writing any view values.
 */
package com.norsano.fnb.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

public class FragmentLoginByAdminBindingImpl extends FragmentLoginByAdminBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers differ from constructor order; btn_login sits in slot 9 yet is the first
        // view argument passed below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frameTop, 1);
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.image_logo, 3);
        sViewsWithIds.put(R.id.tvEnter, 4);
        sViewsWithIds.put(R.id.layout_username, 5);
        sViewsWithIds.put(R.id.edt_username, 6);
        sViewsWithIds.put(R.id.layout_password, 7);
        sViewsWithIds.put(R.id.edt_password, 8);
        sViewsWithIds.put(R.id.btn_login, 9);
        sViewsWithIds.put(R.id.frameBottom, 10);
        sViewsWithIds.put(R.id.btnLoginOther, 11);
        sViewsWithIds.put(R.id.lnOr, 12);
        sViewsWithIds.put(R.id.btnLoginByAdmin, 13);
        sViewsWithIds.put(R.id.btnLoginByCode, 14);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentLoginByAdminBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is slot 0 for the root plus slots 1 to 14; adding an id to the table requires raising
        // it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentLoginByAdminBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced example: edt_password is in slot 8 and edt_username in slot 6, so bindings[8]
        // goes to edtPassword and bindings[6] to edtUsername, matching the parent's order in which
        // the password input comes before the username input.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's own tag after mapBindings has used it; setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 stays nonzero until executeBindings runs, so hasPendingBindings reports true
                // in between.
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
        // Any id other than 55 leaves the model unchanged and returns false.
        if (55 == variableId) {
            setViewModels((com.norsano.fnb.staff.features.ui.login.LoginByOwnerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModels(@Nullable com.norsano.fnb.staff.features.ui.login.LoginByOwnerViewModel ViewModels) {
        this.mViewModels = ViewModels;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
