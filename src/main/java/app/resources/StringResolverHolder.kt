package app.resources

import ru.briverio.core.utils.StringProvider

/**
 * Холдер для [StringProvider].
 */
class StringResolverHolder(val stringResolver: StringProvider)
