/*
 * Holds the state of a vehicle agreement form: which input rows the list shows, what the user has
 * picked in each, and how the answers become a request body. The row set is chosen once at
 * construction: belongList once the ride has started, simpleList before, with a fuel row added
 * only when the active booking has digital markings. Choices and seek-bar readings all land in
 * dataList keyed by row name, and submitForm reads that map back against inputList, so a row's
 * name must match in both. submitForm returns null and points the user at the first empty required
 * row instead of building a partial body.
 */
package com.car.zofeur.fragment.booking.model

import app.booking.active.AgreementInput
import app.handlers.FieldChangeListener

import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.Log
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast

import androidx.databinding.ObservableArrayMap
import androidx.databinding.ObservableMap
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.car.zofeur.R
import com.car.zofeur.booking_util.BookingUtils
import com.car.zofeur.data.APIKEYS
import com.car.zofeur.fragment.booking.BookingAgreementFormFragment
import com.car.zofeur.server.ApiRepository
import com.google.gson.JsonArray
import com.google.gson.JsonObject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import kotlin.math.roundToInt

import java.util.Date
import state.ObservableDate

class AgreementFormModel(
    val state: SavedStateHandle,
    val apiRepository: ApiRepository,
    val bookingUtils: BookingUtils,
) : ViewModel() {

    val currentDate = ObservableDate(Date())
    /**
     * Wraps each chosen option name so that stored selections can be searched and split, for
     * example Cash is stored as <<Cash<<.
     */
    val textSeprator = "<<"
    val utilDao = bookingUtils.database.utilDAO()
    val belongings= "Have You Left Any Personal Belongings Behind? "
    val belongingsList = "Personal Belongings"
    /**
     * Row name to stored answer: choice rows hold separator-wrapped names joined by commas, the
     * fuel row holds a percentage string, and a missing or empty entry counts as unanswered at
     * submit.
     */
    var dataList: ObservableMap<String, String> = ObservableArrayMap()
    val odometer = AgreementInput(
        viewType = 1,
        name = "Odometer reading ( km )  :", key = APIKEYS.ODDO_METER , info = "123456 km"
    )
    /**
     * Read once when the model is built, so a later change to the active booking does not add or
     * remove the fuel row.
     */
    val isDigitalMarkings = bookingUtils.activeBooking.value?.rentalAgreementMarkings

    val fuelReading = AgreementInput(
        viewType = 11,
        name = "Fuel Reading (Percentage)" ,key = APIKEYS.FUEL_METER ,info =  "123456 km"
    )

    /**
     * Multi-select, so several items can be stored at once; its name is belongingsList, which
     * selectItem uses to keep the belongings question in step.
     */
    val belongs = AgreementInput(
        viewType = 2,
        name = belongingsList,
        nextViewType = listOf(
            AgreementInput(name = "Cash"),
            AgreementInput(name = "Wallet"),
            AgreementInput(name = "Sun Glasses"),
            AgreementInput(name = "Jewelery"),
            AgreementInput(name = "Perfume"),
            AgreementInput(name = "Food"),
            AgreementInput(name = "Others"),
            AgreementInput(name = "Electronic Goods")
        ),
        isMulti = true,
        key = APIKEYS.BELONGING_ITEM
    )

    private val isRentalBooking = bookingUtils.activeBooking.value?.digitalRentalAgreement
    /**
     * The label of the final row depends on whether the booking has a digital rental agreement,
     * read once here.
     */
    private val doneButton = AgreementInput(
        viewType = 9,
        name = if(isRentalBooking == true) "Mark Damages" else "Submit Form"
    )

    /**
     * Rows shown before the ride starts; the first init block may insert the fuel row into this
     * list.
     */
    @JvmField
    val simpleList = mutableListOf(
        AgreementInput(viewType = 8),
        odometer,
        AgreementInput(
            viewType = 2,
            name = "First Aid Kit",
            nextViewType = listOf(AgreementInput(name = "Yes"), AgreementInput(name = "No")),
            key = APIKEYS.FIRST_AID
        ),
        AgreementInput(
            viewType = 2,
            name = "Fire Extinguisher",
            nextViewType = listOf(AgreementInput(name = "Yes"), AgreementInput(name = "No")),
            key = APIKEYS.FIRE_EXTINGUISHER
        ),
        AgreementInput(
            viewType = 2, name = "Reflector Triangle",  nextViewType = listOf(AgreementInput(name = "Yes"), AgreementInput(name = "No")), key = APIKEYS.REFLATOR_TRIANGLE),

        AgreementInput( viewType =  2,  name ="Spare Tire",  nextViewType = listOf(AgreementInput(name = "Yes"), AgreementInput(name = "No")), key = APIKEYS.SPARE_TIRE),
       AgreementInput(viewType = 2, name = "Registration", nextViewType = listOf(AgreementInput(name = "Yes"),
            AgreementInput(name ="No")), key =  APIKEYS.CAR_REGIST ),
        AgreementInput(viewType = 2, name = "Cleanliness",  nextViewType = listOf(AgreementInput(name ="Yes"),AgreementInput(name ="No")), key = APIKEYS.CAR_CLEAN),
        doneButton
    )

    init {
        if(isDigitalMarkings == true){
            // Index 2 is right after odometer at index 1, so the fuel row sits between odometer
            // and First Aid Kit.
            simpleList.add(2,fuelReading)
        }
    }

    /**
     * Empty until the second init block's coroutine assigns simpleList or belongList, so
     * selectItem and submitForm find no rows before then.
     */
    val inputList = MutableStateFlow(mutableListOf<AgreementInput>())
    /**
     * Rows shown once the ride has started; it shares the odometer, belongs and doneButton
     * instances with simpleList.
     */
    val belongList = mutableListOf(
        AgreementInput(viewType = 8),
        odometer,
        AgreementInput(
            viewType = 2,
            name = belongings,
            nextViewType = listOf(AgreementInput(name = "No"), AgreementInput(name = "Removed")),
            key = APIKEYS.BELONGING_REPORT
        ),
        belongs,
        doneButton
    )

    val allValueAdded = MutableStateFlow(false)


    val booking = bookingUtils.activeBooking

    /**
     * Looks up the row and then the option by name, ignoring case, and applies the toggle below;
     * an unknown row or option changes nothing.
     */
    fun selectItem(keyName: String, keyValue: String){
        val field =  inputList.value.find { it.name.equals(keyName, true) }
        field?.nextViewType?.find{ it.name.equals(keyValue, true) }?.let {
            selectItem(it, field)
        }
    }


    // Toggles the option's separator-wrapped name in the selection stored for the field
    fun selectItem(
        option: AgreementInput?,
        input: AgreementInput?
    ) {
        var it = input ?: return
        var name = it.name
        option?.let {
            var nameStored = dataList.get(name)
            var newName = textSeprator +it.name + textSeprator
            if (nameStored.isNullOrEmpty()){
                dataList.put(name, newName)

            }else{
                // On a multi-select row the option is removed together with its leading comma,
                // e.g. <<Cash<<,<<Wallet<< tapped on Wallet becomes <<Cash<<.
                if(nameStored.contains(newName)){
                    if(nameStored == newName && !input.isMulti){
                        newName = ""
                    }else {
                        if (nameStored.contains(",$newName")) newName =
                            ",$newName" else ""
                    }
                        nameStored = nameStored.replace(newName,"")
                }else {
                    // A new option replaces the stored one on a single-choice row and is appended
                    // after a comma on a multi-select row, e.g. <<Cash<< plus Wallet gives
                    // <<Cash<<,<<Wallet<<.
                    if(!input.isMulti) nameStored = newName else nameStored = nameStored + (if(nameStored.isNotEmpty()) ",$newName" else newName)
                }
                dataList.put(name, nameStored)
            }
        }
        var valas = dataList.get(name)
        // Keeps the belongings question in line with the item list: when no item is left its
        // answer is cleared, otherwise its first option, No, is selected through the same toggle,
        // which leaves <<No<< stored whether the answer was empty, No or Removed. The recursive
        // call passes the question's own name, so it does not come back into this branch.
        if(name == belongingsList) {
            var  firstItem = inputList.value.firstOrNull{it.name == belongings}
            if(valas.isNullOrEmpty()){
                dataList.remove(belongings)
            }else{
               selectItem( firstItem!!.nextViewType!!.first(), firstItem)
            }
        }
    }

    /**
     * Rounds the seek-bar position to the nearest ten, e.g. 37 becomes 40 and 4 becomes 0, shows
     * it in a label moved to the thumb's left edge, and stores it under the row name.
     */
    fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: AgreementInput, progressTextview: TextView) {
        val thumb: Drawable = seekBar.thumb
        val bounds: Rect = thumb.bounds
        val i = progress.toFloat()
        val newProgress = (i / 10f).roundToInt() * 10
        progressTextview.text = "$newProgress%"
        progressTextview.translationX = (bounds.left + seekBar.left).toFloat()
        Log.e("newProgress update",  "value=" + newProgress)
        // A reading of 0 removes the entry, so a zero fuel reading is left out of the request
        // body.
        if (newProgress > 0){
            dataList.put(fromUser.name,"$newProgress" )
        }else {
            dataList.remove(fromUser.name)
        }

    }

    /**
     * Walks the rows in list order, so the first unanswered required row decides where the list
     * scrolls; returns null when there is no active booking.
     */
    fun submitForm(fragment: BookingAgreementFormFragment): JsonObject? {
        val requestId = bookingUtils.activeBooking.value?.id ?: return null
      val jsonObject =  JsonObject()
        jsonObject.addProperty(APIKEYS.RIDE_ID, requestId)
        inputList.value.forEach {
            val dataVal = dataList.get(it.name)
            // Only rows with viewType below 8 are required, which covers odometer and the choice
            // rows but not the fuel row (11) or the rows of type 8 and 9.
            if(it.viewType < 8 && dataVal.isNullOrEmpty()){
                val layoutManager = fragment.binding?.agreementFormList?.layoutManager
                (layoutManager as? LinearLayoutManager)?.apply {
                    scrollToPositionWithOffset(inputList.value.indexOf(it), 20)
                }?: return null
                Toast.makeText(
                    fragment.activity,
                    fragment.resources.getString(
                        if(it.name == belongings || it.name == belongingsList) R.string.belonging_input_failure_toast else R.string.form_input_failure_toast,
                        it.name),
                    Toast.LENGTH_LONG
                ).show()
                return null
            }
            if (dataVal != null) {
                if(it.viewType == 2 || it.viewType == 3) {
                    // Strips the separators from each comma-separated part, e.g.
                    // <<Cash<<,<<Wallet<< becomes Cash and Wallet.
                    val data = dataVal.split(",").map { it.replace(textSeprator,"") }
                    if (it.isMulti){
                        val jsonArray = JsonArray()
                        data.forEach { if(it.isNotEmpty())  jsonArray.add(it) }
                        jsonObject.add(it.key, jsonArray)
                    }else {
                        // A single choice is sent as 1 when it is Yes or Removed and as 0 for
                        // anything else, e.g. No gives 0.
                        val value=data.firstOrNull()?.let { if (yesCommands.contains(it)) 1 else 0 } ?:  0
                        jsonObject.addProperty(it.key ,value)
                    }
                }else{ jsonObject.addProperty(it.key ,dataVal )

                }
            }
        }
        return jsonObject

    }


    /**
     * Option names that submitForm maps to 1; this match is case-sensitive, unlike the name lookup
     * in selectItem.
     */
    val yesCommands =listOf("Yes", "Removed")

    init {
        viewModelScope.launch {
            // The row set depends on whether the ride has started at the moment this runs and is
            // not switched afterwards.
            inputList.value = if (bookingUtils.isRideStarted()) belongList else simpleList
        }
        // Every put and remove on dataList, from selectItem and onProgressChanged, is reported to
        // this listener.
        dataList.addOnMapChangedCallback(FieldChangeListener(this, 2) as ObservableMap.OnMapChangedCallback<ObservableMap<String, String>, String, String>)
    }


    /** True while an image of the form is being deleted; upload states are then skipped. */
    val deletedImage = MutableStateFlow<Boolean?>(false)
}
