/*
 * Serializes one trader site to JSON with Moshi. Categories are joined into a string, the other
 * trader details come from the supplied builder, and one adapter writes the resulting
 * TraderSiteUi.
 */
package app.coupon2

import android.net.Uri
import app.trader.TraderUi as TraderAddress
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import ru.briverio.core.entity.trader.TraderSiteUi

class TraderSiteSerializer(moshi: Moshi) {

    val adapter: JsonAdapter<TraderSiteUi> = moshi.adapter(TraderSiteUi::class.java)

    fun buildTraderJson(
        id: String,
        siteUri: Uri,
        category: ArrayList<String>,
        traderBuilder: () -> TraderAddress,
    ): String {
        // For example, ["a", "b"] becomes "a,b", while trader keys below are joined with ", ".
        val categories = category.joinToString(separator = ",")
        val adr = traderBuilder()
        val part = TraderSiteUi(
            id,
            siteUri.toString(),
            adr.saleChannel,
            adr.name,
            categories,
            adr.traderKeys.joinToString(separator = ", ")
        )
        return adapter.toJson(part)
    }
}
