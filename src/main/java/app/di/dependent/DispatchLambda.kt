/*
 * Bundles three one-argument callbacks behind index: case 0 flags the first certificate of each
 * year and stores the list through a Ref, case 1 shows a long toast, and any other index places a
 * Placeable at the origin. captured must match the type the chosen case casts it to, or invoke
 * throws ClassCastException.
 */
package app.di.dependent

import Ld.D_2
import android.widget.Toast
import androidx.compose.ui.layout.Placeable
import app.util.date.DatePeriod
import app.util.date.convertDate
import kotlin.jvm.internal.Ref
import ru.briverio.paymentsrou.presentation.OnlyWebViewTelvaVexFragment
import ru.briverio.service.giftCard.data.model.MyCert

/**
 * Several one-argument callbacks sharing one class; [index] selects the callback
 * and [captured] holds the value it works on.
 */
internal class DispatchLambda(
    val index: Int, val captured: Any?,
) : Function1<Any?, Any> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any {
        return when (index) {
            0 -> {
                val certs = captured as Ref.ObjectRef<List<MyCert>>
                val ordered: Iterable<MyCert> = D_2.e0(value as List<MyCert>)
                // groupBy keeps first-seen order for both keys and elements, so certificates in
                // years A, A, B get flags true, false, true; the certificate objects are changed
                // in place.
                certs.element = ordered
                    .groupBy { convertDate(it.date, DatePeriod.UTC, DatePeriod.YEAR) }
                    .flatMap { entry ->
                        // Only the first certificate of each year is flagged
                        entry.value.mapIndexed { position, cert ->
                            cert.isFirstInYear = position == 0
                            cert
                        }
                    }
                Unit
            }

            1 -> {
                val fragment = captured as OnlyWebViewTelvaVexFragment
                val message = value as String
                Toast.makeText(fragment.E0(), message, Toast.LENGTH_LONG).show()
            }

            else -> {
                val placeable = captured as Placeable
                val scope = value as Placeable.PlacementScope
                with(scope) {
                    // placeRelative mirrors the x offset in right-to-left layouts, which makes no
                    // difference at zero.
                    placeable.placeRelative(0, 0)
                }
            }
        }
    }
}
