/*
 * Fills LayoutPictureEditerBinding from an inflated view tree and keeps its included title bar
 * binding in step with it. sIncludes tells mapBindings that slot 1 holds the include_title_bar
 * layout, so bindings[1] arrives as an IncludeTitleBarBinding rather than a View. Dirty state
 * lives in mDirtyFlags: bit 0x1 marks a change reported by the include, and bit 0x2 marks a full
 * invalidate. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * forward to myInclude, so the pair behaves as one binding.
 */
package com.uni.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.uni.android.R;

public class LayoutPictureEditerBindingImpl extends LayoutPictureEditerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 5 to match the bindings array. This registers include_title_bar under the view in
        // slot 0, the root, and places its binding in slot 1 with layout
        // R.layout.include_title_bar.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_bar"},
            new int[] {1},
            new int[] {R.layout.include_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.graffiti_container, 2);
        sViewsWithIds.put(R.id.btn_clear, 3);
        sViewsWithIds.put(R.id.btn_save, 4);
    }

    public LayoutPictureEditerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutPictureEditerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the included binding is watched as local field 0,
        // whose changes arrive in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.uni.android.databinding.IncludeTitleBarBinding) bindings[1]
            );
        this.mainContent.setTag(null);
        // Links myInclude to this binding as a contained child, so it is rebound along with it.
        setContainedBinding(this.myInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the include too, so hasPendingBindings stays true until both have run.
        myInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending state is the OR of this binding's own flags and the include's; e.g. when own
        // flags are 0 but the include is dirty, this still returns true.
        if (myInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        myInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMyInclude((com.uni.android.databinding.IncludeTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMyInclude(IncludeTitleBarBinding MyInclude, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Field 0 is a change to the include binding as a whole and sets bit 0x1;
                        // any other fieldId is ignored and returns false.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared first, and then the include executes its own bindings.
        executeBindingsOn(myInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myInclude
        flag 1 (0x2L): null
    flag mapping end*/
}
