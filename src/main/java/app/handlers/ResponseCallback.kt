/*
 * Holds the arguments of a server call until formatResponse gets the answer, then passes them
 * together with the response to a static handler. Both constructors fill the same ten fields and
 * fix type, so what a field means depends on which constructor built the object. Only type 0 has a
 * handler; for any other type, formatResponse does nothing.
 */
package app.handlers

import androidx.fragment.app.Fragment

import com.car.zofeur.MainActivity
import com.car.zofeur.data.MetaConfig
import com.car.zofeur.data.ServerDataa
import com.car.zofeur.fragment.login.LoginViewModel
import com.car.zofeur.fragment.login.PublishPhotoFragment
import com.car.zofeur.server.DataCallBack
import com.car.zofeur.util.DataUtils
import com.google.gson.JsonArray

import java.io.Serializable

import kotlin.jvm.internal.Ref

class ResponseCallback : DataCallBack<Any?> {

    /**
     * General slots: with type 0, instance is the PublishPhotoFragment, owner the LoginViewModel,
     * and the remaining eight hold the strings str to str8.
     */
    val instance: Any?
    val firstText: String?
    val owner: Any?
    val secondText: String?
    val firstValue: Any?
    val secondValue: Any?
    val firstSerializable: Serializable?
    val thirdText: String?
    val fourthText: String?
    val secondSerializable: Serializable?
    val type: Int

    constructor(
        mainActivity: MainActivity?,
        str: String?,
        fragment: Fragment?,
        str2: String?,
        metaConfig: MetaConfig?,
        jsonObject: JsonArray?,
        objectRef1: Ref.ObjectRef<*>?,
        str3: String?,
        str4: String?,
        objectRef2: Ref.ObjectRef<*>?
    ) {
        type = 1

        instance = mainActivity
        firstText = str
        owner = fragment
        secondText = str2
        firstValue = metaConfig
        secondValue = jsonObject
        firstSerializable = objectRef1
        thirdText = str3
        fourthText = str4
        secondSerializable = objectRef2
    }

    /**
     * str5 to str8 go into the value and Serializable slots; String is Serializable, so the
     * assignments compile and the casts in formatResponse get them back.
     */
    constructor(
        publishPhotoFragment: PublishPhotoFragment?,
        loginViewModel: LoginViewModel?,
        str: String?,
        str2: String?,
        str3: String?,
        str4: String?,
        str5: String?,
        str6: String?,
        str7: String?,
        str8: String?
    ) {
        type = 0

        instance = publishPhotoFragment
        owner = loginViewModel
        firstText = str
        secondText = str2
        thirdText = str3
        fourthText = str4
        firstValue = str5
        secondValue = str6
        firstSerializable = str7
        secondSerializable = str8
    }

    /**
     * The response must be a ServerDataa or null, otherwise the cast throws. Only type 0 (the
     * document upload answer) is handled.
     */
    override fun formatResponse(response: Any?) {
        when (type) {
            // The ten values are passed in constructor order, str through str8, so the handler
            // gets them in the order the caller supplied.
            0 -> LoginViewModel.handlePublishPhotoResponse(
                instance as PublishPhotoFragment?,
                owner as LoginViewModel?,
                firstText,
                secondText,
                thirdText,
                fourthText,
                firstValue as String?,
                secondValue as String?,
                firstSerializable as String?,
                secondSerializable as String?,
                response as ServerDataa<*>?
            )

            // The R8-merged type 1 (a metadata answer for MainActivity) is left out: nothing builds it and its
            // handler is not in the tree.
            else -> Unit
        }
    }
}
