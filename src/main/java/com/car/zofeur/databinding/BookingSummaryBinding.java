/*
 * Binds a booking summary layout: it shows the current booking's vendor logo and a "watched of
 * maximum" video count, and makes the footer open the video screen. Each setter stores its
 * variable, ORs its dirty bit and requests a rebind. Booking and meta are StateFlows and list is a
 * LiveData, registered in local slots 0, 1 and 2, so their later emissions reach onFieldChange and
 * set the same bits. executeBindings takes and clears the collected flags under the lock,
 * recomputes only the values whose inputs are dirty, and writes them to the views. Footer taps go
 * through _internalCallbackOnClick, which reads the fragment at tap time.
 */
package com.car.zofeur.databinding;

import android.util.SparseIntArray;
import androidx.core.os.BundleKt;
import androidx.navigation.fragment.NavHostFragment;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.BindingCallbackListener;
import callback.BindingClickListener;
import app.booking.ui.VideoDialogFragment;

import com.car.zofeur.R;
import com.car.zofeur.data.ActiveRequestBooking;
import com.car.zofeur.data.MetaConfig;
import com.car.zofeur.data_binding.ImageBinder;
import com.car.zofeur.util.ConstantKeys;

import kotlin.Pair;

public final class BookingSummaryBinding extends VideoWatchBinding implements BindingCallbackListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that no expression uses onto their slots in the array filled by mapBindings;
     * slots 4, 5 and 6 are cast in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.dot, 4);
        sViewsWithIds.put(R.id.playButton, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
    }

    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.LinearLayout footerLayout;
    private final android.view.View.OnClickListener clickListener;

    // bits 0-3: booking, meta, list, fragment changed; bit 4: full rebind; bits 5-6: max count branch taken
    private long mDirtyFlags = -1;
    public BookingSummaryBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the root's views into a 7-slot array, indexed the way the private
        // constructor's casts expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BookingSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the local field count, one observer slot each for booking (0), meta (1) and list
        // (2), matching onFieldChange.
        super(bindingComponent, root, 3
            , (com.car.zofeur.view.CircleIndicator) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.footerLayout = (android.widget.LinearLayout) bindings[3];
        this.footerLayout.setTag(null);
        this.vendorName.setTag(null);
        this.watchCount.setTag(null);
        setRootTag(root);
        // The one listener carries source id 1 and forwards clicks to _internalCallbackOnClick.
        clickListener = new BindingClickListener(this, 1);
        // Marks everything dirty so the first pass sets the click listener and every view value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of both the 0x11 and 0x16 masks, so a full rebind runs every block
                // in executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags start at -1 and invalidateAll then sets them to 0x10, so this stays true
            // until executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (43 == variableId) {
                setFragment((VideoDialogFragment) variable);
            }
            else if (7 == variableId) {
                setBooking((kotlinx.coroutines.flow.MutableStateFlow) variable);
            }
            else if (81 == variableId) {
                setMeta((kotlinx.coroutines.flow.MutableStateFlow) variable);
            }
            else if (65 == variableId) {
                setList((androidx.lifecycle.MutableLiveData) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setFragment(VideoDialogFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x8 is in no executeBindings mask, so a new fragment changes no view; the click
            // handler reads mFragment directly.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setBooking(kotlinx.coroutines.flow.MutableStateFlow Booking) {
        // Moves observation in slot 0 to the new flow, so its later emissions call onFieldChange
        // with localFieldId 0.
        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, Booking);
        this.mBooking = Booking;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setMeta(kotlinx.coroutines.flow.MutableStateFlow Meta) {
        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, Meta);
        this.mMeta = Meta;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    public void setList(androidx.lifecycle.MutableLiveData List) {
        // Registers the LiveData in slot 2, so its changes reach onChangeList.
        updateLiveDataRegistration(2, List);
        this.mList = List;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration; returning true tells the base class a
        // dirty bit was set and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeBooking((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 1 :
                return onChangeMeta((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 2 :
                return onChangeList((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBooking(kotlinx.coroutines.flow.StateFlow observable, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the booking dirty; other field ids
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMeta(kotlinx.coroutines.flow.StateFlow observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeList(androidx.lifecycle.LiveData observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change that arrives during
            // binding sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kotlinx.coroutines.flow.StateFlow booking = mBooking;
        kotlinx.coroutines.flow.StateFlow meta = mMeta;
        androidx.lifecycle.LiveData list = mList;
        boolean metaTutorialVideoMaxCountInt2MaxVideoCountMetaTutorialVideoMaxCountInt2MaxVideoCount = false;
        java.lang.Integer metaTutorialVideoMaxCount = null;
        java.lang.String bookingVendorLogo = null;
        MetaConfig metaValue = null;
        ActiveRequestBooking bookingValue = null;
        java.util.List<java.lang.String> listValue = null;
        int watchCountMetaTutorialVideoMaxCountInt2MaxVideoCountInt0 = 0;
        java.lang.String javaLangStringWatchCountResourcesGetStringR_string_videos_watch_countWatchCountPlusWatchCountMetaTutorialVideoMaxCountInt2MaxVideoCount = null;

        // 0x11 is the booking bit (0x1) or a full rebind (0x10).
        if ((dirtyFlags & 0x11L) != 0) {



                if (booking != null) {
                    // A null flow or a null value leaves bookingVendorLogo null, and that null is
                    // still passed to ImageBinder below.
                    bookingValue = (ActiveRequestBooking) ((kotlinx.coroutines.flow.MutableStateFlow) booking).getValue();
                }


                if (bookingValue != null) {
                    bookingVendorLogo = bookingValue.getVendorLogo();
                }
        }
        // 0x16 is meta (0x2), list (0x4) or a full rebind (0x10); both inputs feed one string, so
        // a change to either recomputes it.
        if ((dirtyFlags & 0x16L) != 0) {



                if (meta != null) {
                    metaValue = (MetaConfig) ((kotlinx.coroutines.flow.MutableStateFlow) meta).getValue();
                }
                if (list != null) {
                    listValue = (java.util.List<java.lang.String>) list.getValue();
                }


                if (metaValue != null) {
                    metaTutorialVideoMaxCount = metaValue.getTutorialVideoMaxCount();
                }

                // A missing LiveData or a null list counts as zero watched videos.
                watchCountMetaTutorialVideoMaxCountInt2MaxVideoCountInt0 = listValue != null ? listValue.size() : 0;


                // true when the config gives no maximum, so the default one is used
                metaTutorialVideoMaxCountInt2MaxVideoCountMetaTutorialVideoMaxCountInt2MaxVideoCount = (metaTutorialVideoMaxCount) == (null);
            if((dirtyFlags & 0x16L) != 0) {
                if(metaTutorialVideoMaxCountInt2MaxVideoCountMetaTutorialVideoMaxCountInt2MaxVideoCount) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // Example: a list of 2 and no configured maximum gives 2 and
                // ConstantKeys.MaxVideoCount; a configured maximum of 5 gives 2 and 5.
                int watchCountMetaTutorialVideoMaxCountInt2MaxVideoCount = ((metaTutorialVideoMaxCountInt2MaxVideoCountMetaTutorialVideoMaxCountInt2MaxVideoCount) ? (ConstantKeys.MaxVideoCount) : (metaTutorialVideoMaxCount.intValue()));


                // Formats both ints into the videos_watch_count string resource, using the
                // watchCount view's resources.
                javaLangStringWatchCountResourcesGetStringR_string_videos_watch_countWatchCountPlusWatchCountMetaTutorialVideoMaxCountInt2MaxVideoCount = watchCount.getResources().getString(R.string.videos_watch_count, watchCountMetaTutorialVideoMaxCountInt2MaxVideoCountInt0, watchCountMetaTutorialVideoMaxCountInt2MaxVideoCount);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener never changes, so it is attached only on a full rebind.
            this.footerLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // The logo URL is bound into the view held as vendorName.
            ImageBinder.vendorLogoImage(this.vendorName, bookingVendorLogo);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.watchCount, javaLangStringWatchCountResourcesGetStringR_string_videos_watch_countWatchCountPlusWatchCountMetaTutorialVideoMaxCountInt2MaxVideoCount);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // Read at tap time, so a fragment set after binding takes effect without a rebind.
        VideoDialogFragment fragment = mFragment;



        fragmentJavaLangObjectNull = (fragment) != (null);
        // With no fragment set, a tap does nothing.
        if (fragmentJavaLangObjectNull) {
            androidx.navigation.NavController FragmentJavaLangObjectNullBFragmentFragment = null;
            // findNavController throws IllegalStateException if the fragment has no NavController,
            // for example when it is not hosted under a NavHostFragment.
            FragmentJavaLangObjectNullBFragmentFragment = NavHostFragment.findNavController(fragment);
            // opens the video screen with the "show hard" argument set
            FragmentJavaLangObjectNullBFragmentFragment.navigate(R.id.videoFragment, BundleKt.bundleOf(new Pair[] {new Pair<String, Object>(ConstantKeys.INSTANCE.getShowHard(), Boolean.TRUE)}), null);
        }
    }
}
