/*
 * Binds one passenger row: the passenger's picture, full name and "Tel: " phone line go into the
 * row's views, and two click targets open dialogs. Each setter records a dirty bit (0x1 fragment,
 * 0x2 passenger, 0x4 adapter) and asks for a rebind. executeBindings then takes and clears those
 * bits under the lock and refreshes only the views that depend on them. Bit 0x8 marks a full pass;
 * it is the only pass that attaches the click listeners. Clicks come back through
 * _internalCallbackOnClick, which reads the adapter, fragment and passenger as they are at click
 * time.
 */
package com.car.zofeur.databinding

import android.os.Bundle
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.busdriver.DropChauffeurDialogFragment
import app.busdriver.InCarPassengerAdapter
import callback.BindingCallbackListener
import callback.BindingClickListener
import com.car.zofeur.R
import com.car.zofeur.data.Passenger
import com.car.zofeur.data_binding.ViewBinding
import com.car.zofeur.fragment.bus_driver.InCarFragment
import com.car.zofeur.util.ConstantKeys
import com.mikhaellopez.circularimageview.CircularImageView
import app.dialog.ImageViewerDialogFragment
import androidx.appcompat.content.res.AppCompatResources
import app.support.CommonUtils
import androidx.databinding.adapters.TextViewBindingAdapter
import kotlin.Pair
import androidx.core.os.bundleOf

class PassengerItemBinding2 : PassengerInCarBinding, BindingCallbackListener {
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x8 before
     * the first pass.
     */
    private var mDirtyFlags: Long = -1
    private val mboundView0: ConstraintLayout
    private val mCallback225: View.OnClickListener
    private val mCallback226: View.OnClickListener

    /**
     * The 5 is the number of view slots: slot 0 is the root layout and slots 1 to 4 go to the
     * super constructor.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(
            bindingComponent, root,
            5, sIncludes, sViewsWithIds
        )
    ) {
    }

    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View, bindings: Array<Any?>
    ) : super(
        bindingComponent, root, 0, bindings[1] as CircularImageView?,
        bindings[2] as TextView?, bindings[3] as TextView?, bindings[4] as TextView?
    ) {
        imageView5.setTag(null)
        mboundView0 = bindings[0] as ConstraintLayout
        mboundView0.setTag(null)
        textView46.setTag(null)
        textView73.setTag(null)
        textView94.setTag(null)
        setRootTag(root)
        // listeners
        mCallback225 = BindingClickListener(this, 1)
        // The ids 1 and 2 given here are the sourceId values that _internalCallbackOnClick
        // branches on.
        mCallback226 = BindingClickListener(this, 2)
        invalidateAll()
    }

    /**
     * Source 1 opens the image viewer and source 2 opens the drop dialog. Any other id does
     * nothing.
     */
    override fun _internalCallbackOnClick(sourceId: Int, view: View?) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                // localize variables for thread safety
                // fragment
                val fragment: InCarFragment? = mFragment
                // passenger
                val passenger: Passenger? = mPassenger
                if (fragment != null) {
                    val driverBottomSheet = DropChauffeurDialogFragment()
                    // The passenger is stored under the key "title" and may be null. The dialog is
                    // shown only when a fragment is set.
                    driverBottomSheet.setArguments(bundleOf(Pair("title", passenger)))
                    driverBottomSheet.show(fragment.getChildFragmentManager(), "")
                }
            }
        } else {
            // localize variables for thread safety
            // adapter
            val adapter: InCarPassengerAdapter? = mAdapter
            // passenger
            val passenger: Passenger? = mPassenger
            if (adapter != null) {
                // A passenger without a picture gets no viewer. The picture is shown through the
                // adapter's fragment, not the binding's fragment.
                if (passenger!!.picture != null) {
                    val picture: String = passenger.picture!!
                    val imgList: List<String> = listOf(picture)
                    val adapterFragment = adapter.fragment
                    val imageViewer = ImageViewerDialogFragment()
                    val bundle = Bundle()
                    // The viewer gets a one-item list and starts at position 0.
                    bundle.putStringArrayList(ConstantKeys.imageList, ArrayList(imgList))
                    bundle.putInt(ConstantKeys.imagePosition, 0)
                    imageViewer.setArguments(bundle)
                    imageViewer.show(adapterFragment.getChildFragmentManager(), "")
                }
            }
        }
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        // The bits are copied and cleared together under the lock. A setter that runs during this
        // pass sets fresh bits, so it triggers a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // localize variables for thread safety
        // fragment
        val fragment: InCarFragment? = mFragment
        // passenger
        val passenger: Passenger? = mPassenger
        // passenger.picture
        var passengerPicture: String? = null
        var concatTwoConcatTwoPassengerFirstNamePassengerLastNamePassengerLastName: String? = null
        var concatTwoConcatTwoPassengerCountryCodePassengerPhoneNoPassengerPhoneNo: String? = null
        // 0xa means the passenger changed or this is a full pass. A null passenger leaves every
        // part null, so the picture falls back to the placeholder drawable.
        if ((dirtyFlags and 0xaL) != 0L) {
            // passenger.phoneNo
            var passengerPhoneNo: String? = null
            // passenger.lastName
            var passengerLastName: String? = null
            // passenger.firstName
            var passengerFirstName: String? = null
            // passenger.countryCode
            var passengerCountryCode: String? = null
            if (passenger != null) {
                passengerPhoneNo = passenger.phoneNo
                passengerLastName = passenger.lastName
                passengerPicture = passenger.picture
                passengerFirstName = passenger.firstName
                passengerCountryCode = passenger.countryCode
            }
            // CommonUtils.concatTwo(passenger.firstName, " ")
            val concatTwoPassengerFirstName = CommonUtils.concatTwo(passengerFirstName, " ")
            // "Tel: " + passenger.countryCode
            val passengerCountryC: String = "Tel: " + passengerCountryCode
            // The first name joined with " " is then joined with the last name. For "Ann" and
            // "Lee" this gives the parts "Ann", " " and "Lee".
            concatTwoConcatTwoPassengerFirstNamePassengerLastNamePassengerLastName =
                CommonUtils.concatTwo(concatTwoPassengerFirstName, passengerLastName)
            concatTwoConcatTwoPassengerCountryCodePassengerPhoneNoPassengerPhoneNo =
                CommonUtils.concatTwo(passengerCountryC, passengerPhoneNo)
        }
        // Only the full pass (0x8) attaches the listeners. The listeners read the variables when
        // clicked, so later changes need no new listeners.
        if ((dirtyFlags and 0x8L) != 0L) {
            imageView5.setOnClickListener(mCallback225)
            textView94.setOnClickListener(mCallback226)
        }
        if ((dirtyFlags and 0xaL) != 0L) {
            // driver_icon is passed as the drawable used when the picture is absent or still
            // loading.
            ViewBinding.serverImage(
                imageView5,
                passengerPicture,
                AppCompatResources.getDrawable(imageView5.getContext(), R.drawable.driver_icon)
            )
            TextViewBindingAdapter.setText(textView46, concatTwoConcatTwoPassengerFirstNamePassengerLastNamePassengerLastName)
            TextViewBindingAdapter.setText(textView73, concatTwoConcatTwoPassengerCountryCodePassengerPhoneNoPassengerPhoneNo)
        }
        // 0x9 means the fragment changed or this is a full pass. The adapter bit 0x4 updates no
        // view here, because the adapter is used only when the image is clicked.
        if ((dirtyFlags and 0x9L) != 0L) {
            ViewBinding.bottomLine(mboundView0, fragment!!)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else false
        }
    }

    /**
     * Sets the bits to 0x8 and drops any others, since 0x8 already makes every check in
     * executeBindings pass.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    override fun onFieldChange(
        localFieldId: Int, `object`: Any?,
        fieldId: Int
    ): Boolean {
        // This binding observes no fields, so every change comes in through the setters.
        return false
    }

    override fun setAdapter(adapter: InCarPassengerAdapter?) {
        mAdapter = adapter
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        // 2, 43 and 89 are the same ids that setVariable dispatches on.
        notifyPropertyChanged(2)
        super.requestRebind()
    }

    override fun setFragment(fragment: InCarFragment?) {
        mFragment = fragment
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(43)
        super.requestRebind()
    }

    override fun setPassenger(passenger: Passenger?) {
        mPassenger = passenger
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(89)
        super.requestRebind()
    }

    // binding variable ids: 2 = adapter, 43 = fragment, 89 = passenger
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (43 == variableId) {
            setFragment(variable as InCarFragment?)
        } else if (89 == variableId) {
            setPassenger(variable as Passenger?)
        } else if (2 == variableId) {
            setAdapter(variable as InCarPassengerAdapter?)
        } else {
            // An unknown id returns false, so the caller can tell the variable does not belong to
            // this layout.
            variableSet = false
        }
        return variableSet
    }

    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): passenger
        flag 2 (0x4L): adapter
        flag 3 (0x8L): null
    flag mapping end*/
    companion object {
        /**
         * With neither includes nor id-only views, mapBindings fills all five slots from tagged
         * views.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
}
