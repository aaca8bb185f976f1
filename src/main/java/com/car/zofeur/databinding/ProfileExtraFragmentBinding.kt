/*
 * Binds the profile-extra screen: city, licence and language fields, a terms checkbox, and a
 * submit button whose label and enabled state follow the user, the fragment and the selection
 * observables. Each observable setter registers its value under a local field id, stores it, sets
 * a dirty bit and requests a rebind. Later emissions arrive in onFieldChange and set the same
 * bits. executeBindings copies and clears the bits and recomputes only the affected outputs,
 * chaining the button's enable condition through extra bits on the local copy. It writes the views
 * and then rebinds the included toolbar; clicks on the language field and the submit button return
 * through _internalCallbackOnClick.
 */
package com.car.zofeur.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import callback.BindingCallbackListener
import callback.BindingClickListener
import com.car.zofeur.BR
import com.car.zofeur.data.APIKEYS
import com.car.zofeur.data.LoginUser
import com.car.zofeur.data.SearchInput
import com.car.zofeur.data_binding.ViewBinding
import com.car.zofeur.fragment.login.LoginViewModel
import com.car.zofeur.fragment.login.ProfileExtraFragment
import com.car.zofeur.util.ConstantKeys
import com.car.zofeur.util.DataUtils
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import app.dialog.LanguageListFragment
import kotlinx.coroutines.flow.StateFlow
import listeners.CheckedChangeListenerImpl
import strings.StringConverter
import androidx.core.os.bundleOf
import androidx.databinding.adapters.TextViewBindingAdapter
import com.car.zofeur.R

class ProfileExtraFragmentBinding private constructor(
        bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>)
    : ProfileExtraBinding(bindingComponent, root, 7,
        bindings[5] as CheckBox?, bindings[6] as TextView?, bindings[2] as MaterialAutoCompleteTextView?, bindings[12] as TextInputLayout?, bindings[10] as Guideline?, bindings[16] as TextInputLayout?, bindings[4] as MaterialAutoCompleteTextView?, bindings[14] as TextInputLayout?, bindings[3] as MaterialAutoCompleteTextView?, bindings[7] as TextView?, bindings[11] as TextView?, bindings[15] as TextView?, bindings[13] as TextView?
        , bindings[9] as AppToolbarBinding?, bindings[8] as View?
), BindingCallbackListener {
    /**
     * Inverse listener for the checkbox's checked state. On a full rebind it is attached wrapped
     * in CheckedChangeListenerImpl, and the checkbox listener is cleared when this field is null.
     */
    private var checkBoxandroidCheckedAttrChanged: InverseBindingListener? = ProfileCheckBoxListener( this);
    /**
     * Pending-change bits: 0x1 city, 0x2 user, 0x4 language list, 0x8 toolbar, 0x10 the fragment's
     * cityLoaded, 0x20 selected languages, 0x40 licence, 0x80 fragment, 0x100 full invalidate.
     * Bits from 0x200 up are set only on the local copy in executeBindings.
     */
    private var mDirtyFlags: Long = -1
    private var mboundView0: ConstraintLayout? = null
    private val mboundView1: ConstraintLayout
    private val mCallback222: View.OnClickListener
    private val mCallback223: View.OnClickListener
    /**
     * Maps the layout's 17 views into binding slots. The included toolbar sits at slot 9, and
     * views that only have ids sit at the indexes set in the companion.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds))
        init {
                checkBox.setTag(null)
                checkBoxText.setTag(null)
                cityValue.setTag(null)
                languageValue.setTag(null)
                liscenceValue.setTag(null)
                loginOTP.setTag(null)
                mboundView0 = bindings[0] as ConstraintLayout?
                mboundView0!!.setTag(null)
                mboundView1 = bindings[1] as ConstraintLayout
                mboundView1.setTag(null)
                // Registers the toolbar as a contained binding; a change reported as field 3 sets
                // bit 0x8.
                setContainedBinding(toolbar)
                setRootTag(root)
                // listeners
                mCallback222 = BindingClickListener(this, 1)
                mCallback223 = BindingClickListener(this, 2)
                invalidateAll()
            }

    /**
     * Sets only bit 0x100, which is inside every input mask in executeBindings. It also
     * invalidates the toolbar, so both redraw in the same pass.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 256
        }
        toolbar.invalidateAll()
        requestRebind()
    }

    /**
     * Reports pending work if this binding has dirty bits or the toolbar still has its own.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return if (toolbar.hasPendingBindings()) {
            true
        } else false
    }

    /**
     * These ids match the registration slots used in the setters. Id 4 is the fragment's
     * cityLoaded LiveData, which is registered inside executeBindings rather than by a setter.
     * Each handler sets one bit on a whole-object change and returns true to schedule a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeCitySelected(`object` as LiveData<*>?, fieldId)
            1 -> return onChangeUser(`object` as StateFlow<*>?, fieldId)
            2 -> return onChangeLangList(`object` as LiveData<*>?, fieldId)
            3 -> return onChangeToolbar(`object` as AppToolbarBinding?, fieldId)
            4 -> return onChangeFragmentCheckEnable(`object` as MutableLiveData<*>?, fieldId)
            5 -> return onChangeLangSelected(`object` as LiveData<*>?, fieldId)
            6 -> return onChangeLiscSelected(`object` as LiveData<*>?, fieldId)
        }
        return false
    }

    private fun onChangeCitySelected(CitySelected: LiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeUser(user: StateFlow<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeLangList(LangList: LiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeToolbar(Toolbar: AppToolbarBinding?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeFragmentCheckEnable(FragmentCheckEnable: MutableLiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x10L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeLangSelected(LangSelected: LiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x20L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeLiscSelected(LiscSelected: LiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x40L
                }
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (18 == variableId) {
            setCitySelected(variable as LiveData<*>?)
        } else if (43 == variableId) {
            setFragment(variable as ProfileExtraFragment?)
        } else if (130 == variableId) {
            setUser(variable as StateFlow<*>?)
        } else if (60 == variableId) {
            setLangList(variable as LiveData<*>?)
        } else if (61 == variableId) {
            setLangSelected(variable as LiveData<*>?)
        } else if (64 == variableId) {
            setLiscSelected(variable as LiveData<*>?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Each observable setter first moves the registration to the new value, dropping the old one,
     * and only then stores it. This keeps later emissions flowing in as field-change bits.
     */
    override fun setCitySelected(CitySelected: LiveData<*>?) {
        updateLiveDataRegistration(0, CitySelected)
        this.mCitySelected = CitySelected
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(18)
        super.requestRebind()
    }

    /**
     * The fragment itself is not observed. Its bit 0x80 lies inside the enable mask 0x1f1 and the
     * checkbox mask 0x190, so cityLoaded is read again from the new fragment.
     */
    override fun setFragment(Fragment: ProfileExtraFragment?) {
        this.mFragment = Fragment
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x80L
        }
        notifyPropertyChanged(43)
        super.requestRebind()
    }

    override fun setUser(User: StateFlow<*>?) {
        ViewDataBindingKtx.updateStateFlowRegistration(this, 1, User)
        this.mUser = User
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(130)
        super.requestRebind()
    }

    override fun setLangList(LangList: LiveData<*>?) {
        updateLiveDataRegistration(2, LangList)
        this.mLangList = LangList
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(60)
        super.requestRebind()
    }

    override fun setLangSelected(LangSelected: LiveData<*>?) {
        updateLiveDataRegistration(5, LangSelected)
        this.mLangSelected = LangSelected
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        notifyPropertyChanged(61)
        super.requestRebind()
    }

    override fun setLiscSelected(LiscSelected: LiveData<*>?) {
        updateLiveDataRegistration(6, LiscSelected)
        this.mLiscSelected = LiscSelected
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40L
        }
        notifyPropertyChanged(64)
        super.requestRebind()
    }

    /**
     * Forwards the owner so the toolbar's LiveData observers follow the same lifecycle as this
     * binding's.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        toolbar.setLifecycleOwner(lifecycleOwner)
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized (this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val citySelected: LiveData<*>? = mCitySelected
        val fragment: ProfileExtraFragment? = mFragment
        val user: StateFlow<*>? = mUser
        val langList: LiveData<*>? = mLangList
        val langSelected: LiveData<*>? = mLangSelected
        val liscSelected: LiveData<*>? = mLiscSelected
        var citySelectedGetText: String? = null
        var citySelectedGet: SearchInput? = null
        // The city label depends only on the city value. A null LiveData or a null value leaves
        // the text null.
        if ((dirtyFlags and 0x101L) != 0L) {
            if (citySelected != null) {
                citySelectedGet = citySelected.value as SearchInput?
            }
            if (citySelectedGet != null) {
                citySelectedGetText = citySelectedGet.text
            }
        }
        var fragmentCityLoaded: LiveData<*>? = null
        var fragmentCityLoadedGet = false
        // Mask 0x1f1 holds every input of the submit button's enabled state. cityLoaded is looked
        // up on the fragment and registered as field 4 on each pass, so a new fragment's LiveData
        // replaces the old one. A null value unboxes to false.
        if ((dirtyFlags and 0x1f1L) != 0L) {
            if (fragment != null) {
                fragmentCityLoaded = fragment.cityLoaded
            }
            updateLiveDataRegistration(4, fragmentCityLoaded)
            fragmentCityLoadedGet = safeUnbox(if (fragmentCityLoaded == null) null else fragmentCityLoaded.value as Boolean?)
            // Records the branch: 0x400 when cityLoaded is true, the only case in which the
            // selected-languages size is read, and 0x200 otherwise.
            if ((dirtyFlags and 0x1f1L) != 0L) {
                if (fragmentCityLoadedGet) { // true
                    dirtyFlags = dirtyFlags or 0x400L
                } else {
                    dirtyFlags = dirtyFlags or 0x200L
                }
            }
        }
        var userGet: LoginUser? = null

        var loginOTPResourcesGetString = ""
        // The label is save_profile when the user flow is null or holds null, and submit_profile
        // otherwise. Bits 0x1000 and 0x800 only record that choice.
        if ((dirtyFlags and 0x102L) != 0L) {
            if (user != null) {
                userGet = (user as StateFlow<*>).value as LoginUser?
            }
            val userNull = userGet == null
            if ((dirtyFlags and 0x102L) != 0L) {
                if (userNull) {
                    dirtyFlags = dirtyFlags or 0x1000L
                    loginOTPResourcesGetString = loginOTP.resources.getString(R.string.save_profile)
                }
                else {
                    dirtyFlags = dirtyFlags or 0x800L
                    loginOTPResourcesGetString = loginOTP.resources.getString(R.string.submit_profile)
                }
            }
        }

        var langListGet: JsonObject? = null
        var langSelectedGet: List<*>? = null
        var keyName: String? = null
        // The language text is recomputed from both the list and the selection whenever either of
        // them changes.
        if ((dirtyFlags and 0x124L) != 0L) {
            langListGet = if ( langList == null) null else langList.value as JsonObject?
            langSelectedGet = if ( langSelected == null) null else langSelected.value as List<*>?
            keyName = DataUtils.keyName(langSelectedGet, langListGet)
        }
        var liscSelectedGet: SearchInput? = null
        var liscSelectedGetText: String? = null
        if ((dirtyFlags and 0x140L) != 0L) {
            if (liscSelected != null) {
                liscSelectedGet = liscSelected.value as SearchInput?
            }
            if (liscSelectedGet != null) {
                liscSelectedGetText = liscSelectedGet.text
            }
        }
        val langSelectedGet1: Boolean
        // Runs only after cityLoaded is true. The selection must hold at least one item; a null
        // LiveData, a null value or an empty list gives false.
        if ((dirtyFlags and 0x400L) != 0L) {
            if (langSelected != null) {
                langSelectedGet = langSelected.value as List<*>?
            }
            langSelectedGet1 = (if (langSelectedGet == null) 0 else langSelectedGet.size) > 0
        } else {
            langSelectedGet1 = false
        }
        var loginOTPEnabled: Boolean
        // The enabled state is a chain of ANDs, each stage gated by a local bit: cityLoaded, then
        // non-empty languages (0x4000), then a non-null city value (0x10000), then a non-null
        // licence value. Example: cityLoaded true, languages ["en"], city set and licence null set
        // 0x400, 0x4000 and 0x10000 but end false, so loginOTP is disabled.
        var loginOTPEnabledJavaLangBooleanFragmentCityLoadedGetLangSelectedGetSize = if ((dirtyFlags and 0x1f1L) != 0L) {
            loginOTPEnabled = if (fragmentCityLoadedGet) langSelectedGet1 else false
            if ((dirtyFlags and 0x1f1L) != 0L) {
                dirtyFlags = if (loginOTPEnabled) (dirtyFlags or 0x4000L) else (dirtyFlags or 0x2000L)
            }
            loginOTPEnabled
        } else {
            loginOTPEnabled = false
            loginOTPEnabled
        }
       val citySelected_: Boolean
        if ((dirtyFlags and 0x4000L) != 0L) {
            if (citySelected == null) {
                citySelected_ = citySelectedGet != null
            } else {
                citySelected_ = citySelected.value != null
            }
            if ((dirtyFlags and 0x1f1L) != 0L) {
                loginOTPEnabledJavaLangBooleanFragmentCityLoadedGetLangSelectedGetSize = (loginOTPEnabledJavaLangBooleanFragmentCityLoadedGetLangSelectedGetSize && citySelected_)
                dirtyFlags = if (loginOTPEnabledJavaLangBooleanFragmentCityLoadedGetLangSelectedGetSize) dirtyFlags or 0x10000L else dirtyFlags or 0x8000L
            }
        }
        val liscSelected_: Boolean

        if ((dirtyFlags and 0x10000L) != 0L) {
            if (liscSelected == null) {
                liscSelected_ = liscSelectedGet != null
            } else {
                liscSelected_ = liscSelected.value != null
            }
            loginOTPEnabledJavaLangBooleanFragmentCityLoadedGetLangSelectedGetSize = loginOTPEnabledJavaLangBooleanFragmentCityLoadedGetLangSelectedGetSize && liscSelected_
        }
        loginOTPEnabled = loginOTPEnabledJavaLangBooleanFragmentCityLoadedGetLangSelectedGetSize

        // The checkbox mirrors the fragment's cityLoaded value, so it follows that LiveData or a
        // new fragment.
        if ((dirtyFlags and 0x190L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, fragmentCityLoadedGet)
        }
        // The checkbox listener, the terms link text and the click callbacks do not depend on any
        // variable, so they are installed only on a full invalidate.
        if ((dirtyFlags and 0x100L) != 0L) {
            val checkBoxandroidCheckedAttrChanged = this.checkBoxandroidCheckedAttrChanged
            if (checkBoxandroidCheckedAttrChanged == null) {
                this.checkBox.setOnCheckedChangeListener(null)
            } else {
                this.checkBox.setOnCheckedChangeListener(CheckedChangeListenerImpl(checkBoxandroidCheckedAttrChanged))
            }
            ViewBinding.partLinkClick(this.checkBoxText, this.checkBoxText.resources.getString(R.string.terms_link_text))
            this.languageValue.setOnClickListener(this.mCallback222)
            this.loginOTP.setOnClickListener(this.mCallback223)
        }
        if ((dirtyFlags and 0x101L) != 0L) { TextViewBindingAdapter.setText(this.cityValue, citySelectedGetText) }
        if ((dirtyFlags and 0x124L) != 0L) { TextViewBindingAdapter.setText(this.languageValue, keyName) }
        if ((dirtyFlags and 0x140L) != 0L) { TextViewBindingAdapter.setText(this.liscenceValue, liscSelectedGetText) }
        if ((dirtyFlags and 0x1f1L) != 0L) { this.loginOTP.setEnabled(loginOTPEnabled) }
        if ((dirtyFlags and 0x102L) != 0L) { TextViewBindingAdapter.setText(this.loginOTP, loginOTPResourcesGetString) }
        // The toolbar's pending bindings run after this binding's own views, in the same pass.
        executeBindingsOn(toolbar)
    }

    /**
     * sourceId is the id set in init: 1 for the language field, 2 for the submit button.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg0: View) {
        when (sourceId) {
            1 -> {
                val fragment = mFragment
                if (fragment != null) {
                    // Opens a language picker dialog in the fragment's child manager. A copy of
                    // the current selection is passed under ConstantKeys.LanguageList; with no
                    // selection that argument is null.
                    var fragment_languageList = ConstantKeys.LanguageList
                    var fragment_loginViewModel = fragment.loginViewModel
                    var fragment_selectedLanguage = (fragment_loginViewModel as LoginViewModel).selectedLanguage.value as List<String>?

                    var languageList: ArrayList<String>? = null
                    if (fragment_selectedLanguage != null )languageList =  ArrayList(fragment_selectedLanguage)

                    var _fragment = LanguageListFragment()
                    _fragment.arguments = bundleOf(
                            Pair(fragment_languageList,languageList)
                    )
                    _fragment.show(fragment.childFragmentManager,"DFDF")
                }
            }
            2 -> {
                val fragment = mFragment
                if (fragment != null) {
                    // Requires the fragment's OtpPJson argument and a non-null city value, because
                    // the !! calls throw otherwise. The city key is added to the parsed request
                    // before the languages are checked.
                    var fragment_arguments = DataUtils.toJSONOBject(fragment.requireArguments().getString(ConstantKeys.OtpPJson)!!)!!
                    var fragment_cSelected = fragment.citySelected.value!! as SearchInput

                    fragment_arguments.addProperty(APIKEYS.POLYGONE_CITY_ID,fragment_cSelected.key)
                    var fragment_loginViewModel = fragment.loginViewModel
                    var fragment_selectedLanguage = (fragment_loginViewModel as LoginViewModel).selectedLanguage.value as List<String>?
                    if (fragment_selectedLanguage != null) {
                        fragment_arguments.add(APIKEYS.PERFERRED_LANGUAGE,
                                JsonArray().apply {
                                    fragment_selectedLanguage.forEach { item ->
                                        this.add(StringConverter.convert(item))
                                    }
                                })
                        var liscSelected = fragment.liscSelected.value!! as SearchInput
                        fragment_arguments.addProperty(APIKEYS.VEHICLE_TRANSMISSION,liscSelected.key)

                        (fragment_loginViewModel as LoginViewModel).apiModel.callApi(fragment_arguments,fragment)
                    }
                }

            }
        }
    }

    companion object {
        /**
         * Include table for 17 slots: the toolbar layout is included inside the view at index 0 as
         * slot 9.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(17)
        private val sViewsWithIds: SparseIntArray
        init {
            sIncludes.setIncludes(0, arrayOf("toolbar"), intArrayOf(9), intArrayOf(R.layout.toolbar))
            // Views that have ids but no expressions, each mapped to the slot the constructor
            // casts it from.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.zofeurLogo, 8)
            sViewsWithIds.put(R.id.guideline4, 10)
            sViewsWithIds.put(R.id.textViewCity, 11)
            sViewsWithIds.put(R.id.ciyHolder, 12)
            sViewsWithIds.put(R.id.textViewLiscence, 13)
            sViewsWithIds.put(R.id.liscenceHolder, 14)
            sViewsWithIds.put(R.id.textViewLanguage, 15)
            sViewsWithIds.put(R.id.languageHolder, 16)
        }
    }
}
