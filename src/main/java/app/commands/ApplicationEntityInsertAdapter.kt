/*
 * Binds one ApplicationEntity to Room's insert-or-replace statement for applications_table, so a
 * row that conflicts with a stored one replaces it rather than failing. createQuery supplies the
 * SQL with eight placeholders, and bind fills them in column order. The nested rating settings are
 * flattened into three columns, with the text values stored as JSON.
 */
package app.commands

import androidx.room.EntityInsertionAdapter
import androidx.sqlite.db.SupportSQLiteStatement

import com.google.gson.Gson
import com.zenviren.pyrusservicedesk.sdk.repositories.data_base.SdDatabase_Impl
import com.zenviren.pyrusservicedesk.sdk.repositories.data_base.data.ApplicationEntity

class ApplicationEntityInsertAdapter(
    val converters: SdDao,
    database: SdDatabase_Impl,
) : EntityInsertionAdapter<Any>(database) {
    /**
     * The eight placeholders follow the column list, so bind must fill indexes 1 to 8 in exactly
     * this order; adding a column means changing both.
     */
    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `applications_table` (`app_id`,`org_name`,`org_logo_url`,`org_description`,`welcome_message`,`rating_settings_size`,`rating_settings_type`,`rating_settings_rating_text_values`) VALUES (?,?,?,?,?,?,?,?)"

    override fun bind(
        statement: SupportSQLiteStatement,
        value: Any,
    ) {
        // value is typed Any, so the cast throws ClassCastException for anything but an
        // ApplicationEntity.
        with(receiver = value as ApplicationEntity) {
            // appId is bound directly with no null branch, unlike every optional column that
            // follows.
            statement.bindString(1, appId)
            // Each nullable property is copied into a local first so Kotlin can smart-cast it to
            // String in the else branch.
            val orgName = this.orgName
            if (orgName == null) {
                statement.bindNull(2)
            } else {
                statement.bindString(2, orgName)
            }
            val orgLogoUrl = this.orgLogoUrl
            if (orgLogoUrl == null) {
                statement.bindNull(3)
            } else {
                statement.bindString(3, orgLogoUrl)
            }
            val orgDescription = this.orgDescription
            if (orgDescription == null) {
                statement.bindNull(4)
            } else {
                statement.bindString(4, orgDescription)
            }
            val welcomeMessage = this.welcomeMessage
            if (welcomeMessage == null) {
                statement.bindNull(5)
            } else {
                statement.bindString(5, welcomeMessage)
            }
            val ratingSettings = this.ratingSettings
            // A null ratingSettings sets all three rating columns to NULL, so a missing object
            // reads back the same as one whose fields are all null.
            if (ratingSettings != null) {
                val size = ratingSettings.size
                if (size == null) {
                    statement.bindNull(6)
                } else {
                    // size and type are widened with toLong because SQLite binds integers only as
                    // long.
                    statement.bindLong(6, size.toLong())
                }
                val type = ratingSettings.type
                if (type == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindLong(7, type.toLong())
                }
                val ratingTextValues = ratingSettings.ratingTextValues
                if (ratingTextValues == null) {
                    statement.bindNull(8)
                } else {
                    // The rating text values are stored as a single JSON string built by Gson, not
                    // as separate rows.
                    val contents =
                        Gson().toJson(
                            ratingTextValues,
                        ).toString()
                    statement.bindString(8, contents)
                }
            } else {
                statement.bindNull(6)
                statement.bindNull(7)
                statement.bindNull(8)
            }
        }
    }
}
