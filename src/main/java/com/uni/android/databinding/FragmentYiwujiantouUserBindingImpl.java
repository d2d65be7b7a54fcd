/*
 * Binds the root LinearLayout of a screen layout and twenty-one of its child views with ids into
 * the view fields of FragmentYiwujiantouUserBinding. The public constructor has mapBindings walk
 * the inflated tree into a 22-slot array, with slot 0 for the root and slots 1 to 21 taken from
 * the id table, and the private constructor casts those slots into the superclass constructor. The
 * layout has no variables or observed fields, so a bind only changes mDirtyFlags: invalidateAll
 * sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings reports
 * whether it is still set.
 */
package com.uni.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentYiwujiantouUserBindingImpl extends FragmentYiwujiantouUserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.uni.android.R.id.im_user, 1);
        sViewsWithIds.put(com.uni.android.R.id.tv_username, 2);
        sViewsWithIds.put(com.uni.android.R.id.tv_name, 3);
        sViewsWithIds.put(com.uni.android.R.id.tv_user_phone, 4);
        sViewsWithIds.put(com.uni.android.R.id.rl_user, 5);
        sViewsWithIds.put(com.uni.android.R.id.rl_alter, 6);
        sViewsWithIds.put(com.uni.android.R.id.rl_clean_cache, 7);
        sViewsWithIds.put(com.uni.android.R.id.ll_qingjiashenqing, 8);
        sViewsWithIds.put(com.uni.android.R.id.ll_wanchushenqing, 9);
        sViewsWithIds.put(com.uni.android.R.id.ll_xiaojiashenqing, 10);
        sViewsWithIds.put(com.uni.android.R.id.ll_jiabanshenqing, 11);
        sViewsWithIds.put(com.uni.android.R.id.ll_tiaobanshenqing, 12);
        sViewsWithIds.put(com.uni.android.R.id.ll_nianjiayanqishenqing, 13);
        sViewsWithIds.put(com.uni.android.R.id.ll_dakayichangshenqing, 14);
        sViewsWithIds.put(com.uni.android.R.id.ll_shiyongzhuanzhengshenqing, 15);
        sViewsWithIds.put(com.uni.android.R.id.ll_jianxizhuanzhengshenqing, 16);
        sViewsWithIds.put(com.uni.android.R.id.ll_baozhangshenqing, 17);
        sViewsWithIds.put(com.uni.android.R.id.ll_wodedangan, 18);
        sViewsWithIds.put(com.uni.android.R.id.ll_wodegongzi, 19);
        sViewsWithIds.put(com.uni.android.R.id.tv_version, 20);
        sViewsWithIds.put(com.uni.android.R.id.bt_clean, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentYiwujiantouUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 22 is one slot for the root plus the twenty-one ids in sViewsWithIds, so it
        // must reach the highest slot, 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentYiwujiantouUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. The casts follow the superclass parameter
        // order, not slot order: slot 21 comes first, then slot 1, then slot 17.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[21]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[20]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root view once its slot has been read, and setRootTag then stores
        // this binding on root so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer set mDirtyFlags to all ones after super returned; this call
        // replaces that with 0x1 and asks for the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0 exists, and it marks the whole layout as needing a bind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock as the writes in invalidateAll and executeBindings, so a
            // caller on another thread sees a settled value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No layout variables exist; any id is accepted and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable is registered when the local field count is 0, so
        // there is no change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to set on the views, so a bind only marks the binding clean;
            // hasPendingBindings then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
