/*
 * Concrete binding for activity_quality_insp_guide: mapBindings finds the root LinearLayout and
 * eleven id-bearing views, and the constructor passes them, cast, to
 * ActivityQualityInspGuideBinding. No layout variables or observable fields exist, so the
 * dirty-flag cycle sets and clears one bit without writing to any view; the screen code must fill
 * the texts and the picture list.
 */
package com.uni.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityQualityInspGuideBindingImpl extends ActivityQualityInspGuideBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the eleven ids take slots 1 to 11 and mapBindings is asked for
        // 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.uni.android.R.id.toolbar, 1);
        sViewsWithIds.put(com.uni.android.R.id.toolbar_title, 2);
        sViewsWithIds.put(com.uni.android.R.id.tv_check_item, 3);
        sViewsWithIds.put(com.uni.android.R.id.tv_content, 4);
        sViewsWithIds.put(com.uni.android.R.id.tv_check_scene, 5);
        sViewsWithIds.put(com.uni.android.R.id.tv_check_method, 6);
        sViewsWithIds.put(com.uni.android.R.id.tv_sampling_standard, 7);
        sViewsWithIds.put(com.uni.android.R.id.tv_score_standard, 8);
        sViewsWithIds.put(com.uni.android.R.id.tv_standard_score, 9);
        sViewsWithIds.put(com.uni.android.R.id.tv_remark, 10);
        sViewsWithIds.put(com.uni.android.R.id.rl_view, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityQualityInspGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityQualityInspGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is the superclass's, not the slots': rlView, the first argument, comes from
        // slot 11, tvContent from slot 4 and tvRemark from slot 10. A wrong TextView index here
        // still compiles, so the mistake only shows up as text in the wrong place.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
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
            // Nonzero means pending; the field starts as all ones, so a fresh binding is pending
            // until executeBindings sets it to 0.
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
        // Always false: the local field count passed up is 0, so no observable field is ever
        // watched.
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
