/*
 * Shows the invoice for a ride. onCreateView inflates the binding, attaches an InvoiceAdapter to
 * its viewList, binds the ViewModel's rideDetail and the fragment itself to the layout, and asks
 * the ViewModel to load the ride detail. The binding's lifecycle owner is the view lifecycle, not
 * the fragment.
 */
package com.car.zofeur.fragment.booking

import adapter.InvoiceAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.car.zofeur.databinding.InvoiceBinding as FragmentInvoiceBinding
import com.car.zofeur.fragment.booking.model.InvoiceViewModel
import com.car.zofeur.util.ActivityUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class InvoiceFragment: Hilt_InvoiceFragment() {
    @Inject
    lateinit var activityUtils: ActivityUtils

    private val model by viewModels<InvoiceViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return FragmentInvoiceBinding.inflate(inflater, container, false).apply {
            viewList.adapter = InvoiceAdapter(this@InvoiceFragment, viewList)
            ride = this@InvoiceFragment.model.rideDetail
            fragment = this@InvoiceFragment
            lifecycleOwner = this@InvoiceFragment.viewLifecycleOwner
            // Loading starts on each view creation, so returning to the fragment requests the ride
            // detail again.
            this@InvoiceFragment.model.getRideDetail(this@InvoiceFragment)
        }.root
    }
}
