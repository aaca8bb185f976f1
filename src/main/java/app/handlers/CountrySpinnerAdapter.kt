/*
 * Shows country phone codes with flags in a Spinner and tracks which country the user picked. At
 * construction it combines two database flows (the countries and a phone code) into a PairData,
 * runs the queries on the IO dispatcher and observes the result as LiveData through
 * CustomObserverCode5 wrapped in FunctionObserver. The adapter methods all read from the countries
 * list, and bindCountryItem fills both the closed and the drop-down rows. The adapter also sets a
 * default spinner width and registers itself as the selection listener, so selections update
 * selectedCountry and the width LiveData.
 */
package app.handlers

import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.buffer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.AdapterView.OnItemSelectedListener
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import app.booking.chat.FunctionObserver
import app.home.CustomObserverCode5
import com.car.zofeur.data.Country
import com.car.zofeur.data.PairData
import com.car.zofeur.data_binding.ImageBinder
import com.car.zofeur.database.database
import com.car.zofeur.util.ViewUtils
import com.car.zofeur.R

class CountrySpinnerAdapter(
  fragment: Fragment,
  val countrySpinner: Spinner,
  val spinnerWidth: MutableLiveData<Int>?
) : BaseAdapter(),
  OnItemSelectedListener {
  /**
   * Every adapter callback indexes this list directly, and it starts empty, so the spinner has no
   * rows until it is filled.
   */
  val countries: MutableList<Country> = mutableListOf()
  /**
   * Only "+971" maps to a bundled drawable; every other phone code falls back to loading flagUrl.
   */
  val flagIcons: Map<String, Int> = mapOf(Pair("+971", R.drawable.flag_uae))
  val inflater: LayoutInflater = fragment.layoutInflater
  /**
   * Stays null until the spinner first reports a selection.
   */
  var selectedCountry: Country? = null

  init {
    val countriesFlow = database(fragment).utilDAO().Countires()
    val phoneCodeFlow = database(fragment).logDAO().phoneCode()
    // combine emits only after both flows have emitted once, then re-pairs the latest values
    // whenever either one emits.
    val combinedFlow = kotlinx.coroutines.flow.combine(countriesFlow, phoneCodeFlow) { a, b -> PairData(a, b) }

    // flowOn moves the upstream database collection onto IO, while LiveData observers still
    // receive values on the main thread.
    val flowWithContext = combinedFlow.flowOn(kotlinx.coroutines.Dispatchers.IO).buffer(-1)
    val liveData = flowWithContext.asLiveData()
    // With the fragment as owner, values are delivered only while it is at least started, and
    // observation ends when it is destroyed.
    liveData.observe(
      fragment,
      FunctionObserver(
        10,
        CustomObserverCode5(this@CountrySpinnerAdapter) as (Any?) -> Unit
      )
    )

    // Use the default width while no width has been set
    val currentWidth = spinnerWidth?.value ?: 0
    // A null LiveData value counts as 0 here, and when spinnerWidth itself is null the safe call
    // skips setValue entirely.
    if (currentWidth == 0) {
      spinnerWidth?.setValue(fragment.resources.getDimension(R.dimen.spinner_width).toInt())
    }

    // Selection events now come back to onItemSelected and onNothingSelected below.
    countrySpinner.onItemSelectedListener = this
  }

  /**
   * Used by both getView and getDropDownView, so both layouts must contain phoneCode and
   * flagImage; recycled views get their text and image fully reset each time.
   */
  fun bindCountryItem(i: Int, view: View) {
    val country = countries[i]
    view.findViewById<TextView>(R.id.phoneCode).text = country.phoneCode
    val imageView = view.findViewById<ImageView>(R.id.flagImage)
    // Bundled flags take precedence over the remote flag image
    val resourceId = flagIcons[country.phoneCode]
    if (resourceId != null) {
      imageView.setImageResource(resourceId)
    } else {
      ImageBinder.getCustomDrawable(
        imageView,
        country.flagUrl,
        null,
        true
      )
    }
  }

  override fun getCount(): Int {
    return countries.size
  }

  override fun getDropDownView(i: Int, view: View?, group: ViewGroup?): View {
    val view2 = view ?: inflater.inflate(R.layout.country_dropdown_item, group, false)
    bindCountryItem(i, view2)
    return view2
  }

  override fun getItem(i: Int): Any {
    return countries[i]
  }

  /**
   * The ID is simply the position, so it does not stay with a country if the list changes.
   */
  override fun getItemId(i: Int): Long {
    return i.toLong()
  }

  override fun getView(i: Int, view: View?, group: ViewGroup?): View {
    val view2 = view ?: inflater.inflate(R.layout.country_item, group, false)
    bindCountryItem(i, view2)
    return view2
  }

  override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
    selectedCountry = countries[position]
    val width = spinnerWidth
    if (width != null) {
      // Climbs two levels from the selected row view; a null view or a missing parent or
      // grandparent leaves the width untouched.
      val grandParent = view?.parent?.parent as View?
      if (grandParent != null) {
        with(ViewUtils) { grandParent.getWidth(width) }
      }
    }
  }

  override fun onNothingSelected(parent: AdapterView<*>?) {
  }
}
