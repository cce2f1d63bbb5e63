package app.commands

import F4.k_2
import L4.f_2
import com.google.gson.Gson
import com.zenviren.pyrusservicedesk.sdk.repositories.data_base.SdDatabase_Impl
import com.zenviren.pyrusservicedesk.sdk.repositories.data_base.data.ApplicationEntity

/**
 * Writes one ApplicationEntity into applications_table. Parameter positions 1 to 8 follow the
 * column order in the SQL.
 */
class ApplicationEntityInsertAdapter(
    val converters: SdDao,
    database: SdDatabase_Impl,
) : k_2(database, 0) {
    /**
     * A row that clashes with an existing key replaces it instead of failing.
     */
    override fun b(): String =
        "INSERT OR REPLACE INTO `applications_table` (`app_id`,`org_name`,`org_logo_url`,`org_description`,`welcome_message`,`rating_settings_size`,`rating_settings_type`,`rating_settings_rating_text_values`) VALUES (?,?,?,?,?,?,?,?)"

    override fun d(
        statement: f_2,
        value: Any,
    ) {
        with(receiver = value as ApplicationEntity) {
            // appId is bound with no null branch, unlike the other fields.
            statement.A0(1, appId)
            val orgName = this.orgName
            if (orgName == null) {
                statement.g1(2)
            } else {
                statement.A0(2, orgName)
            }
            val orgLogoUrl = this.orgLogoUrl
            if (orgLogoUrl == null) {
                statement.g1(3)
            } else {
                statement.A0(3, orgLogoUrl)
            }
            val orgDescription = this.orgDescription
            if (orgDescription == null) {
                statement.g1(4)
            } else {
                statement.A0(4, orgDescription)
            }
            val welcomeMessage = this.welcomeMessage
            if (welcomeMessage == null) {
                statement.g1(5)
            } else {
                statement.A0(5, welcomeMessage)
            }
            val ratingSettings = this.ratingSettings
            // When ratingSettings is null, columns 6 to 8 take the same call as a null field, so
            // every placeholder is still set.
            if (ratingSettings != null) {
                val size = ratingSettings.size
                if (size == null) {
                    statement.g1(6)
                } else {
                    // Size and type are widened to Long for binding.
                    statement.P0(6, size.toLong())
                }
                val type = ratingSettings.type
                if (type == null) {
                    statement.g1(7)
                } else {
                    statement.P0(7, type.toLong())
                }
                val ratingTextValues = ratingSettings.ratingTextValues
                if (ratingTextValues == null) {
                    statement.g1(8)
                } else {
                    // The rating text values are stored as a single Gson JSON string in column 8.
                    val contents =
                        Gson().j(
                            ratingTextValues,
                        ).toString()
                    statement.A0(8, contents)
                }
            } else {
                statement.g1(6)
                statement.g1(7)
                statement.g1(8)
            }
        }
    }
}
