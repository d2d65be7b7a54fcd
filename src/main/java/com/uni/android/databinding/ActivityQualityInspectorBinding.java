/*
 * Exposes the views of the quality-inspection plan screen, including the binding of an included
 * layout. Instances are made only through inflate or bind, which hand this layout's id to
 * ViewDataBinding. The merged mapper then constructs the concrete subclass and passes the views
 * into the constructor below. The component-free overloads forward DataBindingUtil's default
 * component.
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
 * Binding for R.layout.activity_quality_inspector: an inline toolbar with a right-hand action,
 * the plan list and the included no-content view as noContent.
 */
public abstract class ActivityQualityInspectorBinding extends ViewDataBinding {
  /**
   * A binding, not a View: the included no-content layout has its own binding class, and its views
   * are reached through this object.
   */
  @NonNull
  public final IncludeNoContentBinding noContent;

  @NonNull
  public final RecyclerView rvMain;

  /**
   * The appcompat Toolbar, the type AppCompatActivity.setSupportActionBar accepts.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarRight;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * The parameter order must match the order of the casts in ActivityQualityInspectorBindingImpl.
   */
  protected ActivityQualityInspectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeNoContentBinding noContent, RecyclerView rvMain, Toolbar toolbar,
      TextView toolbarRight, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noContent = noContent;
    this.rvMain = rvMain;
    this.toolbar = toolbar;
    this.toolbarRight = toolbarRight;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ActivityQualityInspectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Trace: inflate(inflater, parent, true) becomes inflate(inflater, parent, true, default
    // component), then inflateInternal, which also adds the inflated root to parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQualityInspectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQualityInspectorBinding>inflateInternal(inflater, R.layout.activity_quality_inspector, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQualityInspectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQualityInspectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQualityInspectorBinding>inflateInternal(inflater, R.layout.activity_quality_inspector, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_quality_inspector layout.
   */
  public static ActivityQualityInspectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQualityInspectorBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper builds the class registered for R.layout.activity_quality_inspector, and the cast
    // to this type relies on that.
    return (ActivityQualityInspectorBinding)bind(component, view, R.layout.activity_quality_inspector);
  }
}
