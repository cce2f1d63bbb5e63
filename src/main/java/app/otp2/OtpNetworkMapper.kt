package app.otp2

import app.otp.OtpCode
import ru.briverio.otp.data.entity.OtpNetwork

/**
 * Only the code is carried into the network entity.
 */
fun OtpCode.toNetwork(): OtpNetwork = OtpNetwork(
    code,
)

/** The OTP mapper that VirtualCardRepositoryImpl takes (ChatViewModelFactory builds a new one for each repository); no caller reads a member. */
class OtpNetworkMapper
