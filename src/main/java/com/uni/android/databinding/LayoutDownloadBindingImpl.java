/*
 * Concrete binding for layout_download that locates its views once and then only forwards
 * rebinding to its two included layouts. The static tables tell mapBindings which slot of a
 * four-entry array receives each include and each view with an id. The constructor casts those
 * slots into the parent's fields, registers the includes and schedules a first rebind. mDirtyFlags
 * is set by invalidateAll and onFieldChange, tested by hasPendingBindings and cleared by
 * executeBindings, each time under the instance lock.
 */
package com.uni.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.uni.android.BR;
import com.uni.android.R;

public class LayoutDownloadBindingImpl extends LayoutDownloadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root RelativeLayout is 0, the title bar include 1, the no-content
        // include 2 and rv_main 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Both includes sit under the root at slot 0; each tag string pairs with the slot and
        // layout at the same array position.
        sIncludes.setIncludes(0, 
            new String[] {"include_title_bar", "include_no_content"},
            new int[] {1, 2},
            new int[] {R.layout.include_title_bar, R.layout.include_no_content});
        sViewsWithIds = new android.util.SparseIntArray();
        // rv_main is not an include, so it is found by its id and placed in slot 3.
        sViewsWithIds.put(R.id.rv_main, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutDownloadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutDownloadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 1 and 3 follow the parent's parameter order, includeNoContent then myInclude
        // then rvMain; the count 2 matches localFieldIds 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (com.uni.android.databinding.IncludeNoContentBinding) bindings[2]
            , (com.uni.android.databinding.IncludeTitleBarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag leaves the root tagged with this
        // binding object.
        this.mboundView0.setTag(null);
        setContainedBinding(this.myInclude);
        setContainedBinding(this.includeNoContent);
        setRootTag(root);
        // Runs last because it dereferences both include fields assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: a full refresh sets only flag 2 here, and each include is
                // invalidated on its own below.
                mDirtyFlags = 0x4L;
        }
        myInclude.invalidateAll();
        includeNoContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The lock is released before the children are asked, and a pending rebind in either
        // include counts as pending here.
        if (myInclude.hasPendingBindings()) {
            return true;
        }
        if (includeNoContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and every id yields true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so both includes observe under the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        myInclude.setLifecycleOwner(lifecycleOwner);
        includeNoContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMyInclude((com.uni.android.databinding.IncludeTitleBarBinding) object, fieldId);
            case 1 :
                return onChangeIncludeNoContent((com.uni.android.databinding.IncludeNoContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMyInclude(com.uni.android.databinding.IncludeTitleBarBinding MyInclude, int fieldId) {
        // Only a whole-object change (BR._all) marks the include dirty; any other field id is
        // reported as unhandled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeNoContent(com.uni.android.databinding.IncludeNoContentBinding IncludeNoContent, int fieldId) {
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
            // Flags are cleared before the includes run, so changes raised during
            // executeBindingsOn set fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(myInclude);
        executeBindingsOn(includeNoContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myInclude
        flag 1 (0x2L): includeNoContent
        flag 2 (0x4L): null
    flag mapping end*/
}
