/*
 * Gives typed access to the views of layout_main, a RelativeLayout, a LinearLayout, a MyViewPager
 * and six TextViews, and creates or attaches that layout through the data binding runtime. The
 * inflate and bind overloads without a component supply DataBindingUtil's default component. They
 * delegate to deprecated overloads that pass R.layout.layout_main to inflateInternal or bind. All
 * fields are final and filled once by the protected constructor.
 */
package com.uni.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.uni.android.R;
import com.uni.android.view.MyViewPager;

/**
 * View references for layout_main; the layout declares no variables.
 */
public abstract class LayoutMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivDownload;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RelativeLayout mainContent;

  @NonNull
  public final MyViewPager myViewpager;

  @NonNull
  public final TextView tvEquipment;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvSos;

  /**
   * The view parameters follow the alphabetical order of the field names, not the layout order.
   * Six of them share the TextView type, so a subclass that swaps two still compiles but crosses
   * the references.
   */
  protected LayoutMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivDownload, LinearLayout linearLayout, RelativeLayout mainContent,
      MyViewPager myViewpager, TextView tvEquipment, TextView tvExit, TextView tvHome,
      TextView tvSign, TextView tvSos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDownload = ivDownload;
    this.linearLayout = linearLayout;
    this.mainContent = mainContent;
    this.myViewpager = myViewpager;
    this.tvEquipment = tvEquipment;
    this.tvExit = tvExit;
    this.tvHome = tvHome;
    this.tvSign = tvSign;
    this.tvSos = tvSos;
  }

  @NonNull
  public static LayoutMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root; when false, root only supplies
    // layout parameters, and a null root supplies none.
    return ViewDataBinding.<LayoutMainBinding>inflateInternal(inflater, R.layout.layout_main, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false always yields a detached view.
    return ViewDataBinding.<LayoutMainBinding>inflateInternal(inflater, R.layout.layout_main, null, false, component);
  }

  public static LayoutMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a root inflated from layout_main for this cast to hold.
    return (LayoutMainBinding)bind(component, view, R.layout.layout_main);
  }
}
