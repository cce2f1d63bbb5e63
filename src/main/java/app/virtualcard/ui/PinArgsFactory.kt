package app.virtualcard.ui

class PinArgsFactory {
    companion object {
        // isFromCreate stays true unless bit 4 of flags is set
        @JvmStatic
        fun createPinArgs(flags: Int) = ActionCreateVirtualCardErrorToCreateVirtualCardProgress(
            isFromCreate = (flags and 4) == 0, isFromReissue = false
        )

        /**
         * Takes no flags, unlike createPinArgs.
         */
        @JvmStatic
        fun createDefaultArgs() = ActionCreateVirtualCardErrorToVirtualCardMainFragment()
    }
}
