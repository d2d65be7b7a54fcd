/*
 * Gives typed references to eight views of the item_quality_standrad layout: a status image, two
 * LinearLayouts, a RelativeLayout and four text views. Static inflate overloads build a new tree
 * from this layout, and bind overloads wrap one that already exists; all of them reach
 * ViewDataBinding with the layout's resource id. Overloads without a component substitute
 * DataBindingUtil.getDefaultComponent(). Each final field is assigned once in the constructor from
 * a view the subclass has already found.
 */
package com.uni.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.uni.android.R;

/**
 * View references for item_quality_standrad; the layout declares no variables.
 */
public abstract class ItemQualityStandradBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imStatus;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llGuide;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final TextView tvCheckState;

  @NonNull
  public final TextView tvContent;

  /**
   * tvDeductionScore and tvDeductionScoreCount are separate views, so swapping them in the
   * constructor call would put text in the wrong place without any error.
   */
  @NonNull
  public final TextView tvDeductionScore;

  @NonNull
  public final TextView tvDeductionScoreCount;

  /**
   * Parameters are matched by position, so the subclass must pass the views in exactly this order.
   */
  protected ItemQualityStandradBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imStatus, LinearLayout llAdd, LinearLayout llGuide, RelativeLayout rlView,
      TextView tvCheckState, TextView tvContent, TextView tvDeductionScore,
      TextView tvDeductionScoreCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imStatus = imStatus;
    this.llAdd = llAdd;
    this.llGuide = llGuide;
    this.rlView = rlView;
    this.tvCheckState = tvCheckState;
    this.tvContent = tvContent;
    this.tvDeductionScore = tvDeductionScore;
    this.tvDeductionScoreCount = tvDeductionScoreCount;
  }

  @NonNull
  public static ItemQualityStandradBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, giving the same result as the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQualityStandradBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller's root and attachToRoot reach inflateInternal unchanged, together with this
    // layout's id.
    return ViewDataBinding.<ItemQualityStandradBinding>inflateInternal(inflater, R.layout.item_quality_standrad, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQualityStandradBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQualityStandradBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // parent itself.
    return ViewDataBinding.<ItemQualityStandradBinding>inflateInternal(inflater, R.layout.item_quality_standrad, null, false, component);
  }

  public static ItemQualityStandradBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQualityStandradBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the lookup build the matching binding for an existing tree, and the
    // result is narrowed to this type.
    return (ItemQualityStandradBinding)bind(component, view, R.layout.item_quality_standrad);
  }
}
