/*
 * Adds nothing to NavigatedFragment: no members, state or overrides of its own.
 */
package app.payments.reschedule

import app.service.NavigatedFragment

class RescheduleErrorViewModel : NavigatedFragment() {
}
