package ru.briverio.core.utils

/**
 * Two singleton variants, so a when over them can be exhaustive.
 */
sealed class AdvanceDocumentType {
    object Primary : AdvanceDocumentType()
    object Secondary : AdvanceDocumentType()
}
