package com.car.zofeur.server

/**
 * The setting that points the backend and Google's web API hosts at a stand-in on this machine:
 * the system property "backend.host" (for example http://127.0.0.1:8089). Unset, every URL stays as
 * the code gives it. The path is kept; the black-mode host's URLs get a "black/" path prefix so
 * both backends can be one server.
 */
object HostSetting {
    @JvmStatic
    fun url(url: String): String {
        val host = System.getProperty("backend.host") ?: return url
        val rest = url.substringAfter("://")
        val prefix = if (rest.startsWith("black.")) "black/" else ""
        return host.trimEnd('/') + "/" + prefix + rest.substringAfter('/', "")
    }
}
