/*
 * Wires the user center view tree into LayoutUserCenterBinding and keeps the included title bar
 * binding in step with it. mapBindings fills a 23-slot array: slot 0 is the root RelativeLayout,
 * slot 1 is the include_title_bar binding described by sIncludes, and slots 2 to 22 are the views
 * listed in sViewsWithIds. The private constructor reorders those slots into the superclass's
 * alphabetical parameter order. No variables are bound. mDirtyFlags records a whole-binding
 * invalidate (0x2) or an include change (0x1), and the rebind, pending-check and lifecycle calls
 * are forwarded to myInclude.
 */
package com.uni.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.uni.android.R;

public class LayoutUserCenterBindingImpl extends LayoutUserCenterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 23 equals the bindings array size: the root, the include, and 21 views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_bar"},
            new int[] {1},
            new int[] {R.layout.include_title_bar});
        // These slot numbers are the indexes the private constructor reads; e.g.
        // R.id.btn_clear_resource goes to slot 18, which becomes the first argument,
        // btnClearResource.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_user, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_username, 4);
        sViewsWithIds.put(R.id.tv_mobile, 5);
        sViewsWithIds.put(R.id.rv_user_role, 6);
        sViewsWithIds.put(R.id.tv_version_title, 7);
        sViewsWithIds.put(R.id.ll_password, 8);
        sViewsWithIds.put(R.id.et_old_pwd, 9);
        sViewsWithIds.put(R.id.et_new_pwd, 10);
        sViewsWithIds.put(R.id.et_confirm_pwd, 11);
        sViewsWithIds.put(R.id.btn_modify_password, 12);
        sViewsWithIds.put(R.id.tv_this_ver, 13);
        sViewsWithIds.put(R.id.tv_new_ver, 14);
        sViewsWithIds.put(R.id.btn_update, 15);
        sViewsWithIds.put(R.id.ll_clean, 16);
        sViewsWithIds.put(R.id.tv_resource, 17);
        sViewsWithIds.put(R.id.btn_clear_resource, 18);
        sViewsWithIds.put(R.id.btn_clear_work, 19);
        sViewsWithIds.put(R.id.btn_clear_table, 20);
        sViewsWithIds.put(R.id.btn_error, 21);
        sViewsWithIds.put(R.id.tv_error, 22);
    }

    public LayoutUserCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private LayoutUserCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not slot order: slot 18 comes first, then 20 and
        // 19, so btnClearTable takes slot 20 and btnClearWork takes slot 19.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[15]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[9]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.uni.android.databinding.IncludeTitleBarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.mainContent.setTag(null);
        // Registers myInclude as a contained child so it is rebound with this binding.
        setContainedBinding(this.myInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all flags with the full-invalidate bit 0x2, then invalidates the
                // include so both report pending work.
                mDirtyFlags = 0x2L;
        }
        myInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when own flags are 0; from here the include's state decides the result.
        if (myInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on to the include.
        myInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variableId and stores nothing, since this binding declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMyInclude((com.uni.android.databinding.IncludeTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMyInclude(IncludeTitleBarBinding MyInclude, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // fieldId 0 on local field 0 sets bit 0x1; e.g. flags of 0 become 0x1, and
                        // hasPendingBindings turns true.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared before the include runs its own pass.
        executeBindingsOn(myInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myInclude
        flag 1 (0x2L): null
    flag mapping end*/
}
