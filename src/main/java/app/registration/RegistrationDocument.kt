/*
 * Describes a document by kind, title and URL, compared by value.
 */
package app.registration

data class RegistrationDocument(
  val kind: String,
  val title: String,
  val url: String
)
