/*
 * Plain holder for a configuration entry: kind, name, type, optional hint.
 */
package di.factory

class ConfigItem(
    val kind: String,
    val name: String,
    val type: ItemType,
    val hint: String?
)
