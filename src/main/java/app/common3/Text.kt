/*
 * Turns DisplayText values into strings with a Context, resolving resources and date patterns and
 * joining combined parts recursively; the helpers wrap plain strings as Simple text.
 */
package app.common3

import android.content.Context
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Keeps the receiver on the left, so the given string is appended after it.
 */
fun DisplayText.combineWith(text: String): DisplayText.Combine {
    return DisplayText.Combine(
        this,
        text.toSimpleText()
    )
}

fun DisplayText.toDisplayString(context: Context): String {
    return when (this) {
        is DisplayText.Simple -> {
            text
        }

        is DisplayText.Date -> {
            val date = Date(timestamp)
            val formatPattern = context.getString(format)
            // The pattern comes from a string resource and is applied with the default locale.
            val sdf = SimpleDateFormat(formatPattern)
            sdf.format(date)
        }

        is DisplayText.Res -> {
            context.getString(res)
        }

        is DisplayText.Format -> {
            val params = params.toTypedArray()
            context.getString(res, *params)
        }

        is DisplayText.Combine -> {
            var text = leftText.toDisplayString(context)
            text += rightText.toDisplayString(context)
            text
        }
    }
}

fun String.toSimpleText(): DisplayText.Simple {
    return DisplayText.Simple(this)
}
