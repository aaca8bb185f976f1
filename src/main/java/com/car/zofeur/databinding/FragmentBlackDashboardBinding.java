/*
 * Declares the seven view handles and five bindable variables for the black_home layout. An
 * instance comes from inflate or bind, and each of these hands that layout id to ViewDataBinding.
 * The setters are abstract, so a subclass decides how each value reaches the views, while the
 * getters only read the matching protected fields. The views are fixed once the constructor runs;
 * the variables change through their setters.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.black.TaskMapController;
import com.car.zofeur.fragment.black.BlackDashboardFragment;
import com.car.zofeur.view.CustomToolbar;
import kotlinx.coroutines.flow.StateFlow;
import com.car.zofeur.R;

/**
 * Binding for the dashboard layout: toolbar, task list, location and chat views, and the message
 * icon and text, plus five variables. memberList and user share the LiveData type, so a call to the
 * wrong setter compiles and binds the wrong value.
 */
public abstract class FragmentBlackDashboardBinding extends ViewDataBinding {
  /**
   * Each view field is final and marked NonNull. It is set once in the constructor from the view
   * passed in, so it cannot be swapped later.
   */
  @NonNull
  public final ConstraintLayout blackTag;

  @NonNull
  public final LinearLayout currentLoc;

  @NonNull
  public final ImageView messageIcon;

  @NonNull
  public final ConstraintLayout openChat;

  @NonNull
  public final RecyclerView taskList;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final CustomToolbar toolbarApp;

  /**
   * Backing fields for the variables are protected so a subclass setter can store what it
   * receives. Unless something assigns them, they stay null and the getters return null.
   */
  protected BlackDashboardFragment mFragment;

  protected TaskMapController mMapUi;

  /**
   * Raw LiveData, so no element type is checked when a value is passed in.
   */
  protected LiveData mMemberList;

  protected StateFlow mMessageInbox;

  protected LiveData mUser;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
   * from it. The views are stored only after super returns.
   */
  public FragmentBlackDashboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout blackTag, LinearLayout currentLoc,
      ImageView messageIcon, ConstraintLayout openChat, RecyclerView taskList,
      TextView textMessage, CustomToolbar toolbarApp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blackTag = blackTag;
    this.currentLoc = currentLoc;
    this.messageIcon = messageIcon;
    this.openChat = openChat;
    this.taskList = taskList;
    this.textMessage = textMessage;
    this.toolbarApp = toolbarApp;
  }

  public abstract void setFragment(@Nullable BlackDashboardFragment fragment);

  public abstract void setMapUi(@Nullable TaskMapController mapUi);

  public abstract void setMemberList(@Nullable LiveData memberList);

  /**
   * messageInbox is held as StateFlow, so its contents can change without this setter being
   * called again.
   */
  public abstract void setMessageInbox(@Nullable StateFlow messageInbox);

  public abstract void setUser(@Nullable LiveData user);

  /**
   * Returns the field as it stands, without unwrapping the LiveData or StateFlow held in the other
   * variables.
   */
  @Nullable
  public BlackDashboardFragment getFragment() {
    return mFragment;
  }

  @Nullable
  public TaskMapController getMapUi() {
    return mMapUi;
  }

  @Nullable
  public LiveData getMemberList() {
    return mMemberList;
  }

  @Nullable
  public StateFlow getMessageInbox() {
    return mMessageInbox;
  }

  @Nullable
  public LiveData getUser() {
    return mUser;
  }

  /**
   * Fills in the default component, which may be null. When root is null, the inflater ignores
   * attachToRoot and gives the root view no parent layout params.
   */
  @NonNull
  public static FragmentBlackDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root to a
   * container.
   */
  @NonNull
  public static FragmentBlackDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is passed as is to inflateInternal together with the black_home layout id.
   */
  @NonNull
  @Deprecated
  public static FragmentBlackDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBlackDashboardBinding>inflateInternal(inflater, R.layout.black_home, null, false, component);
  }

  /**
   * view must be the root of a black_home layout. The binding found for that layout id is cast to
   * this class.
   */
  @NonNull
  public static FragmentBlackDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBlackDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBlackDashboardBinding)bind(component, view, R.layout.black_home);
  }

  @Deprecated
  public static FragmentBlackDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBlackDashboardBinding>inflateInternal(inflater, R.layout.black_home, root, attachToRoot, component);
  }
}
