package documents4

/** The kind of documents asked for; its lowercased name is the path segment of PUT /client/documents/{type}. No caller names a kind. */
enum class DocumentRequestType
