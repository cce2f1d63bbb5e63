package storage

class PutStringAction(private val key: String, private val value: String) : () -> Unit {
    override fun invoke() {
        SdkPreferences.preferences.edit().putString(key, value).apply()
    }
}
