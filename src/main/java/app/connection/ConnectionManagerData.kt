/*
 * Holds the token and host URL that connect() stores for later connection attempts.
 */
package app.connection

internal data class ConnectionManagerData(
    var authToken: String? = null,
    var wsHostUrl: String? = null
)
