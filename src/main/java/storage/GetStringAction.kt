package storage

class GetStringAction(private val key: String, private val default: String) : () -> String? {
    override fun invoke(): String? = SdkPreferences.preferences.getString(key, default)
}
