/*
 * Maps an activity_table_room view tree into the typed fields of ActivityTableRoomBinding and
 * keeps the included title bar binding in step with this one. The public constructor calls
 * mapBindings, which walks the tree and fills a 13-slot array: slot 0 is the root, slot 1 the
 * include, and slots 2 to 12 the views listed by id. The private constructor then casts each slot
 * to its field. A single long of dirty bits, guarded by synchronizing on this, records pending
 * work: invalidateAll sets it and requests a rebind, and executeBindings clears it and rebinds the
 * title bar.
 */
package com.uni.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityTableRoomBindingImpl extends ActivityTableRoomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots cover the root, the include and the eleven views with ids. Index 0 names
        // the root as the parent whose child goes into slot 1 as an include_title_bar binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_bar"},
            new int[] {1},
            new int[] {com.uni.android.R.layout.include_title_bar});
        // Maps each view id to its slot in the bindings array. These slot numbers must match the
        // indexes the private constructor casts, or a field gets the wrong view or the cast
        // throws.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.uni.android.R.id.ll_fees_object, 2);
        sViewsWithIds.put(com.uni.android.R.id.tv_fees_object, 3);
        sViewsWithIds.put(com.uni.android.R.id.tv_data, 4);
        sViewsWithIds.put(com.uni.android.R.id.tv_last_end, 5);
        sViewsWithIds.put(com.uni.android.R.id.ed_this_end, 6);
        sViewsWithIds.put(com.uni.android.R.id.ed_table_start, 7);
        sViewsWithIds.put(com.uni.android.R.id.ed_table_end, 8);
        sViewsWithIds.put(com.uni.android.R.id.ed_loss, 9);
        sViewsWithIds.put(com.uni.android.R.id.img_table, 10);
        sViewsWithIds.put(com.uni.android.R.id.bt_scan, 11);
        sViewsWithIds.put(com.uni.android.R.id.bt_submit, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTableRoomBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityTableRoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count; the single observed field is the title bar binding, at
        // local field id 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[12]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (com.uni.android.databinding.IncludeTitleBarBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag is applied to the root.
        this.mboundView0.setTag(null);
        // Registers the title bar binding as contained in this one.
        setContainedBinding(this.myInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2, the bit just past the single mapped flag 0x1, which marks the
                // whole binding dirty without claiming the title bar field changed.
                mDirtyFlags = 0x2L;
        }
        // The title bar is invalidated too, so one call refreshes both layouts.
        myInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero mask here, or pending work in the title bar, returns true; only when both
            // are clean does this return false.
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        myInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored. Every id and value is accepted and dropped, and the method
        // reports true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title bar binding counted by the super constructor's field
                // count of one. Any other id is not tracked and returns false.
                return onChangeMyInclude((com.uni.android.databinding.IncludeTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMyInclude(com.uni.android.databinding.IncludeTitleBarBinding MyInclude, int fieldId) {
        // field id 0 stands for a change of all fields
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets flag 0x1 to record that the title bar changed. Returning true tells the
                    // base class the change matters.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared before any work, so changes that arrive during the rebind set
            // fresh bits and are not lost.
            mDirtyFlags = 0;
        }
        // This binding has no expressions of its own to apply, so its only work is rebinding the
        // title bar.
        executeBindingsOn(myInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myInclude
    flag mapping end*/
}
