package parser.notation

/** A node of the tree NotationParser builds from a mask: each node holds the node after it. */
abstract class NotationNode(val child: NotationNode?)

/** The end of the mask. */
class EmptyNode(child: NotationNode?) : NotationNode(child)

/** A literal character of the mask outside brackets. */
class GroupNode(child: NotationNode?, val character: Char) : NotationNode(child)

/** A literal character of the mask inside braces. */
class RepeatNode(child: NotationNode?, val character: Char) : NotationNode(child)

/** A place in brackets that must be filled with a character of its type. */
class NotationNodeFactory(child: NotationNode?, val type: Type) : NotationNode(child) {
    /** The ellipsis: the place repeats its own type. */
    constructor(type: Type) : this(null, type)

    sealed class Type {
        class Digit : Type()
        class Letter : Type()
        class AlphaNumeric : Type()
        class Custom(val character: Char) : Type()
    }
}

/** A place in brackets that may be left out. */
class OptionalNode(child: NotationNode?, val type: Type) : NotationNode(child) {
    sealed class Type {
        class Digit : Type()
        class Letter : Type()
        class AlphaNumeric : Type()
    }
}

/** A mask character defined by the caller (NotationParser's customNotations). */
class CustomNotation(val character: Char)
