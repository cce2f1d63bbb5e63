/*
 * Moshi adapter that reads amounts given as JSON strings, rounds them half-up to two decimals and
 * drops trailing zeros. A JSON null gives null, and any parse failure is logged and also gives
 * null.
 */
package ru.briverio.core.utils

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import timber.log.Timber

class BigDecimalJsonAdapter : JsonAdapter<BigDecimal>() {
    override fun fromJson(reader: JsonReader): BigDecimal? {
        // Set once nextString succeeds, and the catch block calls nextNull only while it is still
        // false.
        var consumed = false
        return try {
            if (reader.peek() == JsonReader.Token.NULL) {
                reader.nextNull<Unit>()
                null
            } else {
                var result = reader.nextString()
                consumed = true
                val decimalSeparatorIndex = result.lastIndexOf(".")
                // Example: "12.345" has its dot at index 2 and length 6, so 2 < 3 logs the
                // warning.
                if (decimalSeparatorIndex > -1 && decimalSeparatorIndex < result.length - 3) {
                    Timber.w("Api response value $result has more decimal digits than 2")
                }
                // Commas are dropped before parsing, so "1,234.5" becomes 1234.5.
                if (result.contains(",")) {
                    result = result.replace(",", "")
                    Timber.w("Api response value $result contains ,")
                }
                val scaledValue = BigDecimal(result).setScale(2, RoundingMode.HALF_UP)
                // Example: "10.00" strips to 1E+1 and toPlainString turns it back into "10".
                // "0.001" rounds to 0.00 and takes the zero branch, giving 0.
                val roundedValue = (if (scaledValue.signum() == 0) BigDecimal(BigInteger.ZERO, 0)
                else scaledValue.stripTrailingZeros()).toPlainString()
                BigDecimal(roundedValue)
            }
        } catch (e: Exception) {
            Timber.e(e, "Could not parse value to BigDecimal")
            if (!consumed) reader.nextNull<Unit>()
            null
        }
    }

    /**
     * Written in plain notation as a JSON string, the same form that fromJson reads.
     */
    override fun toJson(writer: JsonWriter, value: BigDecimal?) {
        value?.toPlainString()?.let { writer.value(it) }
    }
}
