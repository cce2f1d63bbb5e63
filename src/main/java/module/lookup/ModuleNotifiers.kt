/*
 * Defines the InvalidModuleNotifier capability key as a static field.
 */
package module.lookup

object ModuleNotifiers {
    @JvmField
    val invalidModuleNotifier: CapabilityKey<InvalidModuleNotifier> = CapabilityKey("InvalidModuleNotifier")
}
