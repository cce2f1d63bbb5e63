package parser.notation

/** The text a NotationReader walks, with the position it may reach: STATIC lets it reach one step further than DYNAMIC. */
class NotationInput(val text: String, val length: Int, val type: Type) {
    enum class Type { STATIC, DYNAMIC }
}
