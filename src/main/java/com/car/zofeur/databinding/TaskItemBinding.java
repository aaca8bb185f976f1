/*
 * Abstract data binding for the task_item layout: the constructor receives thirteen views from it,
 * and concrete subclasses set the bindable adapter, fragment and TaskItem through setAdapter,
 * setFragment and setItem. The non-deprecated inflate and bind overloads pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which call ViewDataBinding with
 * R.layout.task_item.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.black.BlackHomeFragment;
import app.black.BlackHomeTaskAdapter;

import com.car.zofeur.data.TaskItem;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.car.zofeur.R;

public abstract class TaskItemBinding extends ViewDataBinding {

  /**
   * The start and end address bottom bar.
   */
  @NonNull
  public final Barrier btmBar;

  /**
   * The car icon.
   */
  @NonNull
  public final ImageView carImage;

  /**
   * The customer image.
   */
  @NonNull
  public final CircularImageView customerImage;

  /**
   * The ending ride text.
   */
  @NonNull
  public final TextView endAddress;

  /**
   * The ending ride pin icon.
   */
  @NonNull
  public final ImageView endAddressIcon;

  /**
   * The ending ride text label.
   */
  @NonNull
  public final TextView endTitle;

  /**
   * The starting ride text.
   */
  @NonNull
  public final TextView startAddress;

  /**
   * The starting ride pin icon.
   */
  @NonNull
  public final ImageView startAddressIcon;

  /**
   * The starting ride text label.
   */
  @NonNull
  public final TextView startTitle;

  /**
   * The customer name under the image.
   */
  @NonNull
  public final TextView taskCustomer;

  /**
   * The task name.
   */
  @NonNull
  public final TextView taskName;

  /**
   * The task time.
   */
  @NonNull
  public final TextView taskTime;

  /**
   * The task adapter.
   */
  @Bindable
  protected BlackHomeTaskAdapter mAdapter;

  /**
   * The black home fragment.
   */
  @Bindable
  protected BlackHomeFragment mFragment;

  /**
   * The task item model.
   */
  @Bindable
  protected TaskItem mItem;

  /**
   * Each final view field must be assigned exactly once here; borderLine comes first in the
   * parameters even though its field is declared after this constructor.
   */
  public TaskItemBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull View borderLine, @NonNull Barrier btmBar,
      @NonNull ImageView carImage, @NonNull CircularImageView customerImage,
      @NonNull TextView endAddress, @NonNull ImageView endAddressIcon, @NonNull TextView endTitle,
      @NonNull TextView startAddress, @NonNull ImageView startAddressIcon,
      @NonNull TextView startTitle, @NonNull TextView taskCustomer, @NonNull TextView taskName,
      @NonNull TextView taskTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.borderLine = borderLine;
    this.btmBar = btmBar;
    this.carImage = carImage;
    this.customerImage = customerImage;
    this.endAddress = endAddress;
    this.endAddressIcon = endAddressIcon;
    this.endTitle = endTitle;
    this.startAddress = startAddress;
    this.startAddressIcon = startAddressIcon;
    this.startTitle = startTitle;
    this.taskCustomer = taskCustomer;
    this.taskName = taskName;
    this.taskTime = taskTime;
  }

  /**
   * The bottom border line.
   */
  @NonNull
  public final View borderLine;

  /**
   * All three setters are left to subclasses; the getters below only return the protected fields,
   * which stay null until set.
   */
  public abstract void setAdapter(@Nullable BlackHomeTaskAdapter adapter);

  public abstract void setFragment(@Nullable BlackHomeFragment Fragment);

  public abstract void setItem(@Nullable TaskItem item);

  @Nullable
  public BlackHomeTaskAdapter getAdapter() {
    return mAdapter;
  }

  @Nullable
  public BlackHomeFragment getFragment() {
    return mFragment;
  }

  @Nullable
  public TaskItem getItem() {
    return mItem;
  }

  @NonNull
  public static TaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    // getDefaultComponent returns the component set through DataBindingUtil.setDefaultComponent,
    // or null if none was set.
    return TaskItemBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return TaskItemBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic inflateInternal infers TaskItemBinding as its type parameter, so no explicit
    // cast appears; a different binding mapped to task_item would still fail with
    // ClassCastException at the call site.
    return ViewDataBinding.<TaskItemBinding>inflateInternal(inflater, R.layout.task_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root comes back detached, and attachToRoot is fixed to false.
    return ViewDataBinding.<TaskItemBinding>inflateInternal(inflater, R.layout.task_item, null, false, component);
  }

  public static TaskItemBinding bind(@NonNull View view) {
    // For a view already inflated from task_item, rather than a new inflation.
    return TaskItemBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the static ViewDataBinding.bind inherited by this class, whose argument order is
    // component, view, layout id.
    return (TaskItemBinding)bind(component, view, R.layout.task_item);
  }
}
