/*
 * Reads the distinct tags stored for one work spec from the worktag table. One constructor keeps a
 * WorkDatabase_Impl and a TagInsertAdapter built on it; the other puts two AtomicInteger counters
 * in the same two fields.
 */
package app.data.local

import androidx.work.impl.WorkDatabase_Impl
import queries.QueryRunner
import sqlite.SqlQuery
import worktags.TagInsertAdapter
import java.util.concurrent.atomic.AtomicInteger

class WorkTagDao {
    val database: Any
    val insertAdapter: Any

    constructor(database: WorkDatabase_Impl) {
        this.database = database
        insertAdapter = TagInsertAdapter(database)
    }

    // Same holder used for a pair of counters instead of a database and its adapter.
    constructor() {
        database = AtomicInteger()
        insertAdapter = AtomicInteger()
    }

    /**
     * Needs an instance built from a WorkDatabase_Impl, because it casts database to that type
     * before querying.
     */
    fun getTags(id: String?): ArrayList<String> {
        val database = this.database as WorkDatabase_Impl
        val acquire = SqlQuery.acquire(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?")
        // A null id is bound as SQL NULL, and `work_spec_id=NULL` is never true in SQL, so the
        // list comes back empty.
        if (id == null) {
            acquire.bindNull(1)
        } else {
            acquire.bindString(1, id)
        }
        database.checkAccess()
        val query = QueryRunner.query(database, acquire, false)
        try {
            // The list is presized to the cursor's row count, and column 0 is the tag.
            val arrayList = ArrayList<String>(query.count)
            while (query.moveToNext()) {
                arrayList.add(query.getString(0))
            }
            return arrayList
        } finally {
            query.close()
            acquire.release()
        }
    }
}
