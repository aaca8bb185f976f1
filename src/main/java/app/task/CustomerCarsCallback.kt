package app.task

import com.car.zofeur.data.ServerDataa
import com.car.zofeur.server.DataCallBack

/** Keeps a customer's cars in customerCarsMap under the customer id (kind 0 of CallbackAdapter). */
class CustomerCarsCallback(private val value: Int, private val kind: Int, private val target: TaskStatusHelper) : DataCallBack<Any?> {
    override fun formatResponse(response: Any?) {
        val responseData = response as ServerDataa<*>
        val carData = target.customerCarsMap.value?.toMutableMap() ?: mutableMapOf()
        carData[value] = (responseData.data ?: emptyList<Any>()) as List<Any>
        target.customerCarsMap.value = carData
    }
}
