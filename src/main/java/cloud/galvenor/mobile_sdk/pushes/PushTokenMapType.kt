/*
 * Captures the generic type of a string-keyed PushToken map for Gson.
 */
package cloud.galvenor.mobile_sdk.pushes

import push.PushToken
import com.google.gson.reflect.TypeToken

internal class PushTokenMapType : TypeToken<Map<String, PushToken>>()
