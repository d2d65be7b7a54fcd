/*
 * Concrete binding for activity_quality_inspector_add: mapBindings collects the root LinearLayout
 * and eighteen id-bearing views into a nineteen-slot array, and the constructor passes them, cast,
 * to ActivityQualityInspectorAddBinding. The layout has no variables and no observed fields, so
 * invalidateAll only sets one dirty bit and executeBindings only clears it. No view receives text
 * or listeners from this class.
 */
package com.uni.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityQualityInspectorAddBindingImpl extends ActivityQualityInspectorAddBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 18 follow the order of these puts; slot 0 is the root, so the array size
        // passed to mapBindings is 19.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.uni.android.R.id.toolbar, 1);
        sViewsWithIds.put(com.uni.android.R.id.toolbar_title, 2);
        sViewsWithIds.put(com.uni.android.R.id.tv_title, 3);
        sViewsWithIds.put(com.uni.android.R.id.tv_content, 4);
        sViewsWithIds.put(com.uni.android.R.id.tv_site, 5);
        sViewsWithIds.put(com.uni.android.R.id.ed_content, 6);
        sViewsWithIds.put(com.uni.android.R.id.ed_score, 7);
        sViewsWithIds.put(com.uni.android.R.id.tv_type, 8);
        sViewsWithIds.put(com.uni.android.R.id.rg_state, 9);
        sViewsWithIds.put(com.uni.android.R.id.state1, 10);
        sViewsWithIds.put(com.uni.android.R.id.state2, 11);
        sViewsWithIds.put(com.uni.android.R.id.ed_require, 12);
        sViewsWithIds.put(com.uni.android.R.id.tv_rectify_user, 13);
        sViewsWithIds.put(com.uni.android.R.id.tv_date, 14);
        sViewsWithIds.put(com.uni.android.R.id.rl_picture, 15);
        sViewsWithIds.put(com.uni.android.R.id.tv_save, 16);
        sViewsWithIds.put(com.uni.android.R.id.tv_update, 17);
        sViewsWithIds.put(com.uni.android.R.id.tv_delete, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityQualityInspectorAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityQualityInspectorAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order: edContent comes from slot 6,
        // edRequire from slot 12, edScore from slot 7, and the last argument, tvUpdate, from slot
        // 17. Index mistakes among views of the same type compile and run unnoticed, so this list
        // and the puts above must change together.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[7]
            , (android.widget.RadioGroup) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is in use; setting it marks the whole binding dirty, and
                // requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means pending; since the field starts with all bits set, a new binding is
            // pending until its first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No layout variables exist; any id is accepted and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the local field count passed up is 0 and nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags to 0 is the whole rebind; no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
