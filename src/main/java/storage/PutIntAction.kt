package storage

class PutIntAction(private val key: String, private val value: Int) : () -> Unit {
    override fun invoke() {
        SdkPreferences.preferences.edit().putInt(key, value).apply()
    }
}
