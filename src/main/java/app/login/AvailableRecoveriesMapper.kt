/*
 * Kind selects the job: kind 0 converts each available recovery in the network response to the
 * matching RecoveryMethod, kind 1 reads needKyc from a DashboardNetwork, and any other kind marks
 * KYC approval as enabled through a SettingsEditor and returns Unit.
 */
package app.login

import core.result.Recovery as AvailableRecovery
import app.registration.RecoveryMethod
import app.settings.SettingKeys
import app.settings.SettingValue
import app.settings.SettingsEditor
import ru.briverio.core.entity.AvailableRecoveriesNetwork
import ru.briverio.core.referral.data.entity.DashboardNetwork

class AvailableRecoveriesMapper(private val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(p0: Any?): Any? = when (kind) {
        0 -> {
            val networkResponse = p0 as AvailableRecoveriesNetwork
            networkResponse.availableRecoveries.map {
                // This when has no else branch, so it must stay exhaustive; a new Recovery value
                // stops this from compiling until it gets a mapping here.
                when (it) {
                    AvailableRecovery.UNSUPPORTED -> RecoveryMethod.UNSUPPORTED
                    AvailableRecovery.QUIZ -> RecoveryMethod.QUIZ
                    AvailableRecovery.SIMPLE -> RecoveryMethod.SIMPLE
                }
            }
        }
        1 -> (p0 as DashboardNetwork).needKyc
        else -> {
            val editor = p0 as SettingsEditor
            editor[SettingKeys.isSetKycApproved] = SettingValue.ENABLED
            Unit
        }
    }
}
