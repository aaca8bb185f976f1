package solrevan.ui

import com.car.zofeur.fragment.car_parked.ImageFragment

/**
 * Mode 0 handles a newly chosen image; any other mode updates the preview flag from the url.
 */
class ImagePreviewLambda(val fragment: ImageFragment, val mode: Int) : (String?) -> Unit {
          /**
           * Mode 0 marks a preview available even when the url is null.
           */
          override fun invoke(s: String?) {
              when (mode) {
                  0 -> {
                      fragment.viewModel.isPreviewAvailable().value = true
                      fragment.viewModel.getImageUrl().value = s
                  }
                  else -> fragment.viewModel.isPreviewAvailable().value = !s.isNullOrEmpty()
              }
          }
      }
