// Stand-in of the chat SDK's push types (own code, not the vendor's).
package com.sendbird.android.push

enum class PushTokenRegistrationStatus { SUCCESS, PENDING, ERROR }

enum class PushTokenType { GCM, APNS, APNS_VOIP, HMS }
