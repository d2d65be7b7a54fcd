/*
 * Concrete binding for activity_coust_input. A static table assigns the included title bar and
 * each tagged view a slot, mapBindings walks the inflated tree into a 19-slot array, and the
 * private constructor casts each slot into the matching parent field. No expressions are bound
 * here, so rebinding only tracks dirty flags and relays invalidation, pending checks and the
 * lifecycle owner to the title bar binding.
 */
package com.uni.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.uni.android.BR;

public class ActivityCoustInputBindingImpl extends ActivityCoustInputBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 19 slots: slot 0 for the root LinearLayout, slot 1 for the include_title_bar include
        // inside it, and slots 2 to 18 for the seventeen views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_bar"},
            new int[] {1},
            new int[] {com.uni.android.R.layout.include_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must match the index cast in the private constructor; for example,
        // btn_add_fee goes into slot 18 and is read back as bindings[18] into btnAddFee.
        sViewsWithIds.put(com.uni.android.R.id.tv_user_name, 2);
        sViewsWithIds.put(com.uni.android.R.id.im_user, 3);
        sViewsWithIds.put(com.uni.android.R.id.tv_house, 4);
        sViewsWithIds.put(com.uni.android.R.id.im_house, 5);
        sViewsWithIds.put(com.uni.android.R.id.tv_fee_type, 6);
        sViewsWithIds.put(com.uni.android.R.id.tv_fee_project, 7);
        sViewsWithIds.put(com.uni.android.R.id.tv_fee_standard, 8);
        sViewsWithIds.put(com.uni.android.R.id.et_standard_formula, 9);
        sViewsWithIds.put(com.uni.android.R.id.tv_standard_amount, 10);
        sViewsWithIds.put(com.uni.android.R.id.tv_fee_date, 11);
        sViewsWithIds.put(com.uni.android.R.id.tv_fee_start_date, 12);
        sViewsWithIds.put(com.uni.android.R.id.tv_fee_end_date, 13);
        sViewsWithIds.put(com.uni.android.R.id.tv_should_fee_date, 14);
        sViewsWithIds.put(com.uni.android.R.id.et_number, 15);
        sViewsWithIds.put(com.uni.android.R.id.et_due_amount, 16);
        sViewsWithIds.put(com.uni.android.R.id.et_fee_memo, 17);
        sViewsWithIds.put(com.uni.android.R.id.btn_add_fee, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCoustInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityCoustInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observed field, id 0, which is the included title
        // binding handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[18]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (com.uni.android.databinding.IncludeTitleBarBinding) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        // Registers the include as a child, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones; invalidateAll then
        // sets it to 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending when this binding's own flags are set or when the include still has bindings
            // to run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed field; any other id is ignored and reports no
                // change.
                return onChangeIncludeTitle((com.uni.android.databinding.IncludeTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.uni.android.databinding.IncludeTitleBarBinding IncludeTitle, int fieldId) {
        // Only a whole-object change (BR._all) of the include sets flag 0; other field ids return
        // false and leave the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears all flags first, then lets the include execute its own pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeTitle);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable id without storing the value, so nothing set here
        // affects the views.
        return true;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
