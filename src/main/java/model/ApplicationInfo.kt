/*
 * Holds an application id plus optional organization name, logo URL and description; toString
 * prints all four fields.
 */
package model

internal data class ApplicationInfo(
    val appId: String,
    val orgName: String?,
    val orgLogoUrl: String?,
    val orgDescription: String?
) {

    override fun toString(): String {
        return "Application(appId=$appId, orgName=$orgName, orgLogoUrl=$orgLogoUrl, orgDescription=$orgDescription)"
    }
}
