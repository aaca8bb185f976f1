/*
 * Builds and caches a Retrofit client for RetrofitRestAPI, picking the base URL from the logged-in
 * user's blackMode flag and passing it through HostSetting.url. getRetrofitInstance returns the
 * cached proxy while the resolved URL still equals currentUrl.value. Otherwise it writes
 * blackStatus and currentUrl and builds a fresh OkHttp client. On that client every call passes
 * the logging interceptor and the a_2 interceptor, and each network request passes
 * MyNetworkInterceptor, which adds the token and device headers and then stamps the top-level
 * serverTime.
 */
package com.car.zofeur.server

import O2.a_2
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.car.zofeur.data.APIKEYS
import com.car.zofeur.data.loginUser
import com.google.gson.Gson
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import okhttp3.logging.HttpLoggingInterceptor.Level
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitBuilder(val repository: ApiRepository) {

    /**
     * Cached proxy, kept only while the resolved base URL matches currentUrl.value.
     */
    private var restAPI: RetrofitRestAPI? = null
    private val blackStatus = repository.blackStatus
    private var currentUrl = repository.currentUrl
    /**
     * Default in seconds for the connect, read and write timeouts.
     */
    val timeout: Long = 60

    val context: Context = repository.application

    private fun getOkHttpClient(logging: Level, connectTimeout: Long, readTimeout: Long, writeTimeout: Long): OkHttpClient {
        val logger = HttpLoggingInterceptor()
        logger.level = logging

        val builder = OkHttpClient.Builder()
        // The logger is an application interceptor, so it does not show headers that the network
        // interceptor adds later.
        builder.addInterceptor(logger)
        builder.addInterceptor(chuckInterceptor(context))
        builder.connectTimeout(connectTimeout, TimeUnit.SECONDS)
        builder.readTimeout(readTimeout, TimeUnit.SECONDS)
        builder.writeTimeout(writeTimeout, TimeUnit.SECONDS)
        // The whole-call limit reuses readTimeout, so with the defaults a call fails after 60
        // seconds in total.
        builder.callTimeout(readTimeout, TimeUnit.SECONDS)
        builder.addNetworkInterceptor(MyNetworkInterceptor(repository, context))
        return builder.build()
    }

    fun getRetrofitInstance(
        logLevel: Level = Level.NONE,
        connectTimeout: Long = timeout,
        readTimeout: Long = timeout,
        writeTimeout: Long = timeout
    ): RetrofitRestAPI {
        val loginUser = context.loginUser(true)
        // With no logged-in user this is null, which selects the non-black URL.
        val blackMode = loginUser?.blackMode
        // Black-mode users are served by a separate backend
        val base_url = HostSetting.url(if (blackMode == true) {
            "https://black.api.ride-app.example/api/v1/"
        } else {
            "https://api.ride-app.example/api/v1/"
        })
        // The comparison is case-sensitive. If the user's blackMode flips, the URL changes, this
        // check fails and a new client replaces the cached one.
        if (restAPI != null && currentUrl.value.equals(base_url, ignoreCase = false)) {
            return restAPI!!
        }
        // These are written before the build, and the next call compares against them.
        blackStatus.value = blackMode
        currentUrl.value = base_url

        return Retrofit.Builder()
            .baseUrl(base_url)
            .client(getOkHttpClient(logLevel, connectTimeout, readTimeout, writeTimeout))
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .build()
            .create(RetrofitRestAPI::class.java).apply {
                restAPI = this
            }
    }

    private fun chuckInterceptor(context: Context): a_2 {
        return a_2()
    }

    inner class MyNetworkInterceptor(val repository: ApiRepository, private val context: Context) : Interceptor {

        override fun intercept(chain: Interceptor.Chain): Response {
            val oldRequest = chain.request()
            val builder = oldRequest.newBuilder()
            val httpUrl = oldRequest.url
            val host = httpUrl.host

            val isEngage = host.startsWith(APIKEYS.EngageDomain)
            val isLegacy = host.contains("googleapis")
            val loginUser = context.loginUser()
            var token: String? = null
            // Non-Engage hosts use the user's token. Engage hosts prefer repository.enageToken and
            // fall back to the user's token. With neither available, token stays null.
            if (!isEngage) {
                if (loginUser != null) {
                    token = loginUser.token
                }
            } else
            if (repository.enageToken != null) {
                token = repository.enageToken
            } else
                if (loginUser != null) {
                    token = loginUser.token
                }

            // Hosts containing "googleapis" get none of these headers.
            if (!isLegacy) {
                // A null token still sends this header as "Bearer " with nothing after it.
                builder.header(APIKEYS.AUTHORIZATION, "Bearer " + (token ?: ""))
                builder.header(APIKEYS.APITOKEN_KEY, repository.apiKey)
                builder.header(APIKEYS.DEVICE_TYPE_KEY, APIKEYS.DEVICE_ANDROID)
                builder.header(APIKEYS.DEVICE_TIME_ZONE, TimeZone.getDefault().id)
                builder.header(APIKEYS.APP_VERSION, "576")
                builder.header(APIKEYS.APP_NAME, "chauffeur_app")
                builder.header("x-device-model", Build.MODEL)
                builder.header("x-device-brand", Build.MANUFACTURER)
                builder.header("x-os-version", Build.VERSION.RELEASE.toString())
            }
            // This is checked separately, so an Engage host gets the purpose header even when it
            // also matches the googleapis test.
            if (isEngage) {
                builder.header(APIKEYS.ENGAGE_PURPOSE, APIKEYS.ENGAGE_INFORM)
            }
            val response = chain.proceed(builder.build())
            // This records the device clock after the response arrives, not a time sent by the
            // server. If proceed throws, the value is left unchanged.
            serverTime = System.currentTimeMillis()
            return response
        }
    }

    fun showToast(context: Context, message: String) {
        // Posting to the main looper lets a caller on any thread show the toast, because Toast
        // must be shown on the main thread.
        Handler(Looper.getMainLooper()).post { Toast.makeText(context, message, Toast.LENGTH_SHORT).show() }
    }
}
