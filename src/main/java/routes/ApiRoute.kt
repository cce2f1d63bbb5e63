package routes

/** Server paths of a loan's files: a document by its kind, an operation's receipt by its kind. */
sealed class ApiRoute(val url: String) {
    class Document(advanceId: String, kind: String) : ApiRoute("loan_history/$advanceId/documents/$kind")
    class Operation(advanceId: String, kind: String) : ApiRoute("loan_history/$advanceId/operations/$kind")
}
