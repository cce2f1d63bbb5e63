package ru.briverio.core.utils

import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

/** A date written out in full, with the month's name (as the loan history lists it). */
fun LocalDate.formatDateLong(): String = format(DateTimeFormatter.ofPattern("d MMMM yyyy"))
