/*
 * Binds item_upload_item, a row with two text views: one for the task name and one for its state.
 * There are two ways to get an instance: an inflate overload, which creates the row, or bind,
 * which wraps a row already inflated. Both pass this layout's id to ViewDataBinding, which creates
 * the concrete subclass; that subclass fills the two final fields once in the constructor.
 */
package com.uni.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.uni.android.R;

/**
 * View references for item_upload_item; the layout declares no variables.
 */
public abstract class ItemUploadItemBinding extends ViewDataBinding {
  /**
   * The text view the subclass takes from slot 1, the tv_task_name id.
   */
  @NonNull
  public final TextView tvTaskName;

  /**
   * The text view the subclass takes from slot 2, the tv_task_state id.
   */
  @NonNull
  public final TextView tvTaskState;

  /**
   * The order of the view parameters must match the order of the subclass's casts. Passing them
   * the other way round would swap the name and state views without any error.
   */
  protected ItemUploadItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTaskName, TextView tvTaskState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTaskName = tvTaskName;
    this.tvTaskState = tvTaskState;
  }

  @NonNull
  public static ItemUploadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards to the full overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUploadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the row; it is added to root only when attachToRoot is true.
    return ViewDataBinding.<ItemUploadItemBinding>inflateInternal(inflater, R.layout.item_upload_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUploadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUploadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Gives a detached row that has no parent.
    return ViewDataBinding.<ItemUploadItemBinding>inflateInternal(inflater, R.layout.item_upload_item, null, false, component);
  }

  public static ItemUploadItemBinding bind(@NonNull View view) {
    // Wraps a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUploadItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the class, which makes the cast valid.
    return (ItemUploadItemBinding)bind(component, view, R.layout.item_upload_item);
  }
}
