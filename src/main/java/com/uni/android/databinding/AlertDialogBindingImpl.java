/*
 * Fills AlertDialogBinding's fields from an alert_dialog tree and keeps a dirty mask that only
 * records that a rebind is due. mapBindings walks the tree into a seven-slot array, with slot 0
 * the root and slots 1 to 6 the views listed by id, and the private constructor casts each slot to
 * its field. There are no included layouts and no observed fields, so invalidateAll only sets the
 * mask and executeBindings only clears it.
 */
package com.uni.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AlertDialogBindingImpl extends AlertDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.uni.android.R.id.txt_title, 1);
        sViewsWithIds.put(com.uni.android.R.id.txt_msg, 2);
        sViewsWithIds.put(com.uni.android.R.id.ed_txt, 3);
        sViewsWithIds.put(com.uni.android.R.id.btn_neg, 4);
        sViewsWithIds.put(com.uni.android.R.id.img_line, 5);
        sViewsWithIds.put(com.uni.android.R.id.btn_pos, 6);
    }

    public AlertDialogBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AlertDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange returns
        // false for every id.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // lLayoutBg comes from slot 0, the root itself, so this clears the root's tag before
        // setRootTag.
        this.lLayoutBg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because no field or variable has a flag of its own.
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
        // Every variable id is accepted and discarded, and the method reports true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole rebind, since no view values are set from
            // expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
