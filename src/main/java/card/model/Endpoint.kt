/*
 * Holds a method, URL and params string describing one endpoint call.
 */
package card.model

internal class Endpoint(val method: String, val url: String, val params: String)
