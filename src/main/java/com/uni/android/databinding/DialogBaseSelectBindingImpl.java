/*
 * Fills DialogBaseSelectBinding's fields from a dialog_base_select tree. mapBindings walks the
 * tree into a seven-slot array: slot 0 is the root LinearLayout, kept in a private field, and
 * slots 1 to 6 are the views listed by id. The private constructor casts each slot to its field.
 * With no includes and no observed fields, the dirty mask only records that a rebind was
 * requested, and executeBindings clears it.
 */
package com.uni.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogBaseSelectBindingImpl extends DialogBaseSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.uni.android.R.id.et_text, 1);
        sViewsWithIds.put(com.uni.android.R.id.iv_clean, 2);
        sViewsWithIds.put(com.uni.android.R.id.lv_list, 3);
        sViewsWithIds.put(com.uni.android.R.id.tv_clean, 4);
        sViewsWithIds.put(com.uni.android.R.id.tv_no, 5);
        sViewsWithIds.put(com.uni.android.R.id.tv_yes, 6);
    }
    /**
     * The root view from slot 0. It has no public field, so callers reach it through the binding's
     * root.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogBaseSelectBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogBaseSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which reports no change for every id.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ListView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag is applied to the same root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit marks the binding dirty; no other flags exist.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is accepted and its value dropped; the method reports true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole rebind, since no view values come from expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
