/*
 * Wires a fragment_jinhu_equipment view tree into FragmentJinhuEquipmentBinding. The public
 * constructor has mapBindings scan the tree into a ten-slot array, with the root LinearLayout at
 * slot 0 and the nine id-tagged views at 1 to 9. The private constructor casts the slots and
 * passes them up in the superclass's parameter order. Nothing is bound from data, so a single
 * dirty flag, read and written under the object's lock, is all the state: invalidateAll sets it
 * and schedules a rebind, and executeBindings clears it.
 */
package com.uni.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.uni.android.R;

public class FragmentJinhuEquipmentBindingImpl extends FragmentJinhuEquipmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the order in which the ids are registered here: toolbar takes 1, its title
        // 2, and the cards 3 to 9.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbar_title, 2);
        sViewsWithIds.put(R.id.card_dianzixungeng, 3);
        sViewsWithIds.put(R.id.card_shesixunjian, 4);
        sViewsWithIds.put(R.id.card_huanjingyanghu, 5);
        sViewsWithIds.put(R.id.card_nengxiaoguanli, 6);
        sViewsWithIds.put(R.id.card_anfangguanlizhongxin, 7);
        sViewsWithIds.put(R.id.card_shishiguanli, 8);
        sViewsWithIds.put(R.id.card_zhihuitongxing, 9);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentJinhuEquipmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentJinhuEquipmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // card_anfangguanlizhongxin sits at slot 7 but is the first card parameter, so the indices
        // here jump around instead of counting up.
        super(bindingComponent, root, 0
            , (CardView) bindings[7]
            , (CardView) bindings[3]
            , (CardView) bindings[5]
            , (CardView) bindings[6]
            , (CardView) bindings[4]
            , (CardView) bindings[8]
            , (CardView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, since there are no variables; any non-zero value makes
                // hasPendingBindings return true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
