/*
 * Gives typed references to six views of the item_select_resource layout: three LinearLayouts, one
 * of which is the root, and three text views. All inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout's id, and both bind overloads end in
 * ViewDataBinding.bind. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). Each final field is set once by the constructor from a
 * view a subclass has located.
 */
package com.uni.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.uni.android.R;

/**
 * View references for item_select_resource; the layout declares no variables.
 */
public abstract class ItemSelectResourceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llHouse;

  @NonNull
  public final LinearLayout llUser;

  /**
   * Can be the root view of the layout, as it is when the subclass passes the mapped root here.
   */
  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final TextView tvHouse;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvType;

  /**
   * Takes views already located by a subclass, in this fixed order; the superclass receives the
   * component, root and observed-field count.
   */
  protected ItemSelectResourceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llHouse, LinearLayout llUser, LinearLayout llView, TextView tvHouse,
      TextView tvName, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llHouse = llHouse;
    this.llUser = llUser;
    this.llView = llView;
    this.tvHouse = tvHouse;
    this.tvName = tvName;
    this.tvType = tvType;
  }

  @NonNull
  public static ItemSelectResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemSelectResourceBinding>inflateInternal(inflater, R.layout.item_select_resource, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectResourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is not attached anywhere.
    return ViewDataBinding.<ItemSelectResourceBinding>inflateInternal(inflater, R.layout.item_select_resource, null, false, component);
  }

  public static ItemSelectResourceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectResourceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding class is built for the view, and the cast returns it as
    // this type.
    return (ItemSelectResourceBinding)bind(component, view, R.layout.item_select_resource);
  }
}
