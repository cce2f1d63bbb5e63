package app.loan

import app.message3.HintLink

/** A row of a loan's terms (European markets): title, text and an optional link. */
class LoanDetails(val title: String, val description: String, val extra: HintLink?)
