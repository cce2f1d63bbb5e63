/*
 * Holds a StringProvider and exposes it as the stringResolver property.
 */
package store.mapping

import ru.briverio.core.utils.StringProvider

class StringResolverHolder(
    val stringResolver: StringProvider
)
