package cloud.galvenor.mobile_sdk.models.operation

class Ids(vararg ids: Pair<String, String?>) {
    val ids: Map<String, String?> = ids.toMap()
}
