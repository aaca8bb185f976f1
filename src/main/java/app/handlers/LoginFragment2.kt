/*
 * Non-cancelable dialog shown while the logged-in user waits for account approval. It handles Hilt
 * component setup itself: generatedComponent lazily builds a FragmentComponentManager, and
 * onAttach creates a K8.k_2 from the base context and injects loginData once from the app
 * component. getContext and onGetLayoutInflater expose that K8.k_2 instance, so views are inflated
 * with it as their context. onAttach must run before onCreateView, because onCreateView collects
 * loginData.loginUser and dismisses the dialog on certain user states.
 */
package app.handlers

import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.internal.Preconditions
import kotlinx.coroutines.flow.collectLatest
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.car.zofeur.data.LoginData
import com.car.zofeur.databinding.PendingApprovalBinding
import kotlinx.coroutines.launch
import app.di.FragmentComponent
import app.handlers.HandlersState as BaseChannel
import com.car.zofeur.R

class LoginFragment2 :
  DialogFragment(),
  dagger.hilt.internal.GeneratedComponentManager<Any> {
  /**
   * Created once by ensureComponentManager; onAttach(Activity) checks it against the new activity.
   */
  var componentManager: K8.k_2? = null

  /**
   * When true, getContext keeps returning the stored instance even after the fragment loses its
   * base context.
   */
  var isComponentRetained: Boolean = false
  /**
   * Assigned only during onAttach; reading it before then throws
   * UninitializedPropertyAccessException.
   */
  lateinit var loginData: LoginData
  val componentLock = Any()

  /**
   * Volatile together with componentLock gives double-checked locking, so at most one
   * FragmentComponentManager is created even when threads race.
   */
  @Volatile
  var componentHolder: FragmentComponentManager? = null
  /**
   * Both onAttach overloads can run for the same attach; this flag keeps injection to one time.
   */
  var injected = false

  override fun onAttach(context: Context) {
    super.onAttach(context)
    ensureComponentManager()
    if (!injected) {
      injected = true
      // The component must implement both HandlersState and FragmentComponent, otherwise this cast
      // throws ClassCastException.
      val appComponent = ((generatedComponent() as BaseChannel) as FragmentComponent).appComponent
      loginData = (appComponent.loginDataProvider.get() as LoginData)
    }
  }

  override fun onAttach(activity: Activity) {
    super.onAttach(activity)
    val wrapper = componentManager
    // Throws IllegalStateException with this message when an existing instance was created for a
    // different activity.
    Preconditions.checkState(
      wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
      "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
    )
    ensureComponentManager()
    if (!injected) {
      injected = true
      val appComponent = ((generatedComponent() as BaseChannel) as FragmentComponent).appComponent
      loginData = (appComponent.loginDataProvider.get() as LoginData)
    }
  }

  override fun generatedComponent(): Any? {
    if (componentHolder == null) {
      synchronized(componentLock) {
        if (componentHolder == null) {
          componentHolder = FragmentComponentManager(this)
        }
      }
    }
    return (componentHolder as FragmentComponentManager).generatedComponent()
  }

  override fun getContext(): Context? {
    // For example, once detached, with super.getContext() null and isComponentRetained false, this
    // returns null; with the flag true it still returns the stored instance.
    if (super.getContext() == null && !isComponentRetained) {
      return null
    }
    ensureComponentManager()
    return componentManager
  }

  override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
    // Wraps the fragment's default factory in Hilt's factory so injected view models can be
    // created.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(1, R.style.PendingDialogTheme)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // Back press and outside taps cannot close the dialog; only the collector below dismisses it.
    setCancelable(false)
    // Close the dialog once the user no longer waits for approval
    this.lifecycleScope.launch {
      // Collection restarts on each STARTED and is cancelled on stop. collectLatest drops an
      // unfinished check when a newer user arrives.
      this@LoginFragment2.repeatOnLifecycle(Lifecycle.State.STARTED) {
        loginData.loginUser.collectLatest {
          // For example, a user with approved 0 and docStatus 1 keeps the dialog open, while
          // docStatus 0, approved 1 or a null user closes it.
          if (it == null || it.approved == 1 || it.docStatus == 0) {
            this@LoginFragment2.dismiss()
          }
        }
      }
    }
    val binding = PendingApprovalBinding.inflate(inflater, container, false)
    // Gives the layout's binding expressions access to this fragment.
    binding.fragment = (this)
    return binding.root
  }

  override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
    val inflater = super.onGetLayoutInflater(savedInstanceState)
    // The cloned inflater uses the K8.k_2 built from the original inflater and this fragment as
    // its context.
    return inflater.cloneInContext(K8.k_2(inflater, this))
  }

  override fun onResume() {
    super.onResume()
    // Leave fullscreen mode and apply the dialog animation style
    val layoutParams = getDialog()!!.window!!.attributes
    // Clears only the fullscreen bit and keeps every other flag; the attributes take effect only
    // when reassigned on the window below.
    layoutParams.flags = layoutParams.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN.inv()
    layoutParams.windowAnimations = R.style.DialogAnimation
    getDialog()!!.window!!.attributes = layoutParams
  }

  fun ensureComponentManager() {
    if (componentManager == null) {
      componentManager = K8.k_2(super.getContext(), this)
      // Evaluated from the same base context in the same step, so the flag and the instance always
      // come from one attach.
      isComponentRetained = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
    }
  }
}
