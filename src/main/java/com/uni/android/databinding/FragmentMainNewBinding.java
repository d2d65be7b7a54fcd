/*
 * Holds typed references to the views of fragment_main_new, so a fragment can use them without id
 * lookups. The static inflate overloads build the view tree from this layout, and the bind
 * overloads attach to a tree already built. Either way, the views reach the protected constructor
 * and are stored once in public final fields. One field holds the binding of an included layout
 * rather than a View. Overloads that take no component use DataBindingUtil.getDefaultComponent().
 */
package com.uni.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cjj.MaterialRefreshLayout;
import com.uni.android.R;

/**
 * Binding for R.layout.fragment_main_new: the header texts, the included reload view as reload, and
 * the refreshable scroll content that holds the entry list.
 */
public abstract class FragmentMainNewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialRefreshLayout refresh;

  @NonNull
  public final IncludeReloadBinding reload;

  @NonNull
  public final RecyclerView rlMain;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  /**
   * The parameter order must match the order of the casts in FragmentMainNewBindingImpl.
   */
  protected FragmentMainNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialRefreshLayout refresh, IncludeReloadBinding reload, RecyclerView rlMain,
      NestedScrollView scrollView, TextView tvTitle, TextView tvUserName) {
    // The base class receives the root, the component and _localFieldCount. The six fields are
    // then set in parameter order and never change afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.reload = reload;
    this.rlMain = rlMain;
    this.scrollView = scrollView;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
  }

  /**
   * With a parent and attachToRoot false, the root gets its layout params from the parent but is
   * not added to it. With true, it is added as well, and this method still returns the binding,
   * not the parent.
   */
  @NonNull
  public static FragmentMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainNewBinding>inflateInternal(inflater, R.layout.fragment_main_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMainNewBinding>inflateInternal(inflater, R.layout.fragment_main_new, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_main_new layout.
   */
  public static FragmentMainNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMainNewBinding)bind(component, view, R.layout.fragment_main_new);
  }
}
