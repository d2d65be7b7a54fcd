/*
 * Builds LayoutCheckInRecordsBinding from an inflated screen. mapBindings fills an eleven-slot
 * array: the root RelativeLayout goes in slot 0 and the ten children found by the id table go in
 * slots 1 to 10. The constructor reorders those slots into the parent's field-order parameters,
 * keeps the root, stores the binding on it and marks it dirty. As in the other row bindings, each
 * rebind only clears the dirty flag, because nothing is bound to the views.
 */
package com.uni.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.uni.android.R;

public class LayoutCheckInRecordsBindingImpl extends LayoutCheckInRecordsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow this list, not the parent's field order: rl_bg is 1 and
        // text_working_end_check_in_location is 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_bg, 1);
        sViewsWithIds.put(R.id.btn_check_in, 2);
        sViewsWithIds.put(R.id.text_location, 3);
        sViewsWithIds.put(R.id.my_include, 4);
        sViewsWithIds.put(R.id.text_working_start, 5);
        sViewsWithIds.put(R.id.text_working_start_check_in_time, 6);
        sViewsWithIds.put(R.id.text_working_start_check_in_location, 7);
        sViewsWithIds.put(R.id.text_working_end, 8);
        sViewsWithIds.put(R.id.text_working_end_check_in_time, 9);
        sViewsWithIds.put(R.id.text_working_end_check_in_location, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutCheckInRecordsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root plus the ten ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutCheckInRecordsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0. Each cast reads the slot for its id: btnCheckIn is
        // bindings[2], myInclude is bindings[4], and textWorkingEnd is bindings[8], because
        // text_working_end was put at 8.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Slot 0 is the screen's own root, separate from rlBg in slot 1.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that bind on the same view returns it.
        setRootTag(root);
        // Leaves a rebind pending, so hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one bit in use; requestRebind is then called outside the lock.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false every time, because nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is updated here; only the pending flag is cleared.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
