/*
 * Connects the activity_quality_inspector layout to its base binding: the constructor maps the
 * view tree once into a six-slot array, casts each slot into the base class fields and makes this
 * binding the container of the included no-content binding. The layout has no variables, so the
 * only state of its own is mDirtyFlags, guarded by this object's lock. invalidateAll and child
 * change events set its bits, hasPendingBindings reads them together with the child's state, and
 * executeBindings clears them and then runs the child. Invalidation and the lifecycle owner are
 * passed on to the child as well.
 */
package com.uni.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.uni.android.BR;

public class ActivityQualityInspectorBindingImpl extends ActivityQualityInspectorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 6 matches the slot count given to mapBindings; the include's binding lands in
        // slot 5, which the constructor casts to IncludeNoContentBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Includes sit directly under the root (slot 0), listed in the order they appear.
        sIncludes.setIncludes(0, 
            new String[] {"include_no_content"},
            new int[] {5},
            new int[] {com.uni.android.R.layout.include_no_content});
        // Maps view ids to fixed slots, so toolbar fills slot 1 and rv_main fills slot 4; slot 0
        // is the root and is not listed.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.uni.android.R.id.toolbar, 1);
        sViewsWithIds.put(com.uni.android.R.id.toolbar_title, 2);
        sViewsWithIds.put(com.uni.android.R.id.toolbar_right, 3);
        sViewsWithIds.put(com.uni.android.R.id.rv_main, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityQualityInspectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityQualityInspectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; local field 0 is noContent, matching the
        // single case in onFieldChange.
        super(bindingComponent, root, 1
            , (com.uni.android.databinding.IncludeNoContentBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of noContent, the included layout's binding.
        setContainedBinding(this.noContent);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 is the whole-layout bit, and a pending 0x1 child
                // bit is dropped because the child is invalidated directly on the next line.
                mDirtyFlags = 0x2L;
        }
        noContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Zero means no work of its own; the child can still be pending, so it is checked
            // after the lock is released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (noContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        noContent.setLifecycleOwner(lifecycleOwner);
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
                // Local field 0 is the only one, so any other id falls through to false.
                return onChangeNoContent((com.uni.android.databinding.IncludeNoContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoContent(com.uni.android.databinding.IncludeNoContentBinding NoContent, int fieldId) {
        // Only a whole-object change of the child sets bit 0x1; other field ids return false and
        // leave the flags alone.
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
            // Flags are cleared before the child runs, so a change raised while the child binds
            // leaves a fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(noContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noContent
        flag 1 (0x2L): null
    flag mapping end*/
}
