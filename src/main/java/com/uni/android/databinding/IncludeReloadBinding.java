/*
 * Holds the two views of the include_reload layout and offers static factories that inflate that
 * layout or attach to a tree that is already inflated. Each inflate and bind overload without a
 * component fills in DataBindingUtil.getDefaultComponent() and delegates to its deprecated
 * sibling. That sibling passes R.layout.include_reload to the ViewDataBinding helpers, and
 * IncludeReloadBindingImpl supplies the view references through the protected constructor.
 */
package com.uni.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.uni.android.R;

/**
 * View references for include_reload; the layout declares no variables.
 */
public abstract class IncludeReloadBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlReload;

  @NonNull
  public final TextView tvReload;

  /**
   * The parameters must stay in the order the subclass casts them: the root first, then tvReload.
   */
  protected IncludeReloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlReload, TextView tvReload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlReload = rlReload;
    this.tvReload = tvReload;
  }

  @NonNull
  public static IncludeReloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeReloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot set to false, the parent's layout params apply to the root
    // but the root is not added to the parent.
    return ViewDataBinding.<IncludeReloadBinding>inflateInternal(inflater, R.layout.include_reload, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeReloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeReloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the root gets no layout params from a
    // parent.
    return ViewDataBinding.<IncludeReloadBinding>inflateInternal(inflater, R.layout.include_reload, null, false, component);
  }

  public static IncludeReloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeReloadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the helper returns the base ViewDataBinding type.
    return (IncludeReloadBinding)bind(component, view, R.layout.include_reload);
  }
}
