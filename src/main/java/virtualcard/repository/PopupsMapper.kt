/*
 * Turns a list of virtual card popups into a list of default-constructed MeasurementConfigProvider
 * objects, exactly one per popup, without reading any popup field.
 */
package virtualcard.repository

import androidx.compose.ui.layout.Placeable
import app.provider.notify.MeasurementConfigProvider
import ru.briverio.service.virtualCard.data.entity.VirtualCardPopupNetwork

internal fun popupsMapper(virtualCardRepositoryImpl: VirtualCardRepositoryImpl, virtualCardPopups: List<VirtualCardPopupNetwork>):
        List<MeasurementConfigProvider> {

    val items = virtualCardPopups

    // The list is presized to the popup count, and an empty input gives an empty list.
    val result = ArrayList<MeasurementConfigProvider>(items.size)

    for (item in items) {
        result.add(MeasurementConfigProvider())
    }

    return result
}

// Places the given placeable at the origin of the layout
internal fun placeAtOrigin(scope: Placeable.PlacementScope, placeable: Placeable) {
    Placeable.PlacementScope.x(scope, placeable, 0, 0)
}
