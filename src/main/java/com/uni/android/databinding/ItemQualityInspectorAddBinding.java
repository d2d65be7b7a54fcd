/*
 * Keeps references to the views of item_quality_inspector_add: an inner LinearLayout, a
 * RecyclerView, and content, description and score TextViews. Static helpers inflate the layout or
 * bind an existing view. Overloads without a component obtain DataBindingUtil's default component
 * and forward to the overload that takes one, which passes R.layout.item_quality_inspector_add to
 * ViewDataBinding. Here llView is a child container, not the layout root.
 */
package com.uni.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.uni.android.R;

/**
 * View references for item_quality_inspector_add; the layout declares no variables.
 */
public abstract class ItemQualityInspectorAddBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final RecyclerView rlView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvScore;

  /**
   * Parameters are ordered alphabetically (llView, rlView, tvContent, tvDescribe, tvScore). The
   * three TextViews share a type, so their order must match the subclass's call.
   */
  protected ItemQualityInspectorAddBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llView, RecyclerView rlView, TextView tvContent,
      TextView tvDescribe, TextView tvScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llView = llView;
    this.rlView = rlView;
    this.tvContent = tvContent;
    this.tvDescribe = tvDescribe;
    this.tvScore = tvScore;
  }

  @NonNull
  public static ItemQualityInspectorAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQualityInspectorAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false and root is non-null, root only supplies layout parameters for
    // the new view.
    return ViewDataBinding.<ItemQualityInspectorAddBinding>inflateInternal(inflater, R.layout.item_quality_inspector_add, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQualityInspectorAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQualityInspectorAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a view with no parent; the caller adds it, for example as a list row.
    return ViewDataBinding.<ItemQualityInspectorAddBinding>inflateInternal(inflater, R.layout.item_quality_inspector_add, null, false, component);
  }

  public static ItemQualityInspectorAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQualityInspectorAddBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding finds or creates for the view; the view must come
    // from item_quality_inspector_add.
    return (ItemQualityInspectorAddBinding)bind(component, view, R.layout.item_quality_inspector_add);
  }
}
