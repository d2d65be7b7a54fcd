/*
 * Exposes the toolbar, its title text and seven CardView tiles of the fragment_jinhu_equipment
 * layout as final fields, and provides static inflate and bind methods that produce the binding.
 * Inflation goes through ViewDataBinding.inflateInternal with R.layout.fragment_jinhu_equipment,
 * and binding an existing view goes through ViewDataBinding's bind with the same layout id.
 * Overloads that take no component use DataBindingUtil.getDefaultComponent(), and the concrete
 * subclass supplies the views through the protected constructor.
 */
package com.uni.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.uni.android.R;

public abstract class FragmentJinhuEquipmentBinding extends ViewDataBinding {
    /**
     * The card fields are listed in alphabetical order of their names, which differs from the slot
     * order in the subclass's id table.
     */
    @NonNull
    public final CardView cardAnfangguanlizhongxin;
    @NonNull
    public final CardView cardDianzixungeng;
    @NonNull
    public final CardView cardHuanjingyanghu;
    @NonNull
    public final CardView cardNengxiaoguanli;
    @NonNull
    public final CardView cardShesixunjian;
    @NonNull
    public final CardView cardShishiguanli;
    @NonNull
    public final CardView cardZhihuitongxing;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView toolbarTitle;

    /**
     * Keep the parameters in this order, because the subclass passes its casts by position.
     */
    protected FragmentJinhuEquipmentBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CardView cardAnfangguanlizhongxin, CardView cardDianzixungeng,
            CardView cardHuanjingyanghu, CardView cardNengxiaoguanli, CardView cardShesixunjian,
            CardView cardShishiguanli, CardView cardZhihuitongxing, Toolbar toolbar,
            TextView toolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardAnfangguanlizhongxin = cardAnfangguanlizhongxin;
        this.cardDianzixungeng = cardDianzixungeng;
        this.cardHuanjingyanghu = cardHuanjingyanghu;
        this.cardNengxiaoguanli = cardNengxiaoguanli;
        this.cardShesixunjian = cardShesixunjian;
        this.cardShishiguanli = cardShishiguanli;
        this.cardZhihuitongxing = cardZhihuitongxing;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    @NonNull
    public static FragmentJinhuEquipmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentJinhuEquipmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // parent serves as the inflation parent and, when attachToParent is true, also receives
        // the inflated root.
        return ViewDataBinding.<FragmentJinhuEquipmentBinding>inflateInternal(inflater, R.layout.fragment_jinhu_equipment, parent, attachToParent, component);
    }

    @NonNull
    public static FragmentJinhuEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentJinhuEquipmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the returned root is detached and the caller must add
        // it.
        return ViewDataBinding.<FragmentJinhuEquipmentBinding>inflateInternal(inflater, R.layout.fragment_jinhu_equipment, null, false, component);
    }

    public static FragmentJinhuEquipmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentJinhuEquipmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to the abstract type; the object itself is whatever binding the
        // library creates for this layout id.
        return (FragmentJinhuEquipmentBinding)bind(component, view, R.layout.fragment_jinhu_equipment);
    }
}
