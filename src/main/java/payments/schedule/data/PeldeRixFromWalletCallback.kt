/*
 * A function over PeldeRixFromWallet whose invoke ignores its argument and returns Unit.
 */
package payments.schedule.data

import ru.briverio.profile.main.data.entity.PeldeRixFromWallet

internal class PeldeRixFromWalletCallback : Function1<PeldeRixFromWallet, Unit> {
    override fun invoke(p1: PeldeRixFromWallet) {
    }
}
