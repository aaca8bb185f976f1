/*
 * Shows a dialog that lets the user either stay in this app or hand off to the app named by
 * ConstantKeys.CustomerAppPackage. The layout is data-bound with the fragment itself as a
 * variable, so its views call switchApp directly. ActivityUtils and IntentUtil are injected by
 * Hilt, which fills them before onCreate returns.
 */
package app.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.car.zofeur.R
import com.car.zofeur.data.updatePreference
import com.car.zofeur.databinding.CustomerDriverInfoBinding
import com.car.zofeur.util.ActivityUtils
import com.car.zofeur.util.ConstantKeys
import com.car.zofeur.util.IntentUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AppSwitchFragment : Hilt_AppSwitchFragment() {

    @Inject
    lateinit var uiActivity: ActivityUtils
    @Inject
    lateinit var intentUtil: IntentUtil


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.Theme_MaterialComponents_DayNight_Dialog_MinWidth)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val binding = CustomerDriverInfoBinding.inflate(inflater, container, false)
        // This binding variable is how the layout reaches switchApp.
        binding.fragment = this
        binding.lifecycleOwner = this
        // The dialog already exists when onCreateView runs. A transparent window background lets
        // the layout's own background shape show.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return binding.root
    }

    fun switchApp(isCustomerApp: Boolean) {
        if (isCustomerApp) {
            updatePreference(ConstantKeys.ZofeurAppInfo, ConstantKeys.ZofeurAppInfo)
            uiActivity.moveToHome()
        } else {
            intentUtil.openCustomerApp(ConstantKeys.CustomerAppPackage)
            // The other app is launched before the current activity finishes, so that app is left
            // in front.
            uiActivity.activity.finish()
        }

    }
}
