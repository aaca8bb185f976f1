/*
 * Binds a navigation header to a StateFlow of LoginUser and a menu adapter. The avatar shows the
 * user's picture, the name view shows first name, last name and driver id, and a second image
 * opens the edit-profile screen. setUser registers the flow in observed slot 0, so emissions mark
 * bit 0x1 through onChangeUser. executeBindings rebuilds the avatar and text whenever that bit or
 * the full-rebind bit 0x4 is set. The click listener is attached only on a full rebind and routes
 * through _internalCallbackOnClick, which reads the adapter at click time.
 */
package com.car.zofeur.databinding

import android.annotation.SuppressLint
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import androidx.databinding.adapters.TextViewBindingAdapter
import callback.BindingClickListener as BindingCallbackListener
import com.car.zofeur.BR
import com.car.zofeur.R
import com.car.zofeur.data.LoginUser
import com.car.zofeur.data_binding.ViewBinding
import com.mikhaellopez.circularimageview.CircularImageView
import kotlinx.coroutines.flow.StateFlow
import app.di.MenuAdapter

/**
 * The base constructor gets index 2 as the avatar and index 1 as the name text, and one observed
 * slot is reserved for the user flow.
 */
@SuppressLint("RestrictedApi")
class NavHeaderMainBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : UserAvatarBinding3(
    bindingComponent, root, 1,
    bindings[2] as CircularImageView,
    bindings[1] as TextView
),
    BindingCallbackListener.Listener {

    // Bit 0: user, bit 1: adapter, bit 2: initial bind
    private var mDirtyFlags = -1L

    private val mboundView0: ConstraintLayout
    private val mboundView3: ImageView

    /**
     * The single click handler has source id 1, and BindingCallbackListener forwards its clicks to
     * _internalCallbackOnClick on this binding.
     */
    private val mCallback243: View.OnClickListener

    /**
     * Public entry point, which finds the four views and passes them to the private constructor.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds)
    )

    /**
     * Runs after the base constructor, so imageView and userName already point at their views.
     * mCallback243 is created before invalidateAll, so the first rebind has a listener to attach.
     */
    init {
        imageView.tag = null
        mboundView0 = bindings[0] as ConstraintLayout
        mboundView0.tag = null
        mboundView3 = bindings[3] as ImageView
        mboundView3.tag = null
        userName.tag = null
        setRootTag(root)
        mCallback243 = BindingCallbackListener(this, 1)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                return true
            } else {
                false
            }
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with the full-rebind bit alone. That bit still covers the
            // user views and also reattaches the click listener.
            mDirtyFlags = 4
        }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
        0 -> {
            return onChangeUser(`object` as StateFlow<*>?, fieldId)
        }
        }
        return false
    }
    private fun onChangeUser(`object`: StateFlow<*>?, fieldId: Int): Boolean {
        // Only a whole-object emission marks the user dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    override fun setAdapter(Adapter: MenuAdapter?) {
        mAdapter = Adapter
        synchronized(this) {
            // Bit 0x2 is set, but executeBindings tests only 0x1 and 0x4, so a new adapter causes
            // no view update; clicks read it directly.
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(2)
        super.requestRebind()
    }
    override fun setUser(User: StateFlow<LoginUser?>?) {
        // Moves observation to the new flow first, so the old one stops reporting.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0,
                User)

        mUser = User
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(130)
        super.requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Id 130 goes to setUser and id 2 goes to setAdapter. Any other id returns false.
        if (130 == variableId) {
            setUser(variable as StateFlow<LoginUser?>?)
        } else {
            if (2 != variableId) {
                return false
            }
            setAdapter(variable as MenuAdapter?)
        }
        return true
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val user = mUser
        // 0x5 masks the user bit and the full-rebind bit.
        val userChanged = dirtyFlags and 0x5L
        var picture: String? = null
        var userNameText: String? = null
        if (userChanged != 0L) {
            val userValue: LoginUser? = if (user != null) user.value else null
            var firstName: String? = null
            var driverId = 0
            var lastName: String? = null
            if (userValue != null) {
                firstName = userValue.firstName
                driverId = userValue.driverId
                picture = userValue.picture
                lastName = userValue.lastName
            }
            // The text is built even when the user or its value is null, and then the template
            // prints null. No value gives "null null\nID:0", while first name A, last name B and
            // id 42 give "A B\nID:42".
            userNameText = "$firstName $lastName\nID:$driverId"
        }

        if (userChanged != 0L) {
            // The placeholder drawable is fetched on every pass and given to serverImage along
            // with the picture, which is null when there is no user value.
            ViewBinding.serverImage(imageView, picture, AppCompatResources.getDrawable(imageView.context, R.drawable.placeholder_passenger))
            TextViewBindingAdapter.setText(userName, userNameText)
        }
        // Only a full rebind attaches the listener. This happens once after construction unless
        // invalidateAll runs again.
        if ((dirtyFlags and 0x4L) != 0L) {
            mboundView3.setOnClickListener(mCallback243)
        }
    }
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View) {
        // sourceId is not checked, since this binding has one callback. With no adapter set, the
        // click does nothing.
        val adapterObv = mAdapter

        if (adapterObv != null) {
            // Navigates with null arguments and null options through the navigation controller of
            // the adapter's activity.
            adapterObv.activity.navController.navigate(R.id.editProfileFragment, null, null)
        }
    }
    companion object {

        /**
         * There are no included layouts and no id map, so all four views are found through their
         * binding tags.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts?

        private val sViewsWithIds: SparseIntArray?
        init {
            sIncludes = null
            sViewsWithIds = null
        }
    }
}
