/*
 * Applies the Luhn checksum to a string with its spaces removed. Any other non-digit, or fewer
 * than two digits, gives false.
 */
package ru.briverio.core.utils

object LuhnValidator {
    @JvmStatic
    fun isLuhnValid(input: String): Boolean {
        val digits = input.replace(" ", "")
        if (digits.any { !it.isDigit() }) return false
        if (digits.length > 1) {
            var sum = 0
            digits.map { Character.getNumericValue(it) }.forEachIndexed { index, charValue ->
                var value = charValue
                // Every second digit counted from the rightmost one is doubled
                if ((digits.length - index + 1) % 2 != 0) {
                    // Example: 7 doubles to 14, and 14 - 9 = 5 is the sum of its digits.
                    value = if (value >= 5) (value * 2 - 9) else (value * 2)
                }
                sum += value
            }
            // Example: "79927398713" sums to 70, so it passes.
            if (sum % 10 == 0) {
                return true
            }
        }
        return false
    }
}
