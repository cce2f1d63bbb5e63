package app.commands

import androidx.collection.ArrayMap
import com.zenviren.pyrusservicedesk.sdk.repositories.data_base.data.LocalAttachmentEntity

/**
 * Batching callback of ServiceDeskDao: kind 0 hands each part of a key set too large for one query
 * back to ServiceDeskDao.loadCommandAttachments.
 */
class CommandAttachmentsFetcher(
    val kind: Int,
    val target: Any?
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        (target as ServiceDeskDao).loadCommandAttachments(p1 as ArrayMap<String, ArrayList<LocalAttachmentEntity>>)
    }
}
