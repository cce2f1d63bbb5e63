/*
 * Gathers passport fields as strings plus a checked flag per RegistrationDocument.
 */
package app.registration

class PassportForm(
  val dateOfBirth: String,
  val name: String,
  val secondName: String,
  val patronymic: String,
  val seriesAndPassportNumber: String,
  val email: String,
  val checkedDocuments: Map<RegistrationDocument, Boolean>,
  val europeDocument: String
)
