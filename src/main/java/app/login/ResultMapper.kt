/*
 * Kind decides how the payload and argument are read: 0 converts network documents and caches them
 * on a RegistrationDocumentsRepositoryImpl, 1 places layout children, 2 posts an error title to a
 * SignInOldPasswordViewModel, and others send a string to an AnalyticsTracker. Each branch casts
 * both values, so a kind paired with the wrong payload fails with a cast exception.
 */
package app.login

import androidx.compose.ui.layout.Placeable
import app.analytics.AnalyticsTracker
import app.registration.RegistrationDocument
import oldpassword.SignInOldPasswordViewModel
import ru.briverio.core.entity.ErrorReason
import ru.briverio.login.data.entity.RegistrationDocumentNetwork

class ResultMapper(
    private val kind: Int,
    private val payload: Any?,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val owner = payload as RegistrationDocumentsRepositoryImpl
                val list = p1 as List<RegistrationDocumentNetwork>
                list.map { networkDocument ->
                    RegistrationDocument(networkDocument.kind, networkDocument.title, networkDocument.url)
                }.also { owner.cachedDocuments = it }
            }
            1 -> {
                val devices = payload as java.util.ArrayList<*>
                val scope = p1 as Placeable.PlacementScope
                // with(scope) brings the place extension into reach; every child lands at (0, 0).
                devices.forEach { with(scope) { (it as Placeable).place(0, 0) } }
                Unit
            }
            2 -> {
                val owner = payload as SignInOldPasswordViewModel
                val reason = p1 as ErrorReason
                owner.errorMessage.postValue(reason.title)
                Unit
            }
            else -> {
                val owner = payload as AnalyticsTracker
                val message = p1 as String
                owner.messageTracker.track(message)
                Unit
            }
        }
    }
}
