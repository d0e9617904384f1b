/*
 * Keeps a login screen's user name and password fields in step, both ways, with two LiveData
 * strings held by a LoginViewModel. Setting the view model, or a change in either LiveData, sets a
 * bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits,
 * re-observes the view model's current LiveData, and writes their values into the edit texts
 * through BindingAdapterKt.setTextChange. On a full invalidate it also attaches the two
 * InverseBindingListener fields, which read mLoginViewModel when an edit happens and write the
 * text back. Every read and write of mDirtyFlags is synchronized on this.
 */
package com.norsano.fnb.staff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norsano.fnb.staff.R;

public class LoginByUserFragmentBindingImpl extends LoginByUserFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no nested bindings to create.
        sIncludes = null;
        // Views found by id are mapped to binding slots 3 to 14. Slots 0 to 2 (root, user name,
        // password) are found by their layout tags instead, which is why the constructor clears
        // only those tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frameTop, 3);
        sViewsWithIds.put(R.id.img_back, 4);
        sViewsWithIds.put(R.id.image_logo, 5);
        sViewsWithIds.put(R.id.tvEnter, 6);
        sViewsWithIds.put(R.id.layout_username, 7);
        sViewsWithIds.put(R.id.layout_password, 8);
        sViewsWithIds.put(R.id.btn_login, 9);
        sViewsWithIds.put(R.id.frameBottom, 10);
        sViewsWithIds.put(R.id.btn_other_store, 11);
        sViewsWithIds.put(R.id.btn_login_by_username, 12);
        sViewsWithIds.put(R.id.lnOr, 13);
        sViewsWithIds.put(R.id.btnLoginByAdmin, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edtPasswordtextChangeAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // push the edited password back into loginViewModel.loginPassword
            java.lang.String textChange = com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.getTextChange(edtPassword);
            // The view model is read when the edit happens, not when the listener is built. If it
            // or its LiveData is null, the edit is not stored anywhere.
            com.norsano.fnb.staff.features.ui.login.LoginViewModel loginViewModel = mLoginViewModel;
            if (loginViewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> loginPassword = loginViewModel.getLoginPassword();
                if (loginPassword != null) {
                    // Setting the LiveData fires this binding's own observer, which sets flag 0x2
                    // and schedules a pass that writes the same text back into edtPassword.
                    loginPassword.setValue(textChange);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener edtUsernametextChangeAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // push the edited user name back into loginViewModel.loginUsername
            java.lang.String textChange = com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.getTextChange(edtUsername);
            // This follows the same path as the password listener, but for loginUsername; its
            // change sets flag 0x1 through onFieldChange case 0.
            com.norsano.fnb.staff.features.ui.login.LoginViewModel loginViewModel = mLoginViewModel;
            if (loginViewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> loginUsername = loginViewModel.getLoginUsername();
                if (loginUsername != null) {
                    loginUsername.setValue(textChange);
                }
            }
        }
    };

    public LoginByUserFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots cover indices 0 to 14: the three tagged views plus the twelve ids listed
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LoginByUserFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 2 is the number of observed local fields: id 0 is loginUsername and id 1 is
        // loginPassword, matching onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing the tags that were used to locate these views stops them being taken for
        // binding markers later.
        this.edtPassword.setTag(null);
        this.edtUsername.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The constructor ends with a full invalidate, so the first pass attaches the listeners
        // and fills both fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces all bits with 0x8 rather than adding to them. Because 0x8 & 0xd
                // and 0x8 & 0xe are both nonzero, one full pass still rereads both strings as well
                // as attaching the listeners.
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
        // Only variable id 28 (loginViewModel) is accepted; any other id returns false and leaves
        // the binding unchanged.
        if (28 == variableId) {
            setLoginViewModel((com.norsano.fnb.staff.features.ui.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginViewModel(@Nullable com.norsano.fnb.staff.features.ui.login.LoginViewModel LoginViewModel) {
        this.mLoginViewModel = LoginViewModel;
        synchronized(this) {
            // Flag 0x4 meets both the 0xd and 0xe masks, so both fields are reread from the new
            // view model. 0x4 & 0x8 is 0, so the listeners are not attached again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change from a LiveData this binding does not observe returns false, and no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginViewModelLoginUsername((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLoginViewModelLoginPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginViewModelLoginUsername(androidx.lifecycle.MutableLiveData<java.lang.String> LoginViewModelLoginUsername, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the user name dirty; returning true
        // tells the base class that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginViewModelLoginPassword(androidx.lifecycle.MutableLiveData<java.lang.String> LoginViewModelLoginPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change that arrives while views are
        // being updated sets fresh bits and triggers another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norsano.fnb.staff.features.ui.login.LoginViewModel loginViewModel = mLoginViewModel;
        java.lang.String loginViewModelLoginPasswordGetValue = null;
        java.lang.String loginViewModelLoginUsernameGetValue1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> loginViewModelLoginUsername = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> loginViewModelLoginPassword = null;

        // 0xf is the union of all four flags; if none is set there is nothing to read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8: the user name LiveData changed, the view model was replaced,
            // or everything was invalidated.
            if ((dirtyFlags & 0xdL) != 0) {

                if (loginViewModel != null) {
                    // read loginViewModel.loginUsername
                    loginViewModelLoginUsername = loginViewModel.getLoginUsername();
                }
                // This is called even with null, so a LiveData left over from an earlier view
                // model stops being observed.
                updateLiveDataRegistration(0, loginViewModelLoginUsername);


                if (loginViewModelLoginUsername != null) {
                    // read loginViewModel.loginUsername.getValue()
                    loginViewModelLoginUsernameGetValue1 = loginViewModelLoginUsername.getValue();
                }
            }
            // 0xe is 0x2 | 0x4 | 0x8, the password counterpart of the 0xd check.
            if ((dirtyFlags & 0xeL) != 0) {

                if (loginViewModel != null) {
                    // read loginViewModel.loginPassword
                    loginViewModelLoginPassword = loginViewModel.getLoginPassword();
                }
                updateLiveDataRegistration(1, loginViewModelLoginPassword);


                if (loginViewModelLoginPassword != null) {
                    // read loginViewModel.loginPassword.getValue()
                    loginViewModelLoginPasswordGetValue = loginViewModelLoginPassword.getValue();
                }
            }
        }
        // The value passed here is null when the view model or its LiveData is null.
        if ((dirtyFlags & 0xeL) != 0) {

            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.setTextChange(this.edtPassword, loginViewModelLoginPasswordGetValue);
        }
        // Only invalidateAll sets 0x8, so the listeners are attached on the first pass and after
        // each later full invalidate.
        if ((dirtyFlags & 0x8L) != 0) {

            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.setTextChangeListener(this.edtPassword, edtPasswordtextChangeAttrChanged);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.setTextChangeListener(this.edtUsername, edtUsernametextChangeAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // This writes the user name after the listeners are attached, using the value read
            // under the 0xd mask.
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.setTextChange(this.edtUsername, loginViewModelLoginUsernameGetValue1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginViewModel.loginUsername
        flag 1 (0x2L): loginViewModel.loginPassword
        flag 2 (0x4L): loginViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
