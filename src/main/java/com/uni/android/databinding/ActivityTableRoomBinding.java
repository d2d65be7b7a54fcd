/*
 * Gives direct, non-null references to the views of the activity_table_room layout, and to the
 * binding of its included title bar, so callers never look widgets up by id. There are two ways to
 * get an instance: the static inflate methods build the view tree from that layout, and bind wraps
 * a tree that already exists. Both go through ViewDataBinding, which returns the concrete subclass
 * registered for the layout. Overloads without a component fill in DataBindingUtil's default
 * component and call the longer form, so every route yields the same kind of object.
 */
package com.uni.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.uni.android.R;

public abstract class ActivityTableRoomBinding extends ViewDataBinding {
  @NonNull
  public final Button btScan;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final EditText edLoss;

  @NonNull
  public final EditText edTableEnd;

  @NonNull
  public final EditText edTableStart;

  @NonNull
  public final EditText edThisEnd;

  @NonNull
  public final ImageView imgTable;

  @NonNull
  public final LinearLayout llFeesObject;

  /**
   * This is a nested binding, not a plain view. The title bar's own views are reached through it,
   * and the subclass forwards invalidation and lifecycle calls to it.
   */
  @NonNull
  public final IncludeTitleBarBinding myInclude;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvFeesObject;

  @NonNull
  public final TextView tvLastEnd;

  /**
   * Only the subclass calls this, after it has mapped the layout's views into an array and cast
   * each one. _localFieldCount is the number of observed fields that subclass tracks.
   */
  protected ActivityTableRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btScan, Button btSubmit, EditText edLoss, EditText edTableEnd, EditText edTableStart,
      EditText edThisEnd, ImageView imgTable, LinearLayout llFeesObject,
      IncludeTitleBarBinding myInclude, TextView tvData, TextView tvFeesObject,
      TextView tvLastEnd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btScan = btScan;
    this.btSubmit = btSubmit;
    this.edLoss = edLoss;
    this.edTableEnd = edTableEnd;
    this.edTableStart = edTableStart;
    this.edThisEnd = edThisEnd;
    this.imgTable = imgTable;
    this.llFeesObject = llFeesObject;
    this.myInclude = myInclude;
    this.tvData = tvData;
    this.tvFeesObject = tvFeesObject;
    this.tvLastEnd = tvLastEnd;
  }

  @NonNull
  public static ActivityTableRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTableRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout parameters and the new tree is not
    // added to it.
    return ViewDataBinding.<ActivityTableRoomBinding>inflateInternal(inflater, R.layout.activity_table_room, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTableRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTableRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the returned root has no parent layout parameters until the caller
    // adds it to a container.
    return ViewDataBinding.<ActivityTableRoomBinding>inflateInternal(inflater, R.layout.activity_table_room, null, false, component);
  }

  public static ActivityTableRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTableRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from activity_table_room. The cast relies on
    // the lookup by that layout id producing this binding type.
    return (ActivityTableRoomBinding)bind(component, view, R.layout.activity_table_room);
  }
}
