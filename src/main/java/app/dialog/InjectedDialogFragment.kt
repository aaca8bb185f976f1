/*
 * A non-cancelable confirm dialog that wires its own dependencies. On attach it wraps the host
 * context and pulls four singleton dependencies out of the generated component, and onCreateView
 * then fills the binding from syncData. The lateinit fields are set only in inject(), so the
 * dialog must be attached before its view is created, or reading syncData throws. The wrapped
 * context is returned by getContext and is also used to clone the layout inflater, so views and
 * view models are created against it.
 */
package app.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider

import dagger.hilt.internal.Preconditions
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.android.flags.FragmentGetContextFix
import app.di.FragmentComponent as FragmentComponentImpl
import app.dialog.DialogHost as InjectedActivityImageEntryPoints
import dagger.hilt.android.internal.managers.FragmentComponentManager
import K8.k_2 as HiltContextWrapper

import com.car.zofeur.R
import com.car.zofeur.data.ApiCallTime
import com.car.zofeur.data.AppScopeOperations
import com.car.zofeur.data.LoginDataOperations
import com.car.zofeur.data.SyncData
import com.car.zofeur.databinding.ConfirmDialogBinding5
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

class InjectedDialogFragment : DialogFragment(), GeneratedComponentManager<Any> {
  lateinit var syncData: SyncData
  lateinit var appScopeOperations: AppScopeOperations
  lateinit var apiCallTime: ApiCallTime
  lateinit var loginDataOperations: LoginDataOperations

  override fun onAttach(context: Context) {
    super.onAttach(context)
    initContextWrapper()
    inject()
  }

  override fun onAttach(activity: Activity) {
    super.onAttach(activity)
    // Fails when the fragment is reattached to a different activity than the one its existing
    // wrapper belongs to; the first attach passes because the wrapper is still null.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper!!) === activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
    )
    initContextWrapper()
    inject()
  }

  @Volatile var componentManager: FragmentComponentManager? = null

  val componentLock = Any()

  /** Returns the generated component used by Hilt. */
  override fun generatedComponent(): Any {
    // Double-checked locking on the volatile field means only one component manager is created,
    // even if several threads call this at once.
    if (componentManager == null) {
      synchronized(componentLock) {
        if (componentManager == null) {
          componentManager = FragmentComponentManager(this)
        }
      }
    }
    return componentManager!!.generatedComponent()
  }

  var contextWrapper: HiltContextWrapper? = null

  var wrapperNeeded: Boolean = false

  /**
   * Before attach, or after detach, this returns null unless the context fix is disabled; in that
   * case the wrapper built earlier is still handed out.
   */
  override fun getContext(): Context? {
    return if (super.getContext() == null && !wrapperNeeded) {
      null
    } else {
      initContextWrapper()
      contextWrapper
    }
  }

  override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
  }

  fun initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = HiltContextWrapper(super.getContext(), this)
      // Both values are fixed on the first call, and later attaches reuse the same wrapper.
      wrapperNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
    }
  }

  var injected = false

  fun inject() {
    // AndroidX calls onAttach(Activity) from onAttach(Context), so both overrides run on one
    // attach; the flag keeps the providers from being read twice.
    if (!injected) {
      injected = true
      // Pulls the dependencies from the singleton component
      val singletonComponent = (generatedComponent() as InjectedActivityImageEntryPoints as FragmentComponentImpl).singletonComponent
      appScopeOperations = singletonComponent.appScopeOperationsProvider.get() as AppScopeOperations
      apiCallTime = singletonComponent.apiCallTimeProvider.get() as ApiCallTime
      loginDataOperations = singletonComponent.loginDataOperationsProvider.get() as LoginDataOperations
      syncData = singletonComponent.syncDataProvider.get() as SyncData
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(STYLE_NO_TITLE, R.style.loaderTheme)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    setCancelable(false)
    val binding = ConfirmDialogBinding5.inflate(inflater, container, false)
    dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    binding.confirmType = syncData.pendingOffline
    binding.fragment = this
    binding.lifecycleOwner = viewLifecycleOwner
    return binding.root
  }

  override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
    val layoutInflater = super.onGetLayoutInflater(savedInstanceState)
    return layoutInflater.cloneInContext(HiltContextWrapper(layoutInflater, this))
  }
}
