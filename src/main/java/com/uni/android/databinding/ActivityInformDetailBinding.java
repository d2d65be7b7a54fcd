/*
 * Gives typed access to the six views of the notice detail screen. Callers obtain it through
 * inflate or bind; both paths end in ViewDataBinding, which asks the merged mapper for the
 * concrete class registered for R.layout.activity_inform_detail, so every instance is a subclass
 * of this type. Overloads without a component use DataBindingUtil's default one.
 */
package com.uni.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.uni.android.R;

/**
 * Binding for R.layout.activity_inform_detail: a plain title bar (back image and title) over the
 * notice's title, author, time and content.
 */
public abstract class ActivityInformDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imBack;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWriteTime;

  @NonNull
  public final TextView tvWriteUser;

  /**
   * The parameter order must match the order of the casts in ActivityInformDetailBindingImpl.
   */
  protected ActivityInformDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imBack, TextView toolbarTitle, TextView tvContent, TextView tvTitle,
      TextView tvWriteTime, TextView tvWriteUser) {
    // _localFieldCount goes to ViewDataBinding, which sizes its array of field observers with it.
    super(_bindingComponent, _root, _localFieldCount);
    this.imBack = imBack;
    this.toolbarTitle = toolbarTitle;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.tvWriteTime = tvWriteTime;
    this.tvWriteUser = tvWriteUser;
  }

  @NonNull
  public static ActivityInformDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Trace: inflate(inflater, parent, false) calls the four-argument form with the default
    // component, which inflates this layout with layout params from parent but does not add it;
    // passing true also adds the root view to parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInformDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInformDetailBinding>inflateInternal(inflater, R.layout.activity_inform_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInformDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInformDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view comes out detached and the layout params
    // of its top element are dropped.
    return ViewDataBinding.<ActivityInformDetailBinding>inflateInternal(inflater, R.layout.activity_inform_detail, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_inform_detail layout.
   */
  public static ActivityInformDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInformDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper is asked for this exact layout id, so the object it builds is this type's
    // subclass; the cast depends on that mapping.
    return (ActivityInformDetailBinding)bind(component, view, R.layout.activity_inform_detail);
  }
}
