/*
 * Gives direct access to the title TextView in the item_download_group layout, and offers static
 * entry points that either inflate that layout or wrap a view already inflated from it. Each
 * overload without a component fills in DataBindingUtil's default component and forwards to the
 * overload that takes one. That overload passes the layout id to ViewDataBinding.inflateInternal,
 * and bind forwards the same way to ViewDataBinding.bind. A concrete subclass supplies the view
 * through the protected constructor.
 */
package com.uni.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.uni.android.R;

/**
 * View references for item_download_group; the layout declares no variables.
 */
public abstract class ItemDownloadGroupBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvGroupTitle;

  /**
   * The local field count goes unchanged to ViewDataBinding; the subclass passes 0 because this
   * layout observes nothing.
   */
  protected ItemDownloadGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvGroupTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGroupTitle = tvGroupTitle;
  }

  @NonNull
  public static ItemDownloadGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDownloadGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDownloadGroupBinding>inflateInternal(inflater, R.layout.item_download_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDownloadGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDownloadGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, so the caller must add it to
    // a container itself.
    return ViewDataBinding.<ItemDownloadGroupBinding>inflateInternal(inflater, R.layout.item_download_group, null, false, component);
  }

  public static ItemDownloadGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDownloadGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDownloadGroupBinding)bind(component, view, R.layout.item_download_group);
  }
}
