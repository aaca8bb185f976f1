/*
 * Only appData is kept as a property; the other three constructor parameters are not stored.
 */
package app.busdriver

import android.content.Context
import com.car.zofeur.data.DataContainer
import com.car.zofeur.pusher.PusherChannel
import com.car.zofeur.server.ApiRepository

class AppDataHolder(
    context: Context,
    apiRespository: ApiRepository,
    pusherChannel: PusherChannel,
    val appData: DataContainer
)
