/*
 * Holds a one-time code as a string; as a data class it compares by value.
 */
package app.otp

data class OtpCode(val code: String)
