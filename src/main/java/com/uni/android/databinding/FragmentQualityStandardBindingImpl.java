/*
 * Implements the binding for fragment_quality_standard, which has no layout variables or
 * expressions. sViewsWithIds gives six view ids slots 1 to 6, and mapBindings fills a 7-slot array
 * with the root LinearLayout at slot 0. The private constructor then casts each slot into the
 * superclass field that matches its parameter position. Dirty-flag handling only tracks whether a
 * pass is pending, and the pass itself writes nothing to the views.
 */
package com.uni.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentQualityStandardBindingImpl extends FragmentQualityStandardBinding  {

    /**
     * Null because the layout has no include tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.uni.android.R.id.tv_checked_num, 1);
        sViewsWithIds.put(com.uni.android.R.id.tv_uncheck_num, 2);
        sViewsWithIds.put(com.uni.android.R.id.tv_deduction_score_num, 3);
        sViewsWithIds.put(com.uni.android.R.id.rl_view, 4);
        sViewsWithIds.put(com.uni.android.R.id.ll_select, 5);
        // The two LinearLayouts take the highest slots, 5 and 6, yet they are the first two
        // superclass parameters.
        sViewsWithIds.put(com.uni.android.R.id.ll_shuaixiang, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentQualityStandardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentQualityStandardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: ll_select is slot 5, so bindings[5] becomes llSelect, and
        // tv_deduction_score_num is slot 3, so bindings[3] lands in tvDeductionScoreNum, the fifth
        // argument.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The layout's root element must be a LinearLayout for this cast to succeed.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0, the only flag.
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
        // No layout variables exist; any id is accepted and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so a change is never reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the pending state, and no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
