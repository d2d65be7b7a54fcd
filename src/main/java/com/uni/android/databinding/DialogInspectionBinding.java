/*
 * Gives typed, non-null access to the views of the dialog_inspection layout: a cancel text, a hint
 * view, a hint text, and two task texts. The static inflate methods build the tree from
 * R.layout.dialog_inspection, and bind wraps a tree already inflated from it. Each short overload
 * supplies DataBindingUtil's default component and forwards to the longer form, which calls
 * ViewDataBinding with this layout id.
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

public abstract class DialogInspectionBinding extends ViewDataBinding {
  /**
   * Typed as TextView rather than Button, so a click handler is set on the text itself.
   */
  @NonNull
  public final TextView btCancel;

  /**
   * Held as a plain View, so only View-level calls such as visibility apply without a cast.
   */
  @NonNull
  public final View hintView;

  @NonNull
  public final TextView tvDownloadTask;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvUploadTask;

  /**
   * Views arrive already cast by the concrete subclass and are stored unchanged.
   */
  protected DialogInspectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btCancel, View hintView, TextView tvDownloadTask, TextView tvHint,
      TextView tvUploadTask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.hintView = hintView;
    this.tvDownloadTask = tvDownloadTask;
    this.tvHint = tvHint;
    this.tvUploadTask = tvUploadTask;
  }

  @NonNull
  public static DialogInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and receives no child.
    return ViewDataBinding.<DialogInspectionBinding>inflateInternal(inflater, R.layout.dialog_inspection, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller places the returned root.
    return ViewDataBinding.<DialogInspectionBinding>inflateInternal(inflater, R.layout.dialog_inspection, null, false, component);
  }

  public static DialogInspectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInspectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a tree inflated from dialog_inspection. The cast relies on the lookup by
    // that layout id returning this type.
    return (DialogInspectionBinding)bind(component, view, R.layout.dialog_inspection);
  }
}
