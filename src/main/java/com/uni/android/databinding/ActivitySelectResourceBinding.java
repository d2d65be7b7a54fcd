/*
 * Binds the resource picker screen: an included title bar, a search field and a refreshable list.
 * Whichever inflate or bind overload is called, the request reaches ViewDataBinding with
 * R.layout.activity_select_resource. The merged mapper returns the registered subclass, which
 * supplies the four views to the constructor. Calls without a component use DataBindingUtil's
 * default component.
 */
package com.uni.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cjj.MaterialRefreshLayout;
import com.uni.android.R;

/**
 * Binding for R.layout.activity_select_resource: the included title bar as myInclude, a search
 * field and a refreshable list.
 */
public abstract class ActivitySelectResourceBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final MaterialRefreshLayout myFresh;

  /**
   * The included title bar's own binding rather than a View; its views are reached through this
   * object.
   */
  @NonNull
  public final IncludeTitleBarBinding myInclude;

  @NonNull
  public final RecyclerView rlView;

  /**
   * The parameter order must match the order of the casts in ActivitySelectResourceBindingImpl.
   */
  protected ActivitySelectResourceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, MaterialRefreshLayout myFresh, IncludeTitleBarBinding myInclude,
      RecyclerView rlView) {
    // The component stays typed as Object here and is stored by ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.myFresh = myFresh;
    this.myInclude = myInclude;
    this.rlView = rlView;
  }

  @NonNull
  public static ActivitySelectResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectResourceBinding>inflateInternal(inflater, R.layout.activity_select_resource, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectResourceBinding inflate(@NonNull LayoutInflater inflater) {
    // Trace: inflate(inflater) becomes inflate(inflater, default component), then
    // inflateInternal(inflater, this layout, null, false, component), which gives a detached root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectResourceBinding>inflateInternal(inflater, R.layout.activity_select_resource, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_select_resource layout.
   */
  public static ActivitySelectResourceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectResourceBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view instead of inflating one; the cast relies on the mapper's
    // entry for this layout id.
    return (ActivitySelectResourceBinding)bind(component, view, R.layout.activity_select_resource);
  }
}
