package app.home

import com.car.zofeur.fragment.home.ProfileMapFragment
import com.car.zofeur.fragment.home.ProfileMapViewModel
import i9.C_2

class ProfileAddressSetter(
    private val model: ProfileMapViewModel,
    private val fragment: ProfileMapFragment
) {

    suspend operator fun invoke(scope: C_2) {
        // Hands the fragment to the view model, which sets the profile address.
        model.setProfileAddress(fragment)
    }
}
