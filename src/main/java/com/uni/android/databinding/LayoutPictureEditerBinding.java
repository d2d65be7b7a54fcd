/*
 * Declares typed handles for the picture editor screen's views, along with the static factories
 * that produce them. Each inflate overload ends in inflateInternal with
 * R.layout.layout_picture_editer, and each bind overload ends in the base bind with that same id.
 * The overloads that take no component fill in DataBindingUtil.getDefaultComponent(). The
 * constructor only stores the views it is given, so a concrete subclass must supply them already
 * located and cast.
 */
package com.uni.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.uni.android.R;

public abstract class LayoutPictureEditerBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClear;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final FrameLayout graffitiContainer;

  @NonNull
  public final RelativeLayout mainContent;

  /**
   * This is the binding of the included title bar, not a View; it carries its own views and its
   * own pending state.
   */
  @NonNull
  public final IncludeTitleBarBinding myInclude;

  protected LayoutPictureEditerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnClear, Button btnSave, FrameLayout graffitiContainer, RelativeLayout mainContent,
      IncludeTitleBarBinding myInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClear = btnClear;
    this.btnSave = btnSave;
    this.graffitiContainer = graffitiContainer;
    this.mainContent = mainContent;
    this.myInclude = myInclude;
  }

  @NonNull
  public static LayoutPictureEditerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the inflated tree is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPictureEditerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPictureEditerBinding>inflateInternal(inflater, R.layout.layout_picture_editer, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPictureEditerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPictureEditerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree is inflated detached and the caller must add the
    // root view itself.
    return ViewDataBinding.<LayoutPictureEditerBinding>inflateInternal(inflater, R.layout.layout_picture_editer, null, false, component);
  }

  @NonNull
  public static LayoutPictureEditerBinding bind(@NonNull View view) {
    // Default-component form of bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPictureEditerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base bind returned a binding for R.layout.layout_picture_editer.
    return (LayoutPictureEditerBinding)bind(component, view, R.layout.layout_picture_editer);
  }
}
