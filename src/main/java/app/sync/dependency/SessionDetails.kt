/*
 * Wraps a session id, and equal ids compare equal.
 */
package app.sync.dependency

internal data class SessionDetails(val sessionId: String)
