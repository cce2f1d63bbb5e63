package app.login

import mapping.mapScreenType
import ru.briverio.login.data.entity.AuthPasswordNetwork

class AuthSessionHandler(private val kind: Int, private val owner: Any) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                var local0 = owner as AuthRecoverRepositoryImpl
                var local1 = p1 as AuthPasswordNetwork
                var local2 = local1.children
                // The session is saved only when both children and its session are present;
                // otherwise nothing is stored but navigation still proceeds.
                if (local2 != null) {
                    val session = local2.sessionNetwork
                    if (session != null) {
                        local0.accessTokenRepository.saveSession(local0.sessionMapper.sessionFromNetwork(session))
                    }
                }
                return mapScreenType(local1.nextStep)
            }
            else -> {
                // Another version's sign-up SMS screen (signUp.registration.SmsCodeVerificationFragment, in no file, and RegistrationViewModel.emailStepEvents; the build's SmsCodeVerificationFragment2 observes successEvents itself): kept as a comment.
                // var local0 = owner as SmsCodeVerificationFragment
                // var local1 = p1 as RegistrationViewModel.SuccessEvent
                // val local2 = SmsCodeVerificationFragment.bindingProperties
                // // Only SubmittedEvent is handled; any other SuccessEvent throws
                // // NoWhenBranchMatchedException, so a new subtype needs its own branch here.
                // if (local1 is RegistrationViewModel.SuccessEvent.SubmittedEvent<*>) {
                //     (local0.viewModel as RegistrationViewModel).emailStepEvents.send(RegistrationViewModel.ScreenState.DoneScreen)
                //     return Unit
                // }
                // else {
                //     throw NoWhenBranchMatchedException()
                // }
                return Unit
            }
        }
    }
}
