/*
 * Gives typed access to the custom_message layout: four non-null view references, plus a booking
 * LiveData variable and a BookingDialogFragment variable. Static factories either inflate the
 * layout or bind a view that already exists. Every inflate and bind overload ends in one of two
 * ViewDataBinding calls keyed by R.layout.custom_message, so that one id ties all of them to this
 * layout.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.booking.ui.BookingDialogFragment;
import com.car.zofeur.R;

public abstract class BookingNotesBinding extends ViewDataBinding {
  @NonNull
  public final TextView customerMessage;

  @NonNull
  public final TextView notesHeading;

  @NonNull
  public final ImageView notesIcon;

  @NonNull
  public final TextView readMessage;

  /**
   * Raw LiveData, so the compiler does not check what the booking holds. getBooking returns this
   * field as it is, which is null until something stores a value.
   */
  @Bindable
  protected LiveData mBooking;

  @Bindable
  protected BookingDialogFragment mFragment;

  public BookingNotesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView customerMessage, TextView notesHeading, ImageView notesIcon, TextView readMessage) {
    // The base class receives the component, root and field count unchanged, and the view fields
    // are assigned only after that call.
    super(_bindingComponent, _root, _localFieldCount);
    this.customerMessage = customerMessage;
    this.notesHeading = notesHeading;
    this.notesIcon = notesIcon;
    this.readMessage = readMessage;
  }

  public abstract void setBooking(@Nullable LiveData booking);

  @Nullable
  public LiveData getBooking() {
    return mBooking;
  }

  public abstract void setFragment(@Nullable BookingDialogFragment fragment);

  @Nullable
  public BookingDialogFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static BookingNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards with a null component, so this ends as inflateInternal(inflater,
    // R.layout.custom_message, parent, attachToParent, null).
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  public static BookingNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // The null matches the (inflater, component) overload, which uses no parent and passes
    // attachToParent as false.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static BookingNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BookingNotesBinding>inflateInternal(inflater, R.layout.custom_message, null, false, component);
  }

  @NonNull
  @Deprecated
  public static BookingNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<BookingNotesBinding>inflateInternal(inflater, R.layout.custom_message, parent, attachToParent, component);
  }

  @NonNull
  public static BookingNotesBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  @Nullable
  public static BookingNotesBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the cast narrows it to BookingNotesBinding.
    return (BookingNotesBinding) ViewDataBinding.bind(component, view, R.layout.custom_message);
  }
}
