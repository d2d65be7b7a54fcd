/*
 * Typed access to the activity_inform layout: a back image, a MaterialRefreshLayout, a
 * RecyclerView and a title text view, each assigned once by the constructor. No field holds an
 * included layout's binding; all four are plain views. The static inflate and bind methods create
 * instances, passing DataBindingUtil's default component where none is given.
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
import androidx.recyclerview.widget.RecyclerView;

import com.cjj.MaterialRefreshLayout;
import com.uni.android.R;

public abstract class ActivityInformBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imBack;

  /**
   * Typed as MaterialRefreshLayout, so its own methods are available without a cast.
   */
  @NonNull
  public final MaterialRefreshLayout myFresh;

  @NonNull
  public final RecyclerView rlView;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Assigns the four views in field order after super() records the component, root and local
   * field count.
   */
  protected ActivityInformBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imBack, MaterialRefreshLayout myFresh, RecyclerView rlView, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imBack = imBack;
    this.myFresh = myFresh;
    this.rlView = rlView;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Inflates under an optional parent, attaching only when attachToRoot is true.
   */
  @NonNull
  public static ActivityInformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInformBinding>inflateInternal(inflater, R.layout.activity_inform, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ActivityInformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInformBinding>inflateInternal(inflater, R.layout.activity_inform, null, false, component);
  }

  /**
   * Binds to an existing view inflated from activity_inform.
   */
  public static ActivityInformBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInformBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityInformBinding)bind(component, view, R.layout.activity_inform);
  }
}
