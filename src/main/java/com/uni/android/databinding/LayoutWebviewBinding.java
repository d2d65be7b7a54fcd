/*
 * Holds typed handles for a screen made of the included title bar binding, a ProgressBar and a
 * WebView, plus static factories for creating it. Every inflate path ends in inflateInternal with
 * R.layout.layout_webview, and every bind path ends in the base bind with that id. Forms without a
 * component supply DataBindingUtil.getDefaultComponent(). The constructor only stores what a
 * subclass passes in.
 */
package com.uni.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.uni.android.R;

public abstract class LayoutWebviewBinding extends ViewDataBinding {
  /**
   * A binding, not a View; the title bar's views are its fields.
   */
  @NonNull
  public final IncludeTitleBarBinding myInclude;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final WebView wvMyweb;

  /**
   * Arguments must arrive in this order, already cast to these types.
   */
  protected LayoutWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeTitleBarBinding myInclude, ProgressBar progressbar, WebView wvMyweb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myInclude = myInclude;
    this.progressbar = progressbar;
    this.wvMyweb = wvMyweb;
  }

  @NonNull
  public static LayoutWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component shortcut for the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutWebviewBinding>inflateInternal(inflater, R.layout.layout_webview, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the tree unattached.
    return ViewDataBinding.<LayoutWebviewBinding>inflateInternal(inflater, R.layout.layout_webview, null, false, component);
  }

  @NonNull
  public static LayoutWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an R.layout.layout_webview tree.
    return (LayoutWebviewBinding)bind(component, view, R.layout.layout_webview);
  }
}
