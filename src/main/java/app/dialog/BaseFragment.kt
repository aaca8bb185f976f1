/*
 * Builds a dialog that cannot be cancelled and has a transparent background, with a layout bound
 * to the pending offline prompt flow. Its dependencies come from the application component in
 * onAttach, so syncData is set before onCreateView reads it. The view then collects that same flow
 * for as long as the view lives.
 */
package app.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.di.AppComponent
import com.car.zofeur.LogApplication
import com.car.zofeur.R
import com.car.zofeur.data.ApiCallTime
import com.car.zofeur.data.AppScopeOperations
import com.car.zofeur.data.LoginDataOperations
import com.car.zofeur.data.SyncData
import com.car.zofeur.databinding.ConfirmDialogBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The offline confirmation dialog (ActionHandler's branch 13): the pending shift prompt's words and
 * actions (dialog_confirm_offline); it closes once no prompt is pending (BundleResultLambda).
 */
class BaseFragment : DialogFragment() {
    /**
     * These are set in onAttach; reading one before the fragment attaches throws
     * UninitializedPropertyAccessException.
     */
    lateinit var syncData: SyncData
    lateinit var appScopeOperations: AppScopeOperations
    lateinit var apiCallTime: ApiCallTime
    lateinit var loginDataOperations: LoginDataOperations

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The application must be a LogApplication whose component is an AppComponent; otherwise
        // these casts throw ClassCastException.
        val component = (context.applicationContext as LogApplication).generatedComponent() as AppComponent
        syncData = component.syncDataProvider.get() as SyncData
        appScopeOperations = component.appScopeOperationsProvider.get() as AppScopeOperations
        apiCallTime = component.apiCallTimeProvider.get() as ApiCallTime
        loginDataOperations = component.loginDataOperationsProvider.get() as LoginDataOperations
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.loaderTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Back presses and outside taps cannot close the dialog, so it stays open until code
        // dismisses it.
        setCancelable(false)
        val binding = ConfirmDialogBinding.inflate(inflater, container, false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.confirmType = syncData.pendingOffline
        binding.fragment = this
        // Data binding updates from the bound flow only when it has a lifecycle owner; the view's
        // owner stops those updates when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        // collectLatest cancels a handler run that is still going when a newer value arrives, and
        // the view lifecycle scope ends collection when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { syncData.pendingOffline.collectLatest(BundleResultLambda(this@BaseFragment)) }
        return binding.root
    }
}
