/*
 * Contract for anything that can supply a list of promo codes.
 */
package lists

interface ItemsSource {
    fun getItems(): List<PromoCodeUi>

}
