/*
 * Fills a ride tip summary: a rating bar, start and end addresses, the accepted-time date, the
 * service title, and a tip line made of the currency plus the formatted fee. setFragment sets
 * dirty bit 0x2, setBooking sets 0x4, a change in the observed service field sets 0x1, and
 * invalidateAll sets 0x8. executeBindings uses mask 0xc (booking or full rebind) for the rating
 * and texts, and mask 0xe (which adds the fragment) for the tip line, because formatCurrency takes
 * the fragment. Bit 0x1 is in neither mask, so a service change redraws nothing.
 */
package com.car.zofeur.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.car.zofeur.data.BookingService;
import com.car.zofeur.data.BookingTips;
import com.car.zofeur.data.RideFareDetail;
import com.car.zofeur.fragment.ride.RideTipsFragment;
import com.car.zofeur.util.DataUtils;
import app.support.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class RideTipsBinding2 extends RideTipsBindingBase {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views listed here fill slots 7 to 12 and have no bound expressions; slots 1 to 6 hold the
    // bound views.
    sViewsWithIds.put(2131362418, 7);
    sViewsWithIds.put(2131362419, 8);
    sViewsWithIds.put(2131362415, 9);
    sViewsWithIds.put(2131363043, 10);
    sViewsWithIds.put(2131363038, 11);
    sViewsWithIds.put(2131362452, 12);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  private long mDirtyFlags = -1L;

  public RideTipsBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

    // The array holds 13 views: the root, six bound views and six views found only by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private RideTipsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order must match the base constructor's parameters. Swapping two TextView slots
    // compiles but sends text to the wrong field.
    super(bindingComponent, root, 1, (android.widget.ImageView) bindings[9],
        (android.widget.ImageView) bindings[7],
        (android.widget.ImageView) bindings[8], (android.view.View) bindings[12],
        (android.widget.RatingBar) bindings[1], (android.widget.TextView) bindings[4],
        (android.widget.TextView) bindings[11],
        (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3],
        (android.widget.TextView) bindings[10],
        (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[5]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rbRating.setTag(null);
    this.tvFromOrigin.setTag(null);
    this.tvRideDateAndTime.setTag(null);
    this.tvRideType.setTag(null);
    this.tvTipAmount.setTag(null);
    this.tvToDestination.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x8 is the full-rebind bit, and both masks in executeBindings include it.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (43 == variableId) {
      setFragment((com.car.zofeur.fragment.ride.RideTipsFragment) variable);
    } else if (7 == variableId) {
      setBooking((com.car.zofeur.data.BookingTips) variable);
    } else if (114 == variableId) {
      setService((androidx.databinding.ObservableField<com.car.zofeur.data.BookingService>) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFragment(@Nullable com.car.zofeur.fragment.ride.RideTipsFragment Fragment) {
    this.mFragment = Fragment;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(43);
    super.requestRebind();
  }

  @Override
  public void setBooking(@Nullable com.car.zofeur.data.BookingTips Booking) {
    this.mBooking = Booking;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public void setService(@Nullable androidx.databinding.ObservableField<com.car.zofeur.data.BookingService> Service) {
    // Only stores the reference: it sets no dirty bit, sends no notification and requests no
    // rebind, and executeBindings never reads it.
    this.mService = Service;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeService((androidx.databinding.ObservableField<com.car.zofeur.data.BookingService>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeService(androidx.databinding.ObservableField<com.car.zofeur.data.BookingService> Service, int fieldId) {
    // Field id 0 is the only change that sets bit 0x1; any other id returns false.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Works from a copy of the flags so that setters running during binding mark bits for the
      // next pass.
      mDirtyFlags = 0;
    }
    // fragment
    RideTipsFragment fragment = mFragment;
    // booking
    BookingTips booking = mBooking;
    // androidx.databinding.ViewDataBinding.safeUnbox(booking.getCustomerRating())
    float bookingCustomerRating = 0f;
    java.lang.String bookingRideStartAddress = null;
    java.lang.String bookingRideEndAddress = null;
    // booking.getBookingService().getTitle()
    java.lang.String bookingServiceTitle = null;
    // DataUtils.getDate(androidx.databinding.ViewDataBinding.safeUnbox(booking.getRequestAcceptedTime()))
    java.lang.String bookingRequestAcceptedDate = null;
    // currency + " " + DataUtils.formatCurrency(tipFee, fragment)
    java.lang.String tipAmountText = null;

    // Example: after setFragment alone, dirtyFlags is 0x2. 0x2 & 0xe is non-zero, so the tip line
    // is rebuilt, but 0x2 & 0xc is zero, so the rating and addresses stay as they are.
    if ((dirtyFlags & 0xeL) != 0) {

      if ((dirtyFlags & 0xcL) != 0) {

        java.lang.Float bookingGetCustomerRating = null;
        java.lang.Integer bookingGetRequestAcceptedTime = null;
        BookingService bookingGetBookingService = null;
        // A null booking leaves every text null, and after safeUnbox the rating is 0f and the time
        // is 0.
        if (booking != null) {
          bookingGetCustomerRating = booking.getCustomerRating();
          bookingGetRequestAcceptedTime = booking.getRequestAcceptedTime();
          bookingRideStartAddress = booking.getRideStartAddress();
          bookingRideEndAddress = booking.getRideEndAddress();
          bookingGetBookingService = booking.getBookingService();
        }
        // safeUnbox turns a null Float into 0f and a null Integer into 0, so getDate always
        // receives a number.
        bookingCustomerRating = androidx.databinding.ViewDataBinding.safeUnbox(bookingGetCustomerRating);
        int requestAcceptedTime = androidx.databinding.ViewDataBinding.safeUnbox(bookingGetRequestAcceptedTime);
        if (bookingGetBookingService != null) {
          bookingServiceTitle = bookingGetBookingService.getTitle();
        }
        bookingRequestAcceptedDate = DataUtils.getDate(requestAcceptedTime);
      }
      // booking.getRideFair()
      RideFareDetail bookingGetRideFair = null;
      if (booking != null) {
        bookingGetRideFair = booking.getRideFair();
      }
      java.lang.Float rideFairTipFee = null;
      java.lang.String rideFairCurrency = null;
      if (bookingGetRideFair != null) {
        rideFairTipFee = bookingGetRideFair.getTipFee();
        rideFairCurrency = bookingGetRideFair.getCurrency();
      }
      java.lang.String formattedTipFee = DataUtils.formatCurrency(rideFairTipFee, fragment);
      // Example: currency "EUR" and a formatted fee "2.50" give "EUR 2.50". stringPlus writes a
      // null operand as "null".
      tipAmountText = Intrinsics.stringPlus(Intrinsics.stringPlus(rideFairCurrency, " "), formattedTipFee);
    }

    if ((dirtyFlags & 0xcL) != 0) {

      // Comparing first skips setRating when the float is unchanged, so the bar is not set again
      // to the same value.
      if (this.rbRating.getRating() != bookingCustomerRating) {
        this.rbRating.setRating(bookingCustomerRating);
      }
      CommonUtils.setText(this.tvFromOrigin, bookingRideStartAddress);
      CommonUtils.setText(this.tvRideDateAndTime, bookingRequestAcceptedDate);
      CommonUtils.setText(this.tvRideType, bookingServiceTitle);
      CommonUtils.setText(this.tvToDestination, bookingRideEndAddress);
    }
    if ((dirtyFlags & 0xeL) != 0) {

      // Runs under the wider mask, so the tip line also refreshes when only the fragment changed.
      CommonUtils.setText(this.tvTipAmount, tipAmountText);
    }
  }
}
