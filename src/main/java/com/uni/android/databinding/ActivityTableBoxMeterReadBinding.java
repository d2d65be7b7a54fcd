/*
 * Declares the typed view handles for the box meter read screen, plus static entry points that
 * inflate its layout or bind an existing view of it. Each inflate or bind overload without a
 * component fills in DataBindingUtil's default component and forwards to the overload that takes
 * one. That overload hands the layout id to ViewDataBinding and casts the result back to this
 * type. The subclass ActivityTableBoxMeterReadBindingImpl supplies the views, so every field is
 * set once in the constructor and then stays fixed.
 */
package com.uni.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cjj.MaterialRefreshLayout;
import com.google.android.material.tabs.TabLayout;
import com.uni.android.R;

/**
 * Binding for R.layout.activity_table_box_meter_read: the title bar as includeTitle, the
 * online/offline tabs, the search inputs, the count line, the refreshable box list and the
 * no-content view as rlNoContent.
 */
public abstract class ActivityTableBoxMeterReadBinding extends ViewDataBinding {
  @NonNull
  public final Button btnScan;

  @NonNull
  public final Button btnSearch;

  /**
   * This is a nested binding, not a view; its own fields reach the title bar's views, and the
   * subclass forwards invalidation and lifecycle calls to it.
   */
  @NonNull
  public final IncludeTitleBarBinding includeTitle;

  @NonNull
  public final LinearLayout llLine;

  @NonNull
  public final TabLayout myTab;

  @NonNull
  public final MaterialRefreshLayout refresh;

  /**
   * This is also a nested binding; call rlNoContent.getRoot() to get the view itself.
   */
  @NonNull
  public final IncludeNoContentBinding rlNoContent;

  @NonNull
  public final RecyclerView rvMeter;

  @NonNull
  public final TextView tvTabHint;

  @NonNull
  public final EditText tvTableName;

  @NonNull
  public final EditText tvTableNum;

  @NonNull
  public final TextView tvTableType;

  /**
   * The parameter order must match the order of the casts in ActivityTableBoxMeterReadBindingImpl.
   */
  protected ActivityTableBoxMeterReadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnScan, Button btnSearch, IncludeTitleBarBinding includeTitle, LinearLayout llLine,
      TabLayout myTab, MaterialRefreshLayout refresh, IncludeNoContentBinding rlNoContent,
      RecyclerView rvMeter, TextView tvTabHint, EditText tvTableName, EditText tvTableNum,
      TextView tvTableType) {
    // _localFieldCount is how many observable slots the base class reserves; the subclass passes
    // 2, one for each nested binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnScan = btnScan;
    this.btnSearch = btnSearch;
    this.includeTitle = includeTitle;
    this.llLine = llLine;
    this.myTab = myTab;
    this.refresh = refresh;
    this.rlNoContent = rlNoContent;
    this.rvMeter = rvMeter;
    this.tvTabHint = tvTabHint;
    this.tvTableName = tvTableName;
    this.tvTableNum = tvTableNum;
    this.tvTableType = tvTableType;
  }

  /**
   * Uses the default DataBindingComponent. attachToRoot behaves as in LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityTableBoxMeterReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTableBoxMeterReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil with the given component; with a
    // non-null root and attachToRoot false, the root only supplies layout params.
    return ViewDataBinding.<ActivityTableBoxMeterReadBinding>inflateInternal(inflater, R.layout.activity_table_box_meter_read, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTableBoxMeterReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so layout params from the root element are not applied.
   */
  @NonNull
  @Deprecated
  public static ActivityTableBoxMeterReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTableBoxMeterReadBinding>inflateInternal(inflater, R.layout.activity_table_box_meter_read, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_table_box_meter_read layout.
   */
  public static ActivityTableBoxMeterReadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTableBoxMeterReadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from activity_table_box_meter_read, since the layout id
    // decides which binding class is built.
    return (ActivityTableBoxMeterReadBinding)bind(component, view, R.layout.activity_table_box_meter_read);
  }
}
