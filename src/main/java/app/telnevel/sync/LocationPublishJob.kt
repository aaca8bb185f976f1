/*
 * On the IO dispatcher, reads the latest device location, saves it through the location cache,
 * builds a ride summary for the item at that point, and posts both as a pair to the LiveData.
 */
package app.telnevel.sync

import android.location.Location
import androidx.lifecycle.MutableLiveData
import com.car.zofeur.data.ChurfferItem
import com.car.zofeur.util.DataUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class LocationPublishJob(
    private val rideCalculation: RouteEstimator,
    private val liveData: MutableLiveData<Pair<Location, Any?>>,
    private val scope: CoroutineScope,
    private val item: ChurfferItem
) {
    suspend operator fun invoke(): Unit = withContext(Dispatchers.IO) {
            // With no latest location nothing is saved or posted.
            val lastLctn = rideCalculation.locationProvider.latestLocation() ?: return@withContext
            rideCalculation.pdDataUtility.saveLocation(lastLctn)

            val fieldLocation = DataUtils.toLatlong(lastLctn) ?: return@withContext
            val pdResponse = coroutineScope {
                RideSummaryBuilder(
                    rideCalculation,
                    item,
                    scope,
                    fieldLocation
                ).build()
            }
            // postValue is used because this runs off the main thread.
            liveData.postValue( Pair( lastLctn, pdResponse ) )

        }
}
