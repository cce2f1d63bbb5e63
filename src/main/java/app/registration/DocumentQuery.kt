/*
 * Carries the lastTrader and lastPurchaseDate string lists without validating them.
 */
package app.registration

class DocumentQuery(
  val lastTrader: List<String>,
  val lastPurchaseDate: List<String>
)
