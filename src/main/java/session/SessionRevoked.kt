/*
 * Data class wrapping an a7.b_2 value as a SessionError subtype.
 */
package session

data class SessionRevoked(val error: a7.b_2) : SessionError()
