/*
 * Stateless singleton that ResultCallbacks posts to the certificate view model's exitEvents.
 */
package app.giftcard.certdetail

object EmptyEvent
