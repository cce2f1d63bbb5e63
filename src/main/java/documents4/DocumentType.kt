package documents4

/** The kinds of product documents the server lists (documents3/DocumentRepositoryImpl maps their slugs). */
enum class DocumentType {
    TC_DIP,
    CCLA,
    SECCI,
}
