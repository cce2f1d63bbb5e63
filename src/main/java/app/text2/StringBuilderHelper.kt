package app.text2

class StringBuilderHelper : Outer.Visitor {
    companion object {
        @JvmStatic
        fun buildString(i: Int, s: String, name: String): String {
            // The result is always s alone; i only sets the initial buffer capacity.
            val sb = StringBuilder(i)
            return sb.append(s).toString()
        }
    }

    override fun dispatch(node: Outer.Node, outer: Outer, flag: Boolean) {
        node.handle(outer)
    }
}
