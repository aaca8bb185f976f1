/*
 * Callback for a fragment whose branch either tears down the shared loader dialog or leaves the
 * car-parked flow and reports completion.
 */
package app.dialog

import androidx.fragment.app.Fragment

import com.car.zofeur.R

import helpers.BundleBuilder
import loading.LoadingDialogs

import kotlin.jvm.internal.Lambda
import androidx.navigation.fragment.NavHostFragment

class LoaderLambda(val fragment: Fragment, val branch: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
  override fun invoke(value: Any?): Any {
    return when (branch) {
      0 -> {
        value as String?
        try {
          fragment.run {
            // If dismiss does not throw, the shared reference is cleared so LoaderObserver creates
            // a fresh loader next time; failures are only printed.
            BundleBuilder.findLoaderDialog(this)?.dismiss()
            LoadingDialogs.loaderDialog = null
          }
        } catch (e: Exception) {
          e.printStackTrace()
        }
        Unit
      }

      else -> {
        value as Boolean?
        fragment.run {
          // Pops the car-parked steps inclusively, so the nested graph itself leaves the back stack
          // before the current entry is read.
          NavHostFragment.findNavController(this)
              .popBackStack(R.id.car_parked_graph, true)
          // The flag lands on the entry that is current after the pop, so the destination below
          // the graph can read it from its savedStateHandle.
          NavHostFragment.findNavController(this).currentBackStackEntry?.savedStateHandle?.set("solreVanFlowCompleted", true)
        }
        Unit
      }
    }
  }
}
