/*
 * Builds, for each given image name, the list of stored damage images plus an add-image
 * placeholder, and puts that list into the view model's dataMap. The query runs once, with the
 * booking id read at call time (0 when there is no booking). After that, each new image set or
 * meta data value rebuilds every entry. load returns only once the combined flow completes.
 */
package app.booking.active

import com.car.zofeur.data.ImageItem
import com.car.zofeur.fragment.booking.model.DamageScreenViewModel
import com.car.zofeur.util.ConstantKeys
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

class DamageImageLoader(
      private val viewModel: DamageScreenViewModel,
      private val imageNames: List<String>
) {

      suspend fun load() {
            with(viewModel) {
                  val list = database.utilDAO().damageImageFlow(
                        bookingUtils.imageDirection(),
                        activeBooking.value?.id ?: 0, imageNames
                  )
                  val combinedFlow = combine(list, metaData) { images, config -> images to config }
                  combinedFlow.collectLatest { (images, metaData) ->
                        val imageViewType = images.groupBy { it.imageName }
                        // Falls back to ConstantKeys.MaxDamageImages when the meta data or its
                        // entry is absent.
                        val maxDamageImages =
                              metaData?.carImageJson?.get(ConstantKeys.Max_DAMAGE_IMAGE)
                                    ?.asInt ?: ConstantKeys.MaxDamageImages
                        // With a limit of 3, two stored images get a placeholder at position 3,
                        // and three stored images get none. A name with no images gets a single
                        // placeholder at position 1.
                        imageNames.forEach {
                              val imageList =
                                    imageViewType[it]?.toMutableList()
                                          ?: mutableListOf()
                              if (imageList.size < maxDamageImages) {
                                    val itemCount = imageList.size
                                    imageList.add(
                                          ImageItem().apply {
                                                viewType = 1
                                                imageName = it
                                                position = itemCount + 1
                                          }
                                    )
                              }
                              dataMap[it] = imageList
                        }
                  }
            }
      }
}
