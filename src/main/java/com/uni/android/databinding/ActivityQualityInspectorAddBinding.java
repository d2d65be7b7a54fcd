/*
 * Abstract base of the binding for activity_quality_inspector_add: it holds a public final
 * reference to each of eighteen id-bearing views and offers static factories that inflate the
 * layout or bind an existing root. Each factory reaches ViewDataBinding.inflateInternal or bind
 * with R.layout.activity_quality_inspector_add and casts the result to this type; the shorter
 * overloads supply DataBindingUtil.getDefaultComponent(). The binding writes no values and
 * attaches no listeners, so screen code reads and fills the views through these references.
 */
package com.uni.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.uni.android.R;

/**
 * Binding for R.layout.activity_quality_inspector_add: an inline toolbar, the standard texts,
 * the fields of one plus/minus item, its picture grid and the save, update and delete actions.
 */
public abstract class ActivityQualityInspectorAddBinding extends ViewDataBinding {
  @NonNull
  public final EditText edContent;

  @NonNull
  public final EditText edRequire;

  @NonNull
  public final EditText edScore;

  @NonNull
  public final RadioGroup rgState;

  @NonNull
  public final RecyclerView rlPicture;

  @NonNull
  public final RadioButton state1;

  @NonNull
  public final RadioButton state2;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  /**
   * tvDelete, tvSave and tvUpdate are TextViews, not Buttons, so the screen must set click
   * listeners on them itself.
   */
  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvRectifyUser;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSite;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUpdate;

  /**
   * The parameter order must match the order of the casts in ActivityQualityInspectorAddBindingImpl.
   */
  protected ActivityQualityInspectorAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edContent, EditText edRequire, EditText edScore, RadioGroup rgState,
      RecyclerView rlPicture, RadioButton state1, RadioButton state2, Toolbar toolbar,
      TextView toolbarTitle, TextView tvContent, TextView tvDate, TextView tvDelete,
      TextView tvRectifyUser, TextView tvSave, TextView tvSite, TextView tvTitle, TextView tvType,
      TextView tvUpdate) {
    // Hands the component, root and local field count to ViewDataBinding before any view reference
    // is stored.
    super(_bindingComponent, _root, _localFieldCount);
    // Of the eighteen view parameters, ten are TextViews, three EditTexts and two RadioButtons, so
    // reordering parameters of the same type compiles but binds fields to the wrong views.
    this.edContent = edContent;
    this.edRequire = edRequire;
    this.edScore = edScore;
    this.rgState = rgState;
    this.rlPicture = rlPicture;
    this.state1 = state1;
    this.state2 = state2;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvDelete = tvDelete;
    this.tvRectifyUser = tvRectifyUser;
    this.tvSave = tvSave;
    this.tvSite = tvSite;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvUpdate = tvUpdate;
  }

  /**
   * Uses the default DataBindingComponent. attachToRoot behaves as in LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityQualityInspectorAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Example: passing a parent with false gives the root the parent's layout params without
    // adding it to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQualityInspectorAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflate and bind overloads each name the layout id themselves, so all three call sites
    // must agree.
    return ViewDataBinding.<ActivityQualityInspectorAddBinding>inflateInternal(inflater, R.layout.activity_quality_inspector_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQualityInspectorAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the overload with a null parent, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so layout params from the root element are not applied.
   */
  @NonNull
  @Deprecated
  public static ActivityQualityInspectorAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQualityInspectorAddBinding>inflateInternal(inflater, R.layout.activity_quality_inspector_add, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_quality_inspector_add layout.
   */
  public static ActivityQualityInspectorAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQualityInspectorAddBinding bind(@NonNull View view, @Nullable Object component) {
    // Component comes first and view second in this internal bind call.
    return (ActivityQualityInspectorAddBinding)bind(component, view, R.layout.activity_quality_inspector_add);
  }
}
