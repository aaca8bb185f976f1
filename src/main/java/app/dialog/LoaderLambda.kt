package app.dialog

import androidx.fragment.app.Fragment

import com.car.zofeur.R

import helpers.BundleBuilder
import loading.LoadingDialogs
import navigation.NavigationHelper

import kotlin.jvm.internal.Lambda
import androidx.fragment.app.m
import androidx.lifecycle.d

class LoaderLambda(val fragment: Fragment, val branch: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
  override fun invoke(value: Any?): Any {
    // Branch 0 expects a String emission and any other branch a Boolean; the value is only cast,
    // never read.
    return when (branch) {
      0 -> {
        value as String?
        try {
          fragment.run {
            BundleBuilder.findLoaderDialog(this)?.m(false, false)
            // Cleared whether or not a loader was found for this fragment.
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
          // Pops inclusively, so the given destination itself leaves the back stack before the
          // current entry is read.
          NavigationHelper.findNavController(this)
              .popBackStack(R.id.action_requestListFragment_to_mainMenuFragment2, true)
          NavigationHelper.findNavController(this).currentBackStackEntry?.savedStateHandle?.d(true, "solreVanFlowCompleted")
        }
        Unit
      }
    }
  }
}
