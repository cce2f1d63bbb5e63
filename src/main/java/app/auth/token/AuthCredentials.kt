/*
 * Defines three versioned Parcelable credential snapshots that share a domain, so they can be
 * passed between Android components and matched exhaustively through the sealed interface. Each
 * version writes its fields to a Parcel in a fixed order, and its CREATOR reads them back in that
 * same order. V3 also stores two length-prefixed lists of User records, using User's own parcel
 * code. Writing and reading must stay in step, because a Parcel has no field names and any shift
 * misreads every later value.
 */
package app.auth.token

import android.os.Parcel
import android.os.Parcelable
import app.bootstrap.User2 as User

/**
 * Абстракция версионированных снимков учётных данных.
 */
internal sealed interface AuthCredentials : Parcelable {

    val domain: String

    /**
     * V1: домен, instanceId и appId.
     */
    data class CredentialsV1(
        override val domain: String,
        val instanceId: String,
        val appId: String,
    ) : AuthCredentials {
        /**
         * Returns 0 because the parcel holds only strings and no file descriptors.
         */
        override fun describeContents(): Int = 0

        override fun toString(): String = "V1(domain=$domain, instanceId=$instanceId, appId=$appId)"

        /**
         * Writes the three strings in constructor order, and createFromParcel below must read them
         * in exactly this order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeString(domain)
                writeString(instanceId)
                writeString(appId)
            }
        }

        /**
         * Naming the companion CREATOR gives the class the static CREATOR field that Android looks
         * up when it unparcels this type.
         */
        companion object CREATOR : Parcelable.Creator<CredentialsV1> {
            /**
             * Reads the strings in write order. If an entry comes back null, the !! throws
             * NullPointerException instead of building a credential with a missing field.
             */
            override fun createFromParcel(parcel: Parcel): CredentialsV1 = with(parcel) {
                CredentialsV1(
                    domain = readString()!!,
                    instanceId = readString()!!,
                    appId = readString()!!,
                )
            }

            /**
             * Parcel calls this when it unparcels arrays of this type, and every slot starts as
             * null.
             */
            override fun newArray(size: Int): Array<CredentialsV1?> = arrayOfNulls(size)
        }
    }

    /**
     * V2: домен, instanceId, appId, userId и ключ безопасности.
     */
    data class CredentialsV2(
        override val domain: String,
        val instanceId: String,
        val appId: String,
        val userId: String,
        val securityKey: String,
    ) : AuthCredentials {
        override fun describeContents(): Int = 0

        override fun toString(): String =
            "V2(domain=$domain, instanceId=$instanceId, appId=$appId, userId=$userId, securityKey=$securityKey)"

        /**
         * Five strings go out in constructor order, matching the five readString calls in
         * createFromParcel.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeString(domain)
                writeString(instanceId)
                writeString(appId)
                writeString(userId)
                writeString(securityKey)
            }
        }

        companion object CREATOR : Parcelable.Creator<CredentialsV2> {
            override fun createFromParcel(parcel: Parcel): CredentialsV2 = with(parcel) {
                CredentialsV2(
                    domain = readString()!!,
                    instanceId = readString()!!,
                    appId = readString()!!,
                    userId = readString()!!,
                    securityKey = readString()!!,
                )
            }

            override fun newArray(size: Int): Array<CredentialsV2?> = arrayOfNulls(size)
        }
    }

    /**
     * V3: список пользователей, автор и дополнительные пользователи.
     */
    data class CredentialsV3(
        override val domain: String,
        val instanceId: String,
        val authorId: String,
        val users: List<User>,
        val extraUsers: List<User>,
    ) : AuthCredentials {
        override fun describeContents(): Int = 0

        // Порядок полей в hashCode и toString: users идёт перед authorId.
        override fun hashCode(): Int {
            // Uses a 31-multiplier fold starting from domain's hash. It covers all five
            // constructor fields, the same ones the generated equals compares, so equal objects
            // get equal hashes. The lists add their hash through List.hashCode, which depends on
            // element order.
            var result = domain.hashCode()
            result = 31 * result + instanceId.hashCode()
            result = 31 * result + users.hashCode()
            result = 31 * result + authorId.hashCode()
            return 31 * result + extraUsers.hashCode()
        }

        override fun toString(): String =
            "V3(domain=$domain, instanceId=$instanceId, users=$users, authorId=$authorId, extraUsers=$extraUsers)"

        /**
         * Each list goes out as its size followed by that many User records, and authorId sits
         * between the two lists. For example, two users give writeInt(2), then two records, then
         * authorId.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeString(domain)
                writeString(instanceId)

                writeInt(users.size)
                users.forEach { user -> user.writeToParcel(dest, flags) }

                writeString(authorId)

                writeInt(extraUsers.size)
                extraUsers.forEach { user -> user.writeToParcel(dest, flags) }
            }
        }

        companion object CREATOR : Parcelable.Creator<CredentialsV3> {
            override fun createFromParcel(parcel: Parcel): CredentialsV3 = with(parcel) {
                // List(readInt()) calls User.CREATOR.createFromParcel that many times in sequence,
                // which leaves the parcel positioned at authorId. The read order must mirror
                // writeToParcel exactly.
                CredentialsV3(
                    domain = readString()!!,
                    instanceId = readString()!!,
                    users = List(readInt()) { User.CREATOR.createFromParcel(parcel) },
                    authorId = readString()!!,
                    extraUsers = List(readInt()) { User.CREATOR.createFromParcel(parcel) },
                )
            }

            override fun newArray(size: Int): Array<CredentialsV3?> = arrayOfNulls(size)
        }
    }
}
