/*
 * Declares typed handles to the views of the fragment_main_crm layout, with static inflate and
 * bind methods to obtain them. The views include images, a notice title row, a text switcher, a
 * refresh container, a scroll view, a recycler list, a view pager and an included reload binding.
 * Inflate overloads go through ViewDataBinding.inflateInternal and bind goes through
 * ViewDataBinding's bind, all keyed by R.layout.fragment_main_crm, and the overloads without a
 * component argument use DataBindingUtil.getDefaultComponent(). A subclass passes the views in
 * through the protected constructor, which stores each one in a final field.
 */
package com.uni.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cjj.MaterialRefreshLayout;
import com.dcloud.android.widget.RoundAngleImageView;
import com.uni.android.R;
import com.uni.android.view.MyViewPager;

public abstract class FragmentMainCrmBinding extends ViewDataBinding {
    @NonNull
    public final RoundAngleImageView ivHead;
    @NonNull
    public final ImageView ivRight;
    @NonNull
    public final ImageView ivScan;
    @NonNull
    public final View lineBlue;
    @NonNull
    public final RelativeLayout llAppDesktop;
    @NonNull
    public final LinearLayout llTitleNotice;
    /**
     * myViewpager is marked Nullable, unlike most fields, so callers must check it before use.
     */
    @Nullable
    public final MyViewPager myViewpager;
    @NonNull
    public final MaterialRefreshLayout refresh;
    /**
     * reload is typed IncludeReloadBinding rather than a View and may be null, so check it before
     * reaching the views behind it.
     */
    @Nullable
    public final IncludeReloadBinding reload;
    @NonNull
    public final RecyclerView rlMain;
    @NonNull
    public final RelativeLayout rlView;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView tvCommName;
    @NonNull
    public final TextSwitcher tvSwitcher;

    /**
     * Takes the views in field order and stores each one without checks, including the two that
     * may be null.
     */
    protected FragmentMainCrmBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RoundAngleImageView ivHead, ImageView ivRight, ImageView ivScan, View lineBlue,
            RelativeLayout llAppDesktop, LinearLayout llTitleNotice, MyViewPager myViewpager,
            MaterialRefreshLayout refresh, IncludeReloadBinding reload, RecyclerView rlMain,
            RelativeLayout rlView, NestedScrollView scrollView, TextView tvCommName,
            TextSwitcher tvSwitcher) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHead = ivHead;
        this.ivRight = ivRight;
        this.ivScan = ivScan;
        this.lineBlue = lineBlue;
        this.llAppDesktop = llAppDesktop;
        this.llTitleNotice = llTitleNotice;
        this.myViewpager = myViewpager;
        this.refresh = refresh;
        this.reload = reload;
        this.rlMain = rlMain;
        this.rlView = rlView;
        this.scrollView = scrollView;
        this.tvCommName = tvCommName;
        this.tvSwitcher = tvSwitcher;
    }

    @NonNull
    public static FragmentMainCrmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMainCrmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // parent and attachToParent pass straight to inflateInternal together with
        // R.layout.fragment_main_crm.
        return ViewDataBinding.<FragmentMainCrmBinding>inflateInternal(inflater, R.layout.fragment_main_crm, parent, attachToParent, component);
    }

    @NonNull
    public static FragmentMainCrmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMainCrmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent and no attaching, the caller must place the returned root view itself.
        return ViewDataBinding.<FragmentMainCrmBinding>inflateInternal(inflater, R.layout.fragment_main_crm, null, false, component);
    }

    public static FragmentMainCrmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMainCrmBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_main_crm layout; the cast narrows the base
        // binding the library returns.
        return (FragmentMainCrmBinding)bind(component, view, R.layout.fragment_main_crm);
    }
}
