package ru.briverio.core.utils

/**
 * Two singleton variants, so a when over them can be exhaustive.
 */
sealed class Variant2 {
    object Primary : Variant2()
    object Secondary : Variant2()
}
