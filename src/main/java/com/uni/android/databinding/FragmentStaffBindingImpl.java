/*
 * Implements the binding for fragment_staff, which has no layout variables or expressions.
 * sViewsWithIds gives twenty-three view ids slots 1 to 23. mapBindings fills a 24-slot array with
 * the root LinearLayout at slot 0, and the private constructor casts each slot into the superclass
 * field at the same parameter position. The constructor then tags the root and requests a first
 * pass. That pass only clears the dirty flag, because nothing is bound.
 */
package com.uni.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentStaffBindingImpl extends FragmentStaffBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each slot must be unique and below 24, because the constructor reads the views back from
        // the array by these numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.uni.android.R.id.tv_title, 1);
        sViewsWithIds.put(com.uni.android.R.id.ll_view, 2);
        sViewsWithIds.put(com.uni.android.R.id.tv_dangqian, 3);
        sViewsWithIds.put(com.uni.android.R.id.dangqian, 4);
        sViewsWithIds.put(com.uni.android.R.id.tv_bygz, 5);
        sViewsWithIds.put(com.uni.android.R.id.bygz, 6);
        sViewsWithIds.put(com.uni.android.R.id.tv_byxj, 7);
        sViewsWithIds.put(com.uni.android.R.id.byxj, 8);
        sViewsWithIds.put(com.uni.android.R.id.tv_bywb, 9);
        sViewsWithIds.put(com.uni.android.R.id.bywb, 10);
        sViewsWithIds.put(com.uni.android.R.id.tv_bypz, 11);
        sViewsWithIds.put(com.uni.android.R.id.bypz, 12);
        sViewsWithIds.put(com.uni.android.R.id.tv_bywx, 13);
        sViewsWithIds.put(com.uni.android.R.id.bywx, 14);
        sViewsWithIds.put(com.uni.android.R.id.ll_bybs, 15);
        sViewsWithIds.put(com.uni.android.R.id.tv_bybs, 16);
        sViewsWithIds.put(com.uni.android.R.id.bybs, 17);
        sViewsWithIds.put(com.uni.android.R.id.ll_bygd, 18);
        sViewsWithIds.put(com.uni.android.R.id.tv_bygd, 19);
        sViewsWithIds.put(com.uni.android.R.id.bygd, 20);
        sViewsWithIds.put(com.uni.android.R.id.ll_byhj, 21);
        sViewsWithIds.put(com.uni.android.R.id.tv_byhj, 22);
        // Example: byhj gets slot 23, so bindings[23] becomes byhj, the fourth view argument.
        sViewsWithIds.put(com.uni.android.R.id.byhj, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentStaffBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the root slot plus twenty-three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentStaffBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not the slot order: the first argument,
        // bybs, comes from slot 17, and the last, tvTitle, comes from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // The layout's root element must be a LinearLayout, because slot 0 always holds the root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings read on the root.
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding return this binding from the root.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0, the only flag in use.
                mDirtyFlags = 0x1L;
        }
        // Schedules the pass instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from invalidateAll until executeBindings runs.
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
        // No observable fields exist, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, and no view is changed.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
