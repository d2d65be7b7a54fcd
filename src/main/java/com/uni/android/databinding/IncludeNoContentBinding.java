/*
 * Binds the include_no_content layout to typed fields, whether it is inflated on its own or
 * reached as the binding of an include inside another layout. inflate creates the tree from this
 * layout id, and bind wraps a tree that is already inflated. Both hand the views to the protected
 * constructor, which keeps them in public final fields. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.include_no_content. Its root is rlNoContent (slot 0), so the field still
 * finds it when an include gives the root another id.
 */
public abstract class IncludeNoContentBinding extends ViewDataBinding {
  /**
   * The field's type follows the layout's root element. Changing that element changes this type,
   * and every caller that uses it as a RelativeLayout must change with it.
   */
  @NonNull
  public final RelativeLayout rlNoContent;

  @NonNull
  public final TextView tvTips;

  /**
   * The parameter order must match the order of the casts in IncludeNoContentBindingImpl.
   */
  protected IncludeNoContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlNoContent, TextView tvTips) {
    // Both views are stored exactly as handed in. Since the fields are final, they stay fixed for
    // the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.rlNoContent = rlNoContent;
    this.tvTips = tvTips;
  }

  @NonNull
  public static IncludeNoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeNoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeNoContentBinding>inflateInternal(inflater, R.layout.include_no_content, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeNoContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeNoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeNoContentBinding>inflateInternal(inflater, R.layout.include_no_content, null, false, component);
  }

  /**
   * The view must be the root of an inflated include_no_content layout.
   */
  public static IncludeNoContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeNoContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root, even when it sits inside an include. The layout id
    // decides which binding is built, and the cast assumes it is this type.
    return (IncludeNoContentBinding)bind(component, view, R.layout.include_no_content);
  }
}
