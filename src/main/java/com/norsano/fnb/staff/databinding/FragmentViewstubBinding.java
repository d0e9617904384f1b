/*
 * Declares the binding for the fragment_viewstub layout: a ViewStubProxy for content inflated
 * later, plus a progress bar. Its static inflate and bind methods all route through
 * ViewDataBinding with that layout id, and it declares no bindable variables.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.norsano.fnb.staff.R;

public abstract class FragmentViewstubBinding extends ViewDataBinding {
    /**
     * The proxy stays valid after the stub replaces itself, so the inflated layout and its binding
     * can still be reached through it.
     */
    @NonNull
    public final ViewStubProxy fragmentViewStub;
    @NonNull
    public final ProgressBar inflateProgressbar;
    protected FragmentViewstubBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewStubProxy fragmentViewStub
        , ProgressBar inflateProgressbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentViewStub = fragmentViewStub;
        this.inflateProgressbar = inflateProgressbar;
    }

    @NonNull
    public static FragmentViewstubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default DataBindingComponent; the four-argument form inflates
        // fragment_viewstub and attaches it to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentViewstubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentViewstubBinding>inflateInternal(inflater, R.layout.fragment_viewstub, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentViewstubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentViewstubBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and no attach, so no parent layout parameters are applied
        // and the caller must add the returned root to a container.
        return ViewDataBinding.<FragmentViewstubBinding>inflateInternal(inflater, R.layout.fragment_viewstub, null, false, component);
    }
    public static FragmentViewstubBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentViewstubBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated; the cast holds only if that view came from
        // fragment_viewstub.
        return (FragmentViewstubBinding)bind(component, view, R.layout.fragment_viewstub);
    }
}
