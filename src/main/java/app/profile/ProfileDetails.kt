/*
 * Immutable profile data: names, masked contact fields, national identifiers and verification
 * flag.
 */
package app.profile

class ProfileDetails(
    val firstName: String,
    val fullName: String,
    val maskedPassport: String,
    val maskedPhoneNumber: String,
    val maskedEmail: String,
    val pesel: String,
    val cnp: String,
    val egn: String,
    val isVerified: Boolean
)
