/*
 * Binds the booking image-upload screen: an included toolbar, a notes field and a title view whose
 * click confirms the uploaded images for the active booking. A toolbar change, an emission of the
 * view model's imageNotes flow, or setting the fragment or view model each sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits and
 * refreshes only the views whose inputs changed. Edits in the notes field go to the fragment's
 * imageUploadModel, while the text shown comes from the view model's flow; callbacks read the
 * fragment when they fire, not at bind time.
 */
package com.car.zofeur.databinding

import android.text.Editable
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import callback.AfterTextChangedCallback
import callback.BindingCallbackListener
import callback.BindingTextCallbacks
import callback.BindingClickListener
import androidx.databinding.adapters.TextViewBindingAdapter

import com.car.zofeur.data.ActiveRequestBooking
import com.car.zofeur.data.updatePreference
import com.car.zofeur.data_binding.ViewBinding
import com.car.zofeur.fragment.booking.BookingImageFragment
import com.car.zofeur.fragment.booking.model.ImageUploadModel
import com.car.zofeur.util.ConstantKeys
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import kotlinx.coroutines.flow.MutableStateFlow
import com.car.zofeur.R

class BookingImageBindingImpl private constructor(
    f: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : ImageUploadBinding5(
    f, view, 2,
    os[9] as TextView,
    os[10] as TextInputLayout,
    os[8] as RecyclerView,
    os[5] as LinearLayout,
    os[7] as Guideline,
    os[2] as TextInputEditText,
    os[6] as RecyclerView,
    os[3] as AppToolbarBinding,
    os[4] as LinearLayout
), BindingCallbackListener, BindingTextCallbacks {
    /**
     * Bits: 0x1 toolbar, 0x2 imageNotes flow, 0x4 fragment, 0x8 view model, 0x10 full rebind;
     * always read and written under synchronized(this). The initial -1 is replaced by 0x10 in
     * init.
     */
    private var mDirtyFlags: Long = -1L
    private val rootLayout: ConstraintLayout
    private val titleView: TextView
    /**
     * Both callbacks route back into this binding, tagged with id 1 (click) and id 2 (text
     * change).
     */
    private val clickCallback: View.OnClickListener
    private val imageNotesListener: AfterTextChangedCallback

    /**
     * mapBindings fills 11 slots from the companion tables: slot 3 is the toolbar binding, and
     * slots 4–10 are id-only views.
     */
    constructor(f: DataBindingComponent?, view: View) : this(
        f, view, ViewDataBinding.mapBindings(f, view, 11, sIncludes, sViewsWithIds)
    )

    /**
     * Registers the toolbar as a child binding, then ends with invalidateAll so the first pass
     * attaches listeners and fills the notes field.
     */
    init {
        imageNotes.tag = null
        rootLayout = os[0] as ConstraintLayout
        rootLayout.tag = null
        titleView = os[1] as TextView
        titleView.tag = null
        setContainedBinding(toolbarLayout)
        setRootTag(view)
        clickCallback = BindingClickListener(this, 1)
        imageNotesListener = AfterTextChangedCallback(this, 2)
        invalidateAll()
    }

    /**
     * 0x10 is part of every mask in executeBindings, so a full invalidate refreshes everything;
     * the toolbar is invalidated too.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10
        }
        toolbarLayout.invalidateAll()
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return if (toolbarLayout.hasPendingBindings()) {
            true
        } else false
    }

    /**
     * Local field 0 is the toolbar, 1 the imageNotes flow registered in executeBindings; true asks
     * for a rebind, any other id is ignored.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeToolbarLayout(`object` as AppToolbarBinding?, fieldId)
            }
            1 -> {
                return onChangeViewModelImageNotes(`object` as MutableStateFlow<*>?, fieldId)
            }
        }
        return false
    }

    private fun onChangeToolbarLayout(Toolbar_Layout: AppToolbarBinding?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 1
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelImageNotes(
        ViewModel_ImageNotes: MutableStateFlow<*>?,
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2
                }
                return true
            }
        }
        return false
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        toolbarLayout.lifecycleOwner = lifecycleOwner
    }

    /**
     * Ids 43 and 138 are the same ids later passed to notifyPropertyChanged; any other id returns
     * false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (43 == variableId) {
            setFragment(variable as BookingImageFragment?)
        } else if (138 == variableId) {
            setViewModel(variable as ImageUploadModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Bit 0x4 is in no executeBindings mask, so this refreshes no view; only the callbacks use
     * mFragment.
     */
    override fun setFragment(Fragment: BookingImageFragment?) {
        this.mFragment = Fragment
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4
        }
        notifyPropertyChanged(43)
        super.requestRebind()
    }

    override fun setViewModel(ViewModel: ImageUploadModel?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8
        }
        notifyPropertyChanged(138)
        super.requestRebind()
    }

    /**
     * Flags are copied and zeroed under the lock, so changes during the pass set new bits for the
     * next one.
     */
    override fun executeBindings() {
        var imageNoteViewModelImageNotes: String? = null
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel = mViewModel
        // 0x1A is imageNotes, view model or full rebind. Re-registering field 1 each time moves
        // observation to the current view model's flow; with no view model the text stays null.
        if (dirtyFlags and 0x1AL.toLong() != 0L) {
            val viewModelImageNotes = viewModel?.imageNotes
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelImageNotes)
            if (viewModelImageNotes != null) {
                imageNoteViewModelImageNotes =
                    (viewModelImageNotes as MutableStateFlow<*>).value as String?
            }
        }
        if (dirtyFlags and 0x1AL.toLong() != 0L) {
            ViewBinding.newTextCursor(imageNotes, imageNoteViewModelImageNotes)
        }
        // Only a full rebind attaches the watcher and title listener, so they are set once, not on
        // each notes change.
        if (dirtyFlags and 0x10L.toLong() != 0L) {
            TextViewBindingAdapter.setTextWatcher(imageNotes, null, null, imageNotesListener, null)
            titleView.setOnClickListener(clickCallback)
        }
        ViewDataBinding.executeBindingsOn(toolbarLayout)
    }

    /**
     * sourceId is unchecked since id 1 is the only click callback. Only allImages exactly true
     * continues; false or null shows the toast.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        val Fragment = mFragment
        if (Fragment != null) {
            val isAllOptionsSelected = Fragment.imageUploadModel.allImages.value == true
            if (!isAllOptionsSelected) {
                Toast.makeText(
                    Fragment.requireActivity(),
                    Fragment.getString(R.string.select_all_images),
                    Toast.LENGTH_LONG
                ).show()
                return
            }
            // vendorId and bookingId are read from different holders; without a booking id nothing
            // is stored.
            val vendorId =
                ((Fragment.bookingUtils.activeBooking as MutableStateFlow<*>).value as ActiveRequestBooking?)?.vendorId
            val bookingId =
                ((Fragment.syncData.activeBooking as MutableStateFlow<*>).value as ActiveRequestBooking?)?.id
            bookingId?.let {
                // E.g. vendorId 5 after the ride started gives afterRideCommon; vendorId null or 0
                // before the ride calls imageBeforeRideStart(true) and gives beforeRide.
                val imageKey = if (vendorId != null && vendorId > 0) {
                    if (Fragment.bookingUtils.isRideStarted()) ConstantKeys.afterRideCommon else ConstantKeys.beforeRideCommon
                } else {
                    if (Fragment.bookingUtils.isRideStarted()) {
                        Fragment.bookingUtils.imageAfterRideStart(true)
                        ConstantKeys.afterRide
                    } else {
                        Fragment.bookingUtils.imageBeforeRideStart(true)
                        ConstantKeys.beforeRide
                    }
                }
                Fragment.updatePreference(imageKey, bookingId.toString(), true)
            }

        }
    }

    /**
     * Sends the whole current text on each edit; with no fragment set the edit is dropped.
     */
    override fun _internalCallbackAfterTextChanged(arg0: Int, arg1: Editable) {
        val Fragment = mFragment
        if (Fragment != null) {
            Fragment.imageUploadModel.updateImageNotes(arg1.toString())
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(11)
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // The root includes the toolbar layout into slot 3; ids fill slots 4–10, matching the
            // constructor's casts.
            sIncludes.setIncludes(0, arrayOf("toolbar"), intArrayOf(3), intArrayOf(R.layout.toolbar))
            sViewsWithIds.put(R.id.uploadButton, 4)
            sViewsWithIds.put(R.id.cameraImageList, 5)
            sViewsWithIds.put(R.id.mediaList, 6)
            sViewsWithIds.put(R.id.guideline5, 7)
            sViewsWithIds.put(R.id.bookingGalleryList, 8)
            sViewsWithIds.put(R.id.addNotes, 9)
            sViewsWithIds.put(R.id.addNotesText, 10)
        }
    }
}
