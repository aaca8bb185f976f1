package app.booking.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.car.zofeur.booking_util.BookingUtils
import com.car.zofeur.data.MetaDataUtils
import com.car.zofeur.database.UtilDAO
import com.car.zofeur.databinding.DamageTypeListBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DamageTypeFragment : Hilt_DamageTypeFragment() {

    @Inject
    lateinit var bookingUtils: BookingUtils

    @Inject
    lateinit var utilDAO: UtilDAO

    @Inject
    lateinit var metaDataUtils: MetaDataUtils

    private lateinit var listAdapter: DamageTypeAdapter

    /**
     * Inflates the damage type list and attaches a new DamageTypeAdapter each time the view is
     * created.
     */
    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View? {
        val binding = DamageTypeListBinding.inflate(inflater, group, false)
        // Hilt has already filled the injected fields by this point, so the adapter can read them
        // in its constructor.
        listAdapter = DamageTypeAdapter(
            this,
            binding.damageTypeRecycler
        )
        // Lets LiveData bound in the layout update only while this view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.adapter = listAdapter
        return binding.root
    }

}
