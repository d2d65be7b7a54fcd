/*
 * Builds the DialogNumberBinding for a dialog_number view tree whose root is a LinearLayout.
 * mapBindings fills a five-slot array, with the root at slot 0 and the four id-tagged views at 1
 * to 4, and the private constructor casts them to Button, EditText and TextView for the
 * superclass. With no variables to bind, the synchronized dirty flag alone tracks pending work:
 * invalidateAll sets it to 0x1 and executeBindings clears it.
 */
package com.uni.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.uni.android.R;

public class DialogNumberBindingImpl extends DialogNumberBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_state, 1);
        sViewsWithIds.put(R.id.et_content, 2);
        sViewsWithIds.put(R.id.bt_cancel, 3);
        sViewsWithIds.put(R.id.bt_confirm, 4);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public DialogNumberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogNumberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matches the superclass parameters: bt_cancel from slot 3 and bt_confirm from slot
        // 4 come first, and tv_state from slot 1 comes last.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, so any id is reported as set and the value is
        // not kept.
        boolean variableSet = true;
            return variableSet;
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
