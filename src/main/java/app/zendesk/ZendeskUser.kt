/*
 * Signed-in user identity compared by id and the optional externalId.
 */
package app.zendesk

class ZendeskUser(val id: String, val externalId: String?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ZendeskUser) return false
        if (id != other.id) return false
        if (externalId != other.externalId) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // A null externalId adds 0, so equal users always produce equal hashes.
        result = 31 * result + (externalId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ZendeskUser(id=$id, externalId=$externalId)"
    }
}
