/*
 * Gives typed access to the three buttons of the select_camera_new layout and creates or attaches
 * that layout through the data binding runtime. The inflate and bind overloads without a component
 * use DataBindingUtil's default component. They delegate to deprecated overloads that pass
 * R.layout.select_camera_new to inflateInternal or bind. The button fields are final and set once
 * by the protected constructor.
 */
package com.uni.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.uni.android.R;

/**
 * View references for select_camera_new; the layout declares no variables.
 */
public abstract class SelectCameraNewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnToCamera;

  @NonNull
  public final Button btnToSelect;

  /**
   * All three parameters are Buttons, so passing them out of order still compiles; the
   * implementation maps array slots 3, 1 and 2 to btnCancel, btnToCamera and btnToSelect.
   */
  protected SelectCameraNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnToCamera, Button btnToSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnToCamera = btnToCamera;
    this.btnToSelect = btnToSelect;
  }

  @NonNull
  public static SelectCameraNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectCameraNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectCameraNewBinding>inflateInternal(inflater, R.layout.select_camera_new, root, attachToRoot, component);
  }

  @NonNull
  public static SelectCameraNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectCameraNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree.
    return ViewDataBinding.<SelectCameraNewBinding>inflateInternal(inflater, R.layout.select_camera_new, null, false, component);
  }

  public static SelectCameraNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectCameraNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a root inflated from select_camera_new for this cast to hold.
    return (SelectCameraNewBinding)bind(component, view, R.layout.select_camera_new);
  }
}
