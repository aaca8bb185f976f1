/*
 * Builds a profile update request for one user in one of two modes: an upload of a profile file,
 * or a JSON body that carries a profile URL. Both constructors format the same user endpoint but
 * store it in different fields, so mode decides which field a() and g() read.
 */
package app.profile.upload

import RideRequestStore.AppComponent
import api.ApiEndpoint
import app.json.Member2
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import encoding.UrlEncoder
import json.JsonBodyBuilder
import params.ParamUtils
import payload.UploadPayload
import request.UploadRequest
import network.SyncDirection
import java.io.File

class ProfileUpdateRequest : UploadRequest {
    // 0 uploads a profile file, 1 sends a profile URL
    private val mode: Int
    /**
     * Holds the formatted endpoint in mode 1 and the File to upload in mode 0, and is read back
     * with a cast that must match mode.
     */
    private val payload: Any?
    private val profileUrl: String?
    private val nickname: String?
    private val user: Member2?

    constructor(nickname: String?, profileUrl: String?, user: Member2?) {
        this.mode = 1
        this.nickname = nickname
        this.profileUrl = profileUrl
        this.user = user

        this.payload = String.format(
            ApiEndpoint.USERS_USERID.publicUrl(), user?.userId?.let { UrlEncoder.encode(it) }
        )

    }

    constructor(nickname: String?, profileFile: File, user: Member2?) {
        mode = 0
        payload = profileFile
        this.nickname = nickname
        this.user = user


        // In file mode this holds the request URL
        profileUrl = String.format(
            ApiEndpoint.USERS_USERID.publicUrl(), user?.userId?.let { UrlEncoder.encode(it) }
        )
    }

     override fun a(): UploadPayload? {

            // File mode passes the File, a map holding only the nickname, and the profile_file
            // field name to d_2.t; the URL branch below is never reached.
            if (mode == 0) {
                val map = HashMap<String, Any?>()
                ParamUtils.put(map, "nickname", nickname)
                return d_2.t(payload as File, map, "profile_file")
            }

            val params = JsonBodyBuilder()
            e_2.c(params, "nickname", nickname)
            e_2.c(params, "profile_url", profileUrl)
            e_2.c(params, "preferred_languages", null)

            return e_2.H(params)

    }

     override fun b(): Member2? {

            return user

    }

     override fun c(): MutableMap<String, Any?>? {

            return AppComponent.INSTANCE

    }

    /**
     * d, e, f, h and k all return true, whichever mode is set.
     */
    override fun d(): Boolean {
       
            return true

    }

    override fun e(): Boolean {

            return true

    }

    override fun f(): Boolean {
   
            return true

    }

     override fun g(): String? {

            // Returns the formatted endpoint in both modes, because the two constructors swap
            // which field holds it.
            return if (mode == 0) profileUrl else payload as String?
   
    }

    override fun h(): Boolean {

            return true

    }

    override fun j(): SyncDirection? {

            return SyncDirection.DEFAULT

    }

     override fun k(): Boolean {

            return true
     
    }
}
