/*
 * Events a loan screen can emit, from amount, position and kind choices to lifecycle, navigation
 * and document requests. Events with no payload come in two forms: objects (Retry, Back, Refresh,
 * Load) are single instances that compare equal, while plain classes such as Cancelled, Confirm or
 * Submit create a distinct instance each time, so consumers should match them by type rather than
 * by equality.
 */
package app.loan2

sealed class LoanEvent {

    class OptionalAmount(val value: Int?) : LoanEvent()

    class Position(val value: Int) : LoanEvent()

    class KindChosen(val kind: String) : LoanEvent()

    class OptionalCount(val value: Int?) : LoanEvent()

    class Cancelled : LoanEvent()

    class Amount(val value: Int) : LoanEvent()

    class ItemSelected(val position: Int) : LoanEvent()

    class LoanTypeChosen(val loanId: String, val type: String) : LoanEvent()

    object Retry : LoanEvent()

    class Progress(val value: Int) : LoanEvent()

    class Opened : LoanEvent()

    class Closed : LoanEvent()

    class Dismissed : LoanEvent()

    class Confirm : LoanEvent()

    class LoanKindChosen(val loanId: String, val kind: String) : LoanEvent()

    class Submit : LoanEvent()

    class Page(val value: Int) : LoanEvent()

    object Back : LoanEvent()

    object Refresh : LoanEvent()

    object Load : LoanEvent()

    // 变更期限附加协议的文档请求，类型与格式固定
    class ChangeTermRequested(val term: String) : LoanEvent() {
        val kind = "cfa_addendum_vc_change_term"

        val format = "pdf"
    }
}
