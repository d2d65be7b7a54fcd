/*
 * Exposes the views of activity_quality_inspector_collec as final fields that the constructor sets
 * once, from the casts made in ActivityQualityInspectorCollecBindingImpl. Each inflate or bind
 * overload without a component passes DataBindingUtil's default component to its deprecated twin,
 * which hands the layout id to ViewDataBinding.inflateInternal or bind. Those calls return the
 * concrete Impl, typed here as this abstract class, so callers only ever touch these fields and
 * the factories.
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
import androidx.recyclerview.widget.RecyclerView;

import com.uni.android.R;

/**
 * Binding for R.layout.activity_quality_inspector_collec: an inline toolbar, four summary
 * counts and the list of score items.
 */
public abstract class ActivityQualityInspectorCollecBinding extends ViewDataBinding {
  /**
   * Filled from mapping slot 7, the last id in the Impl's table.
   */
  @NonNull
  public final RecyclerView rlView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvCheckedNum;

  @NonNull
  public final TextView tvPlusPointsItem;

  @NonNull
  public final TextView tvPlusPointsScores;

  /**
   * Filled from slot 3 although it is the last parameter: parameters follow the field names'
   * order, not the slot order.
   */
  @NonNull
  public final TextView tvStandardNum;

  /**
   * The parameter order must match the order of the casts in ActivityQualityInspectorCollecBindingImpl.
   */
  protected ActivityQualityInspectorCollecBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rlView, Toolbar toolbar, TextView toolbarTitle, TextView tvCheckedNum,
      TextView tvPlusPointsItem, TextView tvPlusPointsScores, TextView tvStandardNum) {
    // The superclass is set up first; the view fields are assigned after it and never change.
    super(_bindingComponent, _root, _localFieldCount);
    this.rlView = rlView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvCheckedNum = tvCheckedNum;
    this.tvPlusPointsItem = tvPlusPointsItem;
    this.tvPlusPointsScores = tvPlusPointsScores;
    this.tvStandardNum = tvStandardNum;
  }

  /**
   * Uses the default DataBindingComponent. attachToRoot behaves as in LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityQualityInspectorCollecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQualityInspectorCollecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding class inflateInternal builds, so it must name this
    // layout.
    return ViewDataBinding.<ActivityQualityInspectorCollecBinding>inflateInternal(inflater, R.layout.activity_quality_inspector_collec, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQualityInspectorCollecBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument deprecated overload, which passes a null parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so layout params from the root element are not applied.
   */
  @NonNull
  @Deprecated
  public static ActivityQualityInspectorCollecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the binding's root is the layout's own root view,
    // not attached to anything.
    return ViewDataBinding.<ActivityQualityInspectorCollecBinding>inflateInternal(inflater, R.layout.activity_quality_inspector_collec, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_quality_inspector_collec layout.
   */
  public static ActivityQualityInspectorCollecBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQualityInspectorCollecBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the layout id resolves to this layout's Impl.
    return (ActivityQualityInspectorCollecBinding)bind(component, view, R.layout.activity_quality_inspector_collec);
  }
}
