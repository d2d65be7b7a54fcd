/*
 * Holds typed references to the two buttons, the text input and the state label of the
 * dialog_number layout, and offers static inflate and bind entry points for it. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and defer to the deprecated
 * ones. Those call ViewDataBinding.inflateInternal or bind with R.layout.dialog_number, and the
 * subclass constructor supplies the final fields.
 */
package com.uni.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.uni.android.R;

public abstract class DialogNumberBinding extends ViewDataBinding {
    @NonNull
    public final Button btCancel;
    @NonNull
    public final Button btConfirm;
    @NonNull
    public final EditText etContent;
    @NonNull
    public final TextView tvState;

    /**
     * Each field is final and set once here; the subclass passes the views already cast from its
     * mapped array.
     */
    protected DialogNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btCancel, Button btConfirm, EditText etContent, TextView tvState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btCancel = btCancel;
        this.btConfirm = btConfirm;
        this.etContent = etContent;
        this.tvState = tvState;
    }

    @NonNull
    public static DialogNumberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogNumberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Both parent and attachToParent go straight to inflateInternal, which inflates
        // R.layout.dialog_number and returns its binding.
        return ViewDataBinding.<DialogNumberBinding>inflateInternal(inflater, R.layout.dialog_number, parent, attachToParent, component);
    }

    @NonNull
    public static DialogNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogNumberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with false means the root comes back detached, and the caller places it.
        return ViewDataBinding.<DialogNumberBinding>inflateInternal(inflater, R.layout.dialog_number, null, false, component);
    }

    public static DialogNumberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogNumberBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a dialog_number layout for the returned binding to match
        // its views.
        return (DialogNumberBinding)bind(component, view, R.layout.dialog_number);
    }
}
