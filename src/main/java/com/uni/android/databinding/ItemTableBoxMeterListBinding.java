/*
 * Gives typed access to the views of the item_table_box_meter_list row: two image views, a linear
 * container and four text views. Callers get an instance either by inflating the layout through an
 * inflate overload or by wrapping an already inflated view with bind. Both routes pass the layout
 * id to ViewDataBinding, which chooses the concrete subclass and builds it. The fields are final
 * and set once in the constructor, so a binding keeps the same views for its whole life.
 */
package com.uni.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.uni.android.R;

/**
 * View references for item_table_box_meter_list; the layout declares no variables.
 */
public abstract class ItemTableBoxMeterListBinding extends ViewDataBinding {
  /**
   * Set by the subclass constructor from the view array it is given; marked non-null for callers.
   */
  @NonNull
  public final ImageView imDetail;

  @NonNull
  public final ImageView imState;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvBoxAddress;

  @NonNull
  public final TextView tvBoxName;

  @NonNull
  public final TextView tvBoxNum;

  @NonNull
  public final TextView tvBoxType;

  /**
   * Takes the views in field-name order, not layout order, so the subclass must match each array
   * slot to the right parameter. _localFieldCount tells the base class how many observable fields
   * to track.
   */
  protected ItemTableBoxMeterListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imDetail, ImageView imState, LinearLayout llContainer, TextView tvBoxAddress,
      TextView tvBoxName, TextView tvBoxNum, TextView tvBoxType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imDetail = imDetail;
    this.imState = imState;
    this.llContainer = llContainer;
    this.tvBoxAddress = tvBoxAddress;
    this.tvBoxName = tvBoxName;
    this.tvBoxNum = tvBoxNum;
    this.tvBoxType = tvBoxType;
  }

  @NonNull
  public static ItemTableBoxMeterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered with DataBindingUtil as the default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTableBoxMeterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new row is added to root; with false, root is only used for
    // layout params and the row stays detached.
    return ViewDataBinding.<ItemTableBoxMeterListBinding>inflateInternal(inflater, R.layout.item_table_box_meter_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTableBoxMeterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTableBoxMeterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view has no parent and gets no layout
    // params from one.
    return ViewDataBinding.<ItemTableBoxMeterListBinding>inflateInternal(inflater, R.layout.item_table_box_meter_list, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, rather than inflating a new one.
   */
  public static ItemTableBoxMeterListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTableBoxMeterListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id choosing this layout's binding class.
    return (ItemTableBoxMeterListBinding)bind(component, view, R.layout.item_table_box_meter_list);
  }
}
