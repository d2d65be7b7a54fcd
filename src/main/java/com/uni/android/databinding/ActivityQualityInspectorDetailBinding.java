/*
 * Types the views of the inspection detail screen: a title bar, a tab strip and a pager. A screen
 * gets an instance from inflate or bind; both pass R.layout.activity_quality_inspector_detail to
 * ViewDataBinding. Its merged mapper builds the registered subclass, which fills these final
 * fields through the constructor. The overloads lacking a component substitute DataBindingUtil's
 * default.
 */
package com.uni.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.uni.android.R;

/**
 * Binding for R.layout.activity_quality_inspector_detail: an inline toolbar, the tabs and
 * the pager they follow.
 */
public abstract class ActivityQualityInspectorDetailBinding extends ViewDataBinding {
  /**
   * TabLayout.setupWithViewPager(myViewpager) creates one tab per page, using the page titles the
   * adapter gives, such as those MyTabLayoutFragmentPagerAdapter supplies.
   */
  @NonNull
  public final TabLayout myTab;

  /**
   * The androidx ViewPager, the type MyTabLayoutFragmentPagerAdapter's constructor takes and sets
   * itself on.
   */
  @NonNull
  public final ViewPager myViewpager;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * The parameter order must match the order of the casts in ActivityQualityInspectorDetailBindingImpl.
   */
  protected ActivityQualityInspectorDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout myTab, ViewPager myViewpager, Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myTab = myTab;
    this.myViewpager = myViewpager;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ActivityQualityInspectorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQualityInspectorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQualityInspectorDetailBinding>inflateInternal(inflater, R.layout.activity_quality_inspector_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQualityInspectorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQualityInspectorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the tree is returned detached, without layout
    // params from any parent.
    return ViewDataBinding.<ActivityQualityInspectorDetailBinding>inflateInternal(inflater, R.layout.activity_quality_inspector_detail, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_quality_inspector_detail layout.
   */
  public static ActivityQualityInspectorDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQualityInspectorDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the mapper for this layout id; the cast depends on it returning this type's subclass.
    return (ActivityQualityInspectorDetailBinding)bind(component, view, R.layout.activity_quality_inspector_detail);
  }
}
