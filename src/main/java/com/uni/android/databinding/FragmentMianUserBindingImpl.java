/*
 * Implements the binding for fragment_mian_user, which has no layout variables and no expressions.
 * The static table sViewsWithIds gives each of sixteen view ids a slot from 1 to 16. The public
 * constructor has mapBindings walk the inflated tree into a 17-slot array with the root
 * LinearLayout at slot 0, and the private constructor casts each slot into its superclass field.
 * After that, the constructor tags the root with this binding and marks the binding dirty. The
 * dirty flag only records that a pass is pending, and executeBindings clears it without writing to
 * any view.
 */
package com.uni.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentMianUserBindingImpl extends FragmentMianUserBinding  {

    /**
     * Null because the layout has no include tags, so mapBindings builds no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each slot must be unique and below the array size given to mapBindings, because the
        // private constructor reads the views back by these exact indexes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.uni.android.R.id.im_user, 1);
        sViewsWithIds.put(com.uni.android.R.id.tv_username, 2);
        sViewsWithIds.put(com.uni.android.R.id.tv_name, 3);
        sViewsWithIds.put(com.uni.android.R.id.tv_user_phone, 4);
        sViewsWithIds.put(com.uni.android.R.id.rl_user, 5);
        sViewsWithIds.put(com.uni.android.R.id.rl_alter, 6);
        sViewsWithIds.put(com.uni.android.R.id.rl_clean_cache, 7);
        sViewsWithIds.put(com.uni.android.R.id.rl_function_setting, 8);
        sViewsWithIds.put(com.uni.android.R.id.view_user, 9);
        sViewsWithIds.put(com.uni.android.R.id.rl_user_agreement, 10);
        sViewsWithIds.put(com.uni.android.R.id.view_privacy, 11);
        sViewsWithIds.put(com.uni.android.R.id.rl_privacy_agreement, 12);
        sViewsWithIds.put(com.uni.android.R.id.view_jh_map, 13);
        sViewsWithIds.put(com.uni.android.R.id.rl_jh_map, 14);
        sViewsWithIds.put(com.uni.android.R.id.tv_version, 15);
        // Example: bt_clean gets slot 16, so bindings[16] becomes btClean, the first view argument
        // below.
        sViewsWithIds.put(com.uni.android.R.id.bt_clean, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMianUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size: slot 0 for the root plus the sixteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentMianUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, which matches onFieldChange never tracking a field.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[9]
            );
        // Slot 0 always holds the root, so the layout's root element must be a LinearLayout or
        // this cast throws.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, which mapBindings read while it located the views.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) can return it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use, as the mapping at the end of the class shows.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from invalidateAll until the next executeBindings clears the flag.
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
        // Returning false reports no change, so an observed field never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so clearing the flag is the whole binding pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
