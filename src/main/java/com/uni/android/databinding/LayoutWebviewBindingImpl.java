/*
 * Concrete binding for layout_webview that finds a title bar include, a ProgressBar and a WebView
 * once and afterwards only forwards rebinding to the include. Static tables map the include and
 * the two views with ids to slots of a four-entry array filled by mapBindings. The constructor
 * casts those slots into the parent's fields, registers the include and schedules a first rebind.
 * mDirtyFlags holds one bit for the include and one for a full refresh; invalidateAll and
 * onFieldChange set them, hasPendingBindings tests them and executeBindings clears them, each
 * under the instance lock.
 */
package com.uni.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.uni.android.BR;
import com.uni.android.R;

public class LayoutWebviewBindingImpl extends LayoutWebviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots: the root LinearLayout is 0, the title bar include 1, progressbar 2 and wv_myweb
        // 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_bar"},
            new int[] {1},
            new int[] {R.layout.include_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressbar, 2);
        // Views found by id fill slots 2 and 3, after the root and the include.
        sViewsWithIds.put(R.id.wv_myweb, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the single include, which is localFieldId 0 in onFieldChange;
        // the ProgressBar and WebView are plain views and are not observed.
        super(bindingComponent, root, 1
            , (com.uni.android.databinding.IncludeTitleBarBinding) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (android.webkit.WebView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.myInclude);
        setRootTag(root);
        // Must follow the field assignments because it calls myInclude.invalidateAll.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1, the full-refresh bit; it replaces any earlier bits rather than
                // adding to them.
                mDirtyFlags = 0x2L;
        }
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
        if (myInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        myInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMyInclude((com.uni.android.databinding.IncludeTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMyInclude(com.uni.android.databinding.IncludeTitleBarBinding MyInclude, int fieldId) {
        // A whole-object change of the include sets bit 0x1; any other field id is reported as
        // unhandled.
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
            // Bits are cleared first, so changes raised while the include rebinds mark a new pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(myInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myInclude
        flag 1 (0x2L): null
    flag mapping end*/
}
