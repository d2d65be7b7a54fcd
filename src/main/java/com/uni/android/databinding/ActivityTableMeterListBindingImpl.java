/*
 * Maps the meter list layout's views into ActivityTableMeterListBinding and keeps its title bar
 * and no-content includes in step with it. A 5-slot array holds the root at 0, includeTitle at 1,
 * refresh at 2, rvMain at 3 and rlNoContent at 4. mapBindings fills the array from the root, and
 * the private constructor casts each slot into the base-class field with the same role. With no
 * layout variables, the only state is mDirtyFlags, and a rebind clears it and flushes both
 * includes.
 */
package com.uni.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.uni.android.BR;

public class ActivityTableMeterListBindingImpl extends ActivityTableMeterListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 5 must match the count given to mapBindings and cover the highest slot used, which is 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Includes sit directly under the root (slot 0), listed in the order they appear.
        sIncludes.setIncludes(0, 
            new String[] {"include_title_bar", "include_no_content"},
            new int[] {1, 4},
            new int[] {com.uni.android.R.layout.include_title_bar,
                com.uni.android.R.layout.include_no_content});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.uni.android.R.id.refresh, 2);
        sViewsWithIds.put(com.uni.android.R.id.rv_main, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTableMeterListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityTableMeterListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order, so rlNoContent
        // reads slot 4 before rvMain reads slot 3.
        super(bindingComponent, root, 2
            , (com.uni.android.databinding.IncludeTitleBarBinding) bindings[1]
            , (com.cjj.MaterialRefreshLayout) bindings[2]
            , (com.uni.android.databinding.IncludeNoContentBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.includeTitle);
        setContainedBinding(this.rlNoContent);
        setRootTag(root);
        // Setting flag 2 and requesting a rebind gives the first frame one full pass over both
        // includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        includeTitle.invalidateAll();
        rlNoContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        if (rlNoContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to both includes as well, so they follow the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
        rlNoContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No layout variables exist; any id is accepted and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change from an unknown local field returns false and leaves the flags unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.uni.android.databinding.IncludeTitleBarBinding) object, fieldId);
            case 1 :
                return onChangeRlNoContent((com.uni.android.databinding.IncludeNoContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.uni.android.databinding.IncludeTitleBarBinding IncludeTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 marks includeTitle, but executeBindings reads no single bits; a set bit
                    // only makes hasPendingBindings true, and a pass still flushes both includes.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRlNoContent(com.uni.android.databinding.IncludeNoContentBinding RlNoContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to zero before flushing means a change raised while an include rebinds
            // marks this binding dirty again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeTitle);
        executeBindingsOn(rlNoContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): rlNoContent
        flag 2 (0x4L): null
    flag mapping end*/
}
