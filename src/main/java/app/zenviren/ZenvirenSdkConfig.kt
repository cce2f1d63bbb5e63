package app.zenviren

import app.contract.Labeled
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings

/**
 * Reads the Zenviren SDK switch and its welcome message from Firebase Remote Config. init applies
 * default settings and starts fetchAndActivate without waiting for it. Until a fetch has been
 * activated, isReady and label return defaults or cached values.
 */
class ZenvirenSdkConfig : Labeled {
    val remoteConfig: FirebaseRemoteConfig = Firebase.remoteConfig

    // An empty remote value falls back to an empty message
    override val label: String get() =
        remoteConfig.getString("ZenvirenSDKWelcomeMessage").takeIf { it.isNotEmpty() } ?: ""

    override fun isReady() = remoteConfig.getBoolean("isZenvirenSDKEnabled")

    override fun init() {
        val settings = remoteConfigSettings { }
        remoteConfig.setConfigSettingsAsync(settings)
        remoteConfig.fetchAndActivate()
    }
}
