package payment.actions

/** The events holder of TelvaVexViewModel (its screen reads none of it yet). */
class TelvaVexEvents
