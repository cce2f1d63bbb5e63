/*
 * Pairs a value of any type with a flag saying whether it is valid.
 */
package app.form

class ValidatedValue<T>(val value: T, val valid: Boolean)
