/*
 * Abstract binding for the user_chat_info layout, exposing an image view, two text views and a
 * CircularImageView, plus four StateFlow variables for image, name, online state and typing state.
 * A concrete subclass implements the setters and stores each value in the matching protected
 * field; the getters return those fields unchanged. Inflate overloads without a component use
 * DataBindingUtil's default one, overloads without a parent inflate detached, and bind overloads
 * cast whatever binding the framework returns.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.zofeur.R;
import com.mikhaellopez.circularimageview.CircularImageView;

import kotlinx.coroutines.flow.StateFlow;

public abstract class NotificationItemBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CircularImageView userImage;

  /**
   * Each StateFlow field holds the last value passed to its setter and is null until then.
   */
  protected StateFlow mUserImage;

  protected StateFlow mUserName;

  protected StateFlow mUserOnline;

  protected StateFlow mUsertyping;

  /**
   * The views are supplied by the subclass after it has looked them up in the inflated layout.
   */
  public NotificationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNotification, TextView tvStatus, TextView tvTitle,
      CircularImageView userImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNotification = ivNotification;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.userImage = userImage;
  }

  public abstract void setUserImage(@Nullable StateFlow userImage);

  @Nullable
  public StateFlow getUserImage() {
    return mUserImage;
  }

  public abstract void setUserName(@Nullable StateFlow userName);

  @Nullable
  public StateFlow getUserName() {
    return mUserName;
  }

  public abstract void setUserOnline(@Nullable StateFlow userOnline);

  @Nullable
  public StateFlow getUserOnline() {
    return mUserOnline;
  }

  public abstract void setUsertyping(@Nullable StateFlow usertyping);

  @Nullable
  public StateFlow getUsertyping() {
    return mUsertyping;
  }

  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the deprecated overload that does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotificationItemBinding>inflateInternal(inflater, R.layout.user_chat_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates user_chat_info with no parent, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<NotificationItemBinding>inflateInternal(inflater, R.layout.user_chat_info, null, false, component);
  }

  public static NotificationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails with a ClassCastException when the view does not belong to user_chat_info.
    return (NotificationItemBinding)bind(component, view, R.layout.user_chat_info);
  }
}
