package app.repository

import app.model.Entry

interface FilterSource {
    fun filterEntries(entries: List<Entry>): List<Entry>
    /**
     * The key set is passed in by the caller rather than held by the source.
     */
    fun containsEntry(set: HashSet<String>, key: String): Boolean
}
