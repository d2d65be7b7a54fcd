/*
 * Gives typed, non-null access to the views of the alert_web_dialog layout, a dialog shape whose
 * body is a WebView rather than a text field. The static inflate methods build the tree from
 * R.layout.alert_web_dialog, and bind wraps a tree already inflated from it. The overloads without
 * a component supply DataBindingUtil's default component and forward to the forms that take one,
 * which call ViewDataBinding with this layout id.
 */
package com.uni.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.uni.android.R;

public abstract class AlertWebDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNeg;

  @NonNull
  public final Button btnPos;

  @NonNull
  public final ImageView imgLine;

  @NonNull
  public final LinearLayout lLayoutBg;

  /**
   * A WebView, so the dialog body shows content loaded into it instead of plain text.
   */
  @NonNull
  public final WebView myWeb;

  @NonNull
  public final TextView txtTitle;

  /**
   * The subclass hands in views already cast from its bindings array; they are stored as given.
   */
  protected AlertWebDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNeg, Button btnPos, ImageView imgLine, LinearLayout lLayoutBg, WebView myWeb,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNeg = btnNeg;
    this.btnPos = btnPos;
    this.imgLine = imgLine;
    this.lLayoutBg = lLayoutBg;
    this.myWeb = myWeb;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static AlertWebDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertWebDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and does not receive the new
    // tree.
    return ViewDataBinding.<AlertWebDialogBinding>inflateInternal(inflater, R.layout.alert_web_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static AlertWebDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertWebDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent, so the caller is responsible for adding the returned root to a window or
    // container.
    return ViewDataBinding.<AlertWebDialogBinding>inflateInternal(inflater, R.layout.alert_web_dialog, null, false, component);
  }

  public static AlertWebDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertWebDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a tree inflated from alert_web_dialog. The cast trusts the lookup keyed
    // by that layout id to yield this type.
    return (AlertWebDialogBinding)bind(component, view, R.layout.alert_web_dialog);
  }
}
