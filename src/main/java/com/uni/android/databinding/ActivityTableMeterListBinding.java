/*
 * Binds the activity_table_meter_list layout to typed fields, so a screen reaches its views
 * without id lookups. inflate builds the view tree from this layout id, and bind wraps a tree that
 * is already inflated. Both pass the views they find to the protected constructor, which keeps
 * them in public final fields. Two of the fields are bindings of included layouts rather than
 * views, so their inner views sit one level deeper. Overloads that take no component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.uni.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cjj.MaterialRefreshLayout;
import com.uni.android.R;

/**
 * Binding for R.layout.activity_table_meter_list: the title bar as includeTitle, the refreshable
 * meter list and the no-content view as rlNoContent.
 */
public abstract class ActivityTableMeterListBinding extends ViewDataBinding {
  @NonNull
  public final IncludeTitleBarBinding includeTitle;

  @NonNull
  public final MaterialRefreshLayout refresh;

  /**
   * This is an IncludeNoContentBinding, so the included layout's root is rlNoContent.rlNoContent
   * and its text view is rlNoContent.tvTips.
   */
  @NonNull
  public final IncludeNoContentBinding rlNoContent;

  @NonNull
  public final RecyclerView rvMain;

  /**
   * The parameter order must match the order of the casts in ActivityTableMeterListBindingImpl.
   */
  protected ActivityTableMeterListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeTitleBarBinding includeTitle, MaterialRefreshLayout refresh,
      IncludeNoContentBinding rlNoContent, RecyclerView rvMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.refresh = refresh;
    this.rlNoContent = rlNoContent;
    this.rvMain = rvMain;
  }

  /**
   * A parent with attachToRoot false gives the root the parent's layout params without adding it.
   * With true, the root is also added to the parent, and the binding is still returned.
   */
  @NonNull
  public static ActivityTableMeterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTableMeterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTableMeterListBinding>inflateInternal(inflater, R.layout.activity_table_meter_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTableMeterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTableMeterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTableMeterListBinding>inflateInternal(inflater, R.layout.activity_table_meter_list, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_table_meter_list layout.
   */
  public static ActivityTableMeterListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTableMeterListBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must be the root of this layout. The layout id
    // passed here decides which binding is built from it.
    return (ActivityTableMeterListBinding)bind(component, view, R.layout.activity_table_meter_list);
  }
}
