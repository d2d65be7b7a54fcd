/*
 * Abstract base of the binding for activity_quality_insp_guide: it exposes each id-bearing view as
 * a public final field and offers static factories that either inflate that layout or bind an
 * existing view. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_quality_insp_guide and casts the result to this type. The shorter overloads
 * only add DataBindingUtil.getDefaultComponent() and delegate.
 */
package com.uni.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.uni.android.R;

/**
 * Binding for R.layout.activity_quality_insp_guide: an inline toolbar, the standard's texts and
 * its picture grid (rlView).
 */
public abstract class ActivityQualityInspGuideBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rlView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * The binding gives these text views no values, since its executeBindings writes nothing; the
   * screen code must set their text.
   */
  @NonNull
  public final TextView tvCheckItem;

  @NonNull
  public final TextView tvCheckMethod;

  @NonNull
  public final TextView tvCheckScene;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSamplingStandard;

  @NonNull
  public final TextView tvScoreStandard;

  @NonNull
  public final TextView tvStandardScore;

  /**
   * The parameter order must match the order of the casts in ActivityQualityInspGuideBindingImpl.
   */
  protected ActivityQualityInspGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rlView, Toolbar toolbar, TextView toolbarTitle, TextView tvCheckItem,
      TextView tvCheckMethod, TextView tvCheckScene, TextView tvContent, TextView tvRemark,
      TextView tvSamplingStandard, TextView tvScoreStandard, TextView tvStandardScore) {
    // _localFieldCount is the number of observable fields the binding tracks; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Nine parameters are TextViews, so reordering them compiles and runs but points fields at the
    // wrong views; moving the RecyclerView or Toolbar parameter would instead stop the Impl from
    // compiling.
    this.rlView = rlView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvCheckItem = tvCheckItem;
    this.tvCheckMethod = tvCheckMethod;
    this.tvCheckScene = tvCheckScene;
    this.tvContent = tvContent;
    this.tvRemark = tvRemark;
    this.tvSamplingStandard = tvSamplingStandard;
    this.tvScoreStandard = tvScoreStandard;
    this.tvStandardScore = tvStandardScore;
  }

  /**
   * Uses the default DataBindingComponent. attachToRoot behaves as in LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityQualityInspGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Example: with a parent and false, the parent supplies layout params for the root, but the
    // root is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQualityInspGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id through DataBindingUtil, which creates the concrete
    // binding for it.
    return ViewDataBinding.<ActivityQualityInspGuideBinding>inflateInternal(inflater, R.layout.activity_quality_insp_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQualityInspGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the parentless overload, so the returned root has no parent and can be added
    // anywhere later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so layout params from the root element are not applied.
   */
  @NonNull
  @Deprecated
  public static ActivityQualityInspGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQualityInspGuideBinding>inflateInternal(inflater, R.layout.activity_quality_insp_guide, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_quality_insp_guide layout.
   */
  public static ActivityQualityInspGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQualityInspGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // Component comes first here and view second, the reverse of the public overload.
    return (ActivityQualityInspGuideBinding)bind(component, view, R.layout.activity_quality_insp_guide);
  }
}
