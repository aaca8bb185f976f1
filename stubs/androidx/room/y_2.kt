// Forwards to androidx.room.RoomOpenHelper.ValidationResult (Room 2.6.1); the call form takes the message first.
package androidx.room

class y_2(expectedFoundMsg: String?, isValid: Boolean) : RoomOpenHelper.ValidationResult(isValid, expectedFoundMsg)
