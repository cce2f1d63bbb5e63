/*
 * One-off signals for the confirm dialog; EmptyEffect is the only one.
 */
package ru.briverio.service.creditRating.presentation.dialog

sealed class CreditRatingDialogEffect {
    object EmptyEffect : CreditRatingDialogEffect()
}
