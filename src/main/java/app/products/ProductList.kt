/*
 * Wraps a list of Product values in one holder class.
 */
package app.products

import core.result.Product

class ProductList(val products: List<Product>)
