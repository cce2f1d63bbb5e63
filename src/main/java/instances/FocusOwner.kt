package instances

/**
 * The one default instance InstanceProvider.getDefaultInstance() hands out.
 */
class FocusOwner private constructor() {
    companion object {
        private val instance = FocusOwner()

        @JvmStatic
        fun getInstance(): FocusOwner = instance
    }
}
