/*
 * Lists feature keys, each holding a string value and a flag; only NOTIFICATION_STATS sets
 * isExternal to true, while the others take the default false.
 */
package app.feature

import c8.b_2

enum class FeatureKey(val value: String, val isExternal: Boolean = false) {
    @b_2("api:result")
    API_RESULT("api:result"),

    @b_2("ws:connect")
    WS_CONNECT("ws:connect"),

    @b_2("feature:local_cache")
    FEATURE_LOCAL_CACHE("feature:local_cache"),

    @b_2("feature:local_cache_event")
    FEATURE_LOCAL_CACHE_EVENT("feature:local_cache_event"),

    // external
    @b_2("noti:stats")
    NOTIFICATION_STATS("noti:stats", true);

    companion object
}
