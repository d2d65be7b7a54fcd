/*
 * Binds layout_check_in_records, a screen with a toolbar, a check-in button and a background
 * container. It also has text views for a location and for the start and end of work, each with
 * its check-in time and check-in location. A caller gets an instance by inflating the layout with
 * an inflate overload or by wrapping an existing root with bind. Both routes pass this layout's id
 * to ViewDataBinding, which creates the concrete subclass. That subclass gives the constructor ten
 * views, which are stored in final fields.
 */
package com.uni.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.uni.android.R;

/**
 * View references for layout_check_in_records; the layout declares no variables.
 */
public abstract class LayoutCheckInRecordsBinding extends ViewDataBinding {
  /**
   * Filled from slot 2 of the subclass's view array.
   */
  @NonNull
  public final Button btnCheckIn;

  /**
   * A Toolbar taken from slot 4 by its id, like any other view; it is not handled as an included
   * layout.
   */
  @NonNull
  public final Toolbar myInclude;

  /**
   * A RelativeLayout inside the root, not the root itself; the root is kept separately by the
   * subclass.
   */
  @NonNull
  public final RelativeLayout rlBg;

  /**
   * Filled from slot 3.
   */
  @NonNull
  public final TextView textLocation;

  /**
   * Together with the two fields after it, describes the end of work: this view comes from slot 8,
   * the check-in location from slot 10 and the check-in time from slot 9.
   */
  @NonNull
  public final TextView textWorkingEnd;

  @NonNull
  public final TextView textWorkingEndCheckInLocation;

  @NonNull
  public final TextView textWorkingEndCheckInTime;

  /**
   * Together with its two paired fields, describes the start of work: this view comes from slot 5,
   * the check-in time from slot 6 and the check-in location from slot 7.
   */
  @NonNull
  public final TextView textWorkingStart;

  @NonNull
  public final TextView textWorkingStartCheckInLocation;

  @NonNull
  public final TextView textWorkingStartCheckInTime;

  /**
   * The parameters are in field-name order, so the subclass must pass each slot to the right
   * position. Swapping two TextView arguments would mislabel views with no error, because they
   * share a type.
   */
  protected LayoutCheckInRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCheckIn, Toolbar myInclude, RelativeLayout rlBg, TextView textLocation,
      TextView textWorkingEnd, TextView textWorkingEndCheckInLocation,
      TextView textWorkingEndCheckInTime, TextView textWorkingStart,
      TextView textWorkingStartCheckInLocation, TextView textWorkingStartCheckInTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheckIn = btnCheckIn;
    this.myInclude = myInclude;
    this.rlBg = rlBg;
    this.textLocation = textLocation;
    this.textWorkingEnd = textWorkingEnd;
    this.textWorkingEndCheckInLocation = textWorkingEndCheckInLocation;
    this.textWorkingEndCheckInTime = textWorkingEndCheckInTime;
    this.textWorkingStart = textWorkingStart;
    this.textWorkingStartCheckInLocation = textWorkingStartCheckInLocation;
    this.textWorkingStartCheckInTime = textWorkingStartCheckInTime;
  }

  @NonNull
  public static LayoutCheckInRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component from DataBindingUtil and forwards to the full overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCheckInRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the screen is added to root; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<LayoutCheckInRecordsBinding>inflateInternal(inflater, R.layout.layout_check_in_records, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCheckInRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCheckInRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent; the caller attaches or sets the returned root itself.
    return ViewDataBinding.<LayoutCheckInRecordsBinding>inflateInternal(inflater, R.layout.layout_check_in_records, null, false, component);
  }

  public static LayoutCheckInRecordsBinding bind(@NonNull View view) {
    // Wraps a root view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCheckInRecordsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the class, which makes this cast valid.
    return (LayoutCheckInRecordsBinding)bind(component, view, R.layout.layout_check_in_records);
  }
}
