/*
 * Defines the typed binding for the note_message layout: two views, messagePin and notesHeading,
 * plus three variables, an adapter, a booking LiveData and a location item. Each variable is kept
 * in a protected field with a plain getter. Its setter is abstract, so a subclass both stores the
 * value and decides what to rebind. The inflate and bind overloads all resolve to the note_message
 * layout, and the shorter forms pass a null binding component.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import adapter.ActiveBookingAdapter;
import com.car.zofeur.data.ItemData;
import com.car.zofeur.R;

public abstract class NotesBinding extends ViewDataBinding {
    @NonNull
    public final ImageView messagePin;
    @NonNull
    public final TextView notesHeading;

    /**
     * The two views arrive already looked up; they are stored after the base class is set up.
     */
    public NotesBinding(Object _bindingComponent, View _root,
                           int _localFieldCount
        , ImageView messagePin
        , TextView notesHeading
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messagePin = messagePin;
        this.notesHeading = notesHeading;
    }

    @NonNull
    public static NotesBinding inflate(@NonNull LayoutInflater inflater,
                                       @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    @NonNull
    public static NotesBinding inflate(@NonNull LayoutInflater inflater,
                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (NotesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.note_message, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NotesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null);
    }
    @Deprecated
    @NonNull
    public static NotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The root is created without a parent, so the caller must place it in a hierarchy.
        return (NotesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.note_message, null, false, bindingComponent);
    }

    public static NotesBinding bind(@NonNull View view) {
        return bind(view, null);
    }
    @Deprecated
    public static NotesBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on view being the root of a note_message layout.
        return (NotesBinding) bind(bindingComponent, view, R.layout.note_message);
    }

    /**
     * Each of the three fields stays null until its setter runs, so the getters return null before
     * binding.
     */
    @Nullable
    protected ActiveBookingAdapter mAdapter;
    @Nullable
    protected LiveData mBooking;
    @Nullable
    protected ItemData mLocItem;
    public abstract void setAdapter(@Nullable ActiveBookingAdapter Adapter);
    /**
     * The LiveData is untyped; this class does not read what it holds.
     */
    public abstract void setBooking(@Nullable LiveData Booking);
    public abstract void setLocItem(@Nullable ItemData LocItem);
    @Nullable
    public ActiveBookingAdapter getAdapter() {
        return mAdapter;
    }
    @Nullable
    public LiveData getBooking() {
        return mBooking;
    }
    @Nullable
    public ItemData getLocItem() {
        return mLocItem;
    }
}
