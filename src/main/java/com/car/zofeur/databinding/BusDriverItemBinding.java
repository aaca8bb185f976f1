/*
 * Binds the chauferur_item_near layout. The final fields expose its views, and the six @Bindable
 * fields hold the variables that the abstract setters receive. A caller gets an instance from
 * inflate, which builds a new view tree, or from bind, which wraps a view already inflated from
 * that layout, and then calls the setters. Each getter only reads back its protected field, so it
 * returns null until a setter has stored a value.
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

import app.busdriver.RequestAdapter;

import com.car.zofeur.R;
import com.car.zofeur.data.ChurfferItem;
import com.car.zofeur.fragment.bus_driver.BusDriverFragment;
import com.car.zofeur.fragment.bus_driver.PdModel;
import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class BusDriverItemBinding extends ViewDataBinding {
  @NonNull
  public final Barrier border1;

  @NonNull
  public final CircularImageView imageView;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView textView51;

  @NonNull
  public final TextView textView52;

  @NonNull
  public final TextView textView53;

  @NonNull
  public final TextView textView54;

  @NonNull
  public final ImageView textView58;

  /**
   * Keyed by Integer with Boolean values; as an ObservableMap it can report changes to single
   * entries, not only replacement of the whole map.
   */
  @Bindable
  protected androidx.databinding.ObservableMap<Integer, Boolean> mButtonEnable;

  @Bindable
  protected androidx.databinding.ObservableMap<String, Integer> mMessageCount;

  @Bindable
  protected BusDriverFragment mFragment;

  @Bindable
  protected RequestAdapter mAdapter;

  @Bindable
  protected PdModel mModel;

  @Bindable
  protected ChurfferItem mItem;

  /**
   * Receives views already found in the inflated tree; _bindingComponent, _root and
   * _localFieldCount go to ViewDataBinding unchanged, and each view is stored once here, so these
   * references stay fixed for the life of the binding.
   */
  public BusDriverItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier border1, CircularImageView imageView, ImageView imageView4, TextView textView51,
      TextView textView52, TextView textView53, TextView textView54, ImageView textView58) {
    super(_bindingComponent, _root, _localFieldCount);
    this.border1 = border1;
    this.imageView = imageView;
    this.imageView4 = imageView4;
    this.textView51 = textView51;
    this.textView52 = textView52;
    this.textView53 = textView53;
    this.textView54 = textView54;
    this.textView58 = textView58;
  }

  public abstract void setButtonEnable(@Nullable androidx.databinding.ObservableMap<Integer, Boolean> buttonEnable);

  @Nullable
  public androidx.databinding.ObservableMap<Integer, Boolean> getButtonEnable() {
    return mButtonEnable;
  }

  public abstract void setMessageCount(@Nullable androidx.databinding.ObservableMap<String, Integer> messageCount);

  @Nullable
  public androidx.databinding.ObservableMap<String, Integer> getMessageCount() {
    return mMessageCount;
  }

  public abstract void setFragment(@Nullable BusDriverFragment fragment);

  @Nullable
  public BusDriverFragment getFragment() {
    return mFragment;
  }

  public abstract void setAdapter(@Nullable RequestAdapter adapter);

  @Nullable
  public RequestAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setModel(@Nullable PdModel model);

  @Nullable
  public PdModel getModel() {
    return mModel;
  }

  public abstract void setItem(@Nullable ChurfferItem item);

  @Nullable
  public ChurfferItem getItem() {
    return mItem;
  }

  /**
   * Fills in DataBindingUtil.getDefaultComponent() and delegates to the four-argument overload;
   * with attachToRoot false, root only lends layout parameters and the view is not added to it.
   */
  @NonNull
  public static BusDriverItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root is detached and carries no parent layout
   * parameters.
   */
  @NonNull
  public static BusDriverItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Each inflate path ends here or in the next overload, and both point inflateInternal at
   * R.layout.chauferur_item_near.
   */
  @NonNull
  @Deprecated
  public static BusDriverItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BusDriverItemBinding>inflateInternal(inflater, R.layout.chauferur_item_near, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BusDriverItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BusDriverItemBinding>inflateInternal(inflater, R.layout.chauferur_item_near, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating one; the view must come from
   * R.layout.chauferur_item_near, because the result is cast to this type.
   */
  public static BusDriverItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BusDriverItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (BusDriverItemBinding)bind(component, view, R.layout.chauferur_item_near);
  }
}
