/*
 * Gives typed access to the item_financial layout: a LinearLayout and four TextViews, with no
 * bindable variables. The static inflate and bind methods create or attach an instance through
 * ViewDataBinding and cast it to this type. Nothing here sets the texts, so callers write to the
 * TextViews directly.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

public abstract class ItemFinancialBinding extends ViewDataBinding {

    /**
     * The views come in already looked up and are only stored. _localFieldCount goes straight to
     * ViewDataBinding.
     */
    protected ItemFinancialBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llFinancialItm
        , android.widget.TextView tvFinancialItmCode
        , android.widget.TextView tvFinancialItmDate
        , android.widget.TextView tvFinancialItmMoney
        , android.widget.TextView tvFinancialItmStatus
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llFinancialItm = llFinancialItm;
        this.tvFinancialItmCode = tvFinancialItmCode;
        this.tvFinancialItmDate = tvFinancialItmDate;
        this.tvFinancialItmMoney = tvFinancialItmMoney;
        this.tvFinancialItmStatus = tvFinancialItmStatus;
    }

    /**
     * Uses the default component from DataBindingUtil, then the deprecated overload inflates
     * R.layout.item_financial.
     */
    @NonNull
    public static ItemFinancialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFinancialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root is the parent passed to inflation, and attachToRoot decides whether the view is
        // added to it.
        return (ItemFinancialBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_financial, root, attachToRoot, component);
    }
    @NonNull
    public static ItemFinancialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFinancialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and nothing is attached.
        return (ItemFinancialBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_financial, null, false, component);
    }
    public static ItemFinancialBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemFinancialBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from item_financial.
        return (ItemFinancialBinding)bind(component, view, R.layout.item_financial);
    }

    @NonNull
    public final android.widget.LinearLayout llFinancialItm;
    @NonNull
    public final android.widget.TextView tvFinancialItmCode;
    @NonNull
    public final android.widget.TextView tvFinancialItmDate;
    @NonNull
    public final android.widget.TextView tvFinancialItmMoney;
    @NonNull
    public final android.widget.TextView tvFinancialItmStatus;
}
