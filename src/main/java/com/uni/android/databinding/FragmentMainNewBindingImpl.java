/*
 * Maps the fragment_main_new layout's views into FragmentMainNewBinding and keeps its included
 * reload layout in step with it. A 7-slot array holds the root at 0, tvTitle and tvUserName at 1
 * and 2, reload at 3, refresh at 4, scrollView at 5 and rlMain at 6. mapBindings fills the array,
 * and the private constructor casts each slot into its base-class field. Invalidation, pending
 * checks and lifecycle owners pass from this binding to reload, and executeBindings clears
 * mDirtyFlags before flushing reload.
 */
package com.uni.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.uni.android.BR;

public class FragmentMainNewBindingImpl extends FragmentMainNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 7 must match the count passed to mapBindings, one more than the highest slot, which is
        // 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Includes sit directly under the root (slot 0), listed in the order they appear.
        sIncludes.setIncludes(0, 
            new String[] {"include_reload"},
            new int[] {3},
            new int[] {com.uni.android.R.layout.include_reload});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.uni.android.R.id.tv_title, 1);
        sViewsWithIds.put(com.uni.android.R.id.tv_user_name, 2);
        sViewsWithIds.put(com.uni.android.R.id.refresh, 4);
        sViewsWithIds.put(com.uni.android.R.id.scroll_view, 5);
        sViewsWithIds.put(com.uni.android.R.id.rl_main, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMainNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMainNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parameter order is refresh, reload, rlMain, scrollView, tvTitle, tvUserName, so the
        // slots are read as 4, 3, 6, 5, 1, 2.
        super(bindingComponent, root, 1
            , (com.cjj.MaterialRefreshLayout) bindings[4]
            , (com.uni.android.databinding.IncludeReloadBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.reload);
        setRootTag(root);
        // This runs last so that reload is already set; flag 1 then keeps hasPendingBindings true
        // until the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        reload.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (reload.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // super handles this binding's own lifecycle; reload needs the call separately.
        reload.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No layout variables exist; any id is accepted and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReload((com.uni.android.databinding.IncludeReloadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReload(com.uni.android.databinding.IncludeReloadBinding Reload, int fieldId) {
        // Only an all-properties change marks reload dirty with 0x1, and that does not schedule a
        // rebind by itself.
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
            // Flags are zeroed first, so a change reload raises while rebinding sets a fresh bit.
            mDirtyFlags = 0;
        }
        executeBindingsOn(reload);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reload
        flag 1 (0x2L): null
    flag mapping end*/
}
