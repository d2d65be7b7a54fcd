/*
 * Maps the CRM home fragment layout's views into FragmentMainCrmBinding and keeps its one included
 * reload layout in step with it. Fifteen slots hold the root at 0, the reload include at 5 and
 * thirteen id'd views in the rest. mapBindings fills the slots from the root, and the private
 * constructor casts each one into its base-class field in constructor-parameter order. With no
 * layout variables, mDirtyFlags is the only state: bit 0 tracks reload, bit 1 requests a full
 * pass, and executeBindings clears both and flushes reload.
 */
package com.uni.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.uni.android.BR;

public class FragmentMainCrmBindingImpl extends FragmentMainCrmBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Of the 15 slots, index 0 is the root, 5 is the include, and 1 to 4 plus 6 to 14 are the
        // id'd views.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // Includes sit directly under the root (slot 0), listed in the order they appear.
        sIncludes.setIncludes(0, 
            new String[] {"include_reload"},
            new int[] {5},
            new int[] {com.uni.android.R.layout.include_reload});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.uni.android.R.id.iv_head, 1);
        sViewsWithIds.put(com.uni.android.R.id.tv_comm_name, 2);
        sViewsWithIds.put(com.uni.android.R.id.iv_scan, 3);
        sViewsWithIds.put(com.uni.android.R.id.iv_right, 4);
        sViewsWithIds.put(com.uni.android.R.id.refresh, 6);
        sViewsWithIds.put(com.uni.android.R.id.scroll_view, 7);
        sViewsWithIds.put(com.uni.android.R.id.rl_view, 8);
        sViewsWithIds.put(com.uni.android.R.id.my_viewpager, 9);
        sViewsWithIds.put(com.uni.android.R.id.ll_title_notice, 10);
        sViewsWithIds.put(com.uni.android.R.id.tv_switcher, 11);
        sViewsWithIds.put(com.uni.android.R.id.line_blue, 12);
        sViewsWithIds.put(com.uni.android.R.id.ll_app_desktop, 13);
        sViewsWithIds.put(com.uni.android.R.id.rl_main, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMainCrmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentMainCrmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot for reload, which onFieldChange sees
        // as local field 0.
        super(bindingComponent, root, 1
            , (com.dcloud.android.widget.RoundAngleImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (com.uni.android.view.MyViewPager) bindings[9]
            , (com.cjj.MaterialRefreshLayout) bindings[6]
            , (com.uni.android.databinding.IncludeReloadBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextSwitcher) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // reload is the only contained binding, so it alone receives invalidation, lifecycle and
        // rebind calls from this one.
        setContainedBinding(this.reload);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the full-pass bit here; flag numbers shift with the include
                // count, which is why this differs from the 0x4 used where two layouts are
                // included.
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
        // Pending work in reload counts as pending here, since only executeBindings on this
        // binding flushes it.
        if (reload.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        reload.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No layout variables exist; any id is accepted and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeReload((com.uni.android.databinding.IncludeReloadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReload(com.uni.android.databinding.IncludeReloadBinding Reload, int fieldId) {
        // BR._all means every property changed; a single property change returns false and sets no
        // bit.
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
            // Clearing the flags before executeBindingsOn keeps a change raised during reload's
            // rebind from being wiped.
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
