/*
 * Gives typed access to the views of the layout_download layout, namely two included sub-layout
 * bindings and a RecyclerView, and creates or attaches that layout through the data binding
 * runtime. Each inflate or bind overload without a component argument fills in DataBindingUtil's
 * default component and delegates to its deprecated twin. That twin passes
 * R.layout.layout_download to inflateInternal or bind. The fields are final and set once by the
 * protected constructor, which LayoutDownloadBindingImpl calls with views found in the inflated
 * tree.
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

import com.uni.android.R;

/**
 * View references for layout_download; the layout declares no variables.
 */
public abstract class LayoutDownloadBinding extends ViewDataBinding {
  @NonNull
  public final IncludeNoContentBinding includeNoContent;

  @NonNull
  public final IncludeTitleBarBinding myInclude;

  @NonNull
  public final RecyclerView rvMain;

  /**
   * _localFieldCount is how many observable slots the runtime tracks for this binding; the
   * implementation passes 2, one per included binding.
   */
  protected LayoutDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeNoContentBinding includeNoContent, IncludeTitleBarBinding myInclude,
      RecyclerView rvMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeNoContent = includeNoContent;
    this.myInclude = myInclude;
    this.rvMain = rvMain;
  }

  @NonNull
  public static LayoutDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDownloadBinding>inflateInternal(inflater, R.layout.layout_download, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is created detached and takes no layout
    // parameters from a parent.
    return ViewDataBinding.<LayoutDownloadBinding>inflateInternal(inflater, R.layout.layout_download, null, false, component);
  }

  public static LayoutDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a root inflated from layout_download for this cast to hold.
    return (LayoutDownloadBinding)bind(component, view, R.layout.layout_download);
  }
}
