/*
 * Abstract data-binding base for the booking_sketches_reminder_dialog layout. It exposes four text
 * views and a warning container, and declares eleven bound variables: three LiveData values, two
 * StateFlows, a string list, a string, three Booleans and a fragment. Each variable has a getter
 * that returns the stored field and an abstract setter. A layout-specific subclass implements the
 * setters, storing the value and scheduling a rebind. The static inflate and bind factories all
 * use the same layout id.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import ui.booking.ActiveBookingSheet;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;
import com.car.zofeur.R;

public abstract class TaskStatusBinding extends ViewDataBinding {
  public final TextView textView43;

  public final TextView textView433;

  public final TextView textView44;

  public final TextView textView45;

  public final LinearLayout warningText;

  /**
   * LiveData and StateFlow variables can be observed by the subclass for changes; the plain List,
   * String and Boolean values only take effect when set again.
   */
  protected LiveData mLocation;

  protected LiveData mIsPicked;

  protected LiveData mAssignedPD;

  protected StateFlow mTitle;

  protected StateFlow mMessage;

  protected List<String> mArray;

  protected String mTitleMessage;

  /**
   * Boxed Booleans, so each of these may be null until set, distinct from false.
   */
  protected Boolean mAllCompleted;

  protected Boolean mVallaRix;

  protected Boolean mHide;

  protected ActiveBookingSheet mFragment;

  public TaskStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView43, TextView textView433, TextView textView44, TextView textView45,
      LinearLayout warningText) {
    // The field count is the number of observable variables the subclass registers for change
    // callbacks.
    super((Object) _bindingComponent, (View) _root, (int) _localFieldCount);
    this.textView43 = textView43;
    this.textView433 = textView433;
    this.textView44 = textView44;
    this.textView45 = textView45;
    this.warningText = warningText;
  }

  public abstract void setLocation(LiveData location);

  public LiveData getLocation() {
    return mLocation;
  }

  public abstract void setIsPicked(LiveData isPicked);

  public LiveData getIsPicked() {
    return mIsPicked;
  }

  public abstract void setAssignedPD(LiveData assignedPD);

  public LiveData getAssignedPD() {
    return mAssignedPD;
  }

  public abstract void setTitle(StateFlow title);

  public StateFlow getTitle() {
    return mTitle;
  }

  public abstract void setMessage(StateFlow message);

  public StateFlow getMessage() {
    return mMessage;
  }

  public abstract void setArray(List<String> array);

  public List<String> getArray() {
    return mArray;
  }

  public abstract void setTitleMessage(String titleMessage);

  public String getTitleMessage() {
    return mTitleMessage;
  }

  public abstract void setAllCompleted(Boolean allCompleted);

  public Boolean getAllCompleted() {
    return mAllCompleted;
  }

  public abstract void setVallaRix(Boolean vallaRix);

  public Boolean getVallaRix() {
    return mVallaRix;
  }

  public abstract void setHide(Boolean hide);

  public Boolean getHide() {
    return mHide;
  }

  public abstract void setFragment(ActiveBookingSheet fragment);

  public ActiveBookingSheet getFragment() {
    return mFragment;
  }

  public static TaskStatusBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskStatusBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The cast is needed because inflateInternal is generic; with attachToRoot false the parent
    // only supplies layout parameters.
    return (TaskStatusBinding)ViewDataBinding.<TaskStatusBinding>inflateInternal(inflater, R.layout.booking_sketches_reminder_dialog, root, attachToRoot, component);
  }

  public static TaskStatusBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskStatusBinding inflate(LayoutInflater inflater, Object component) {
    // No parent, so the root view gets no parent-derived layout parameters and is not attached.
    return (TaskStatusBinding)ViewDataBinding.<TaskStatusBinding>inflateInternal(inflater, R.layout.booking_sketches_reminder_dialog, null, false, component);
  }

  public static TaskStatusBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskStatusBinding bind(View view, Object component) {
    // Binds an existing view inflated from this layout rather than inflating a new one.
    return (TaskStatusBinding)bind(component, view, R.layout.booking_sketches_reminder_dialog);
  }
}
