/*
 * Binds the main screen's view tree to the typed fields of LayoutMainBinding, with no data
 * variables involved. The public constructor asks mapBindings for a 9-slot array, using
 * sViewsWithIds to place each view that has an id, and the private constructor passes those slots
 * to the superclass, each cast to its type; slot 0 is the root RelativeLayout. The only state is
 * mDirtyFlags: invalidateAll sets it and executeBindings clears it, so hasPendingBindings reports
 * true from construction until the first binding pass.
 */
package com.uni.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.uni.android.R;

public class LayoutMainBindingImpl extends LayoutMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; these slot numbers must match the
        // indexes the private constructor reads, e.g. R.id.iv_download goes to slot 8, which is
        // passed as the first TextView argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.my_viewpager, 1);
        sViewsWithIds.put(R.id.linearLayout, 2);
        sViewsWithIds.put(R.id.tv_home, 3);
        sViewsWithIds.put(R.id.tv_sign, 4);
        sViewsWithIds.put(R.id.tv_sos, 5);
        sViewsWithIds.put(R.id.tv_equipment, 6);
        sViewsWithIds.put(R.id.tv_exit, 7);
        sViewsWithIds.put(R.id.iv_download, 8);
    }

    public LayoutMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 covers slots 0 through 8: slot 0 holds the root and the highest slot in
        // sViewsWithIds is 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.uni.android.view.MyViewPager) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tag on the root layout; setRootTag then ties root to this binding.
        this.mainContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any flags with the single bit 0x1, so hasPendingBindings stays true
                // until executeBindings runs.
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
        boolean variableSet = true;
            // Accepts every variableId and stores nothing, since this binding declares no
            // variables.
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
