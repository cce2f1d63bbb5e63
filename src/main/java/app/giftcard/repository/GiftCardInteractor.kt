/*
 * Holds a GiftCardRepository so callers can reach the gift card operations.
 */
package app.giftcard.repository

class GiftCardInteractor(val repository: GiftCardRepository)
