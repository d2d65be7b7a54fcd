/*
 * Declares typed references to the views of the dialog_my_select layout and the static ways to get
 * them: inflate creates the views from the layout and binds them, and bind attaches to views that
 * already exist. Every overload ends in a ViewDataBinding helper keyed by
 * R.layout.dialog_my_select. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), and the concrete subclass fills the final fields through
 * the protected constructor once mapping is done.
 */
package com.uni.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.uni.android.R;

public abstract class DialogMySelectBinding extends ViewDataBinding {
    @NonNull
    public final TextView btCancel;
    @NonNull
    public final View hintView;
    @NonNull
    public final TextView tvHint;
    @NonNull
    public final TextView tvTitle1;
    @NonNull
    public final TextView tvTitle2;
    @NonNull
    public final TextView tvTitle3;
    @NonNull
    public final View view2;

    /**
     * _localFieldCount is the number of observable fields the binding watches; the subclass passes
     * 0 because it observes none.
     */
    protected DialogMySelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btCancel, View hintView, TextView tvHint, TextView tvTitle1,
            TextView tvTitle2, TextView tvTitle3, View view2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btCancel = btCancel;
        this.hintView = hintView;
        this.tvHint = tvHint;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
        this.tvTitle3 = tvTitle3;
        this.view2 = view2;
    }

    @NonNull
    public static DialogMySelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogMySelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // parent and attachToParent go to the inflater unchanged, so attaching the root requires a
        // non-null parent.
        return ViewDataBinding.<DialogMySelectBinding>inflateInternal(inflater, R.layout.dialog_my_select, parent, attachToParent, component);
    }

    @NonNull
    public static DialogMySelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogMySelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<DialogMySelectBinding>inflateInternal(inflater, R.layout.dialog_my_select, null, false, component);
    }

    public static DialogMySelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogMySelectBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view being the root of a dialog_my_select layout, since the
        // library picks the binding by that layout id.
        return (DialogMySelectBinding)bind(component, view, R.layout.dialog_my_select);
    }
}
