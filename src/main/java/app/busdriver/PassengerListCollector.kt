/*
 * Puts the result of showPassernger for the given list into requestList, replacing its previous
 * value.
 */
package app.busdriver

import com.car.zofeur.data.ChurfferItem
import com.car.zofeur.fragment.bus_driver.PdModel

internal suspend fun PassengerListCollector(chufferList: List<ChurfferItem>?, model: PdModel) {
    model.requestList.value = model.showPassernger(chufferList)
}
