package app.common3

import android.content.Context
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The text against the context's resources (a Date is formatted by the pattern its format names). */
fun DisplayText.asString(context: Context): String = when (this) {
    is DisplayText.Simple -> text
    is DisplayText.Res -> context.getString(res)
    is DisplayText.Format -> context.getString(res, *params.toTypedArray())
    is DisplayText.Date -> SimpleDateFormat(context.getString(format), Locale.getDefault()).format(Date(timestamp))
    is DisplayText.Combine -> leftText.asString(context) + rightText.asString(context)
}
