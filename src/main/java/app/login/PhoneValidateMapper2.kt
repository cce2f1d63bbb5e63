package app.login

import mapping.mapScreenType
import ru.briverio.login.data.entity.PhoneValidateNetwork
import screen.ScreenType

class PhoneValidateMapper2 : Function1<PhoneValidateNetwork, ScreenType> {
    /**
     * Only nextStep is read. Profile and cache stay untouched here.
     */
    override fun invoke(p1: PhoneValidateNetwork) = mapScreenType(p1.nextStep)
}
