/*
 * Turns a notation string into a chain of nodes by recursive descent: each call takes the first
 * character, builds a node for it and makes the parse of the rest its child, ending with EmptyNode
 * when the source runs out. Bracket and brace characters make no node and only switch the mode
 * passed on: '[' starts argument mode, '{' repeat mode, and ']' or '}' return to plain mode. A
 * backslash keeps the current mode and, through previousSymbol, makes the next character an
 * ordinary symbol. For example "+7 [00]" in plain mode gives groups '+', '7' and ' ', then two
 * digit nodes and EmptyNode.
 */
package parser.notation

class NotationParser constructor(private val customNotations: List<CustomNotation>) {

    fun parse(source: String, isArgument: Boolean, isRepeatable: Boolean, previousSymbol: Char?): NotationNode {
        if (source.isEmpty()) return EmptyNode(null)
        // The source is non-empty here, so first() always has a character.
        val symbol = source.toCharArray().first()
        val next = source.substring(1)
        // Control characters act only when not preceded by a backslash; an escaped one falls out
        // of this when and is handled as an ordinary symbol in the current mode.
        when (symbol) {
            '{' -> {
                if (previousSymbol != '\\') return parse(
                    next,
                    isArgument = false,
                    isRepeatable = true,
                    symbol
                )
            }
            '}' -> {
                if (previousSymbol != '\\') return parse(
                    next,
                    isArgument = false,
                    isRepeatable = false,
                    symbol
                )
            }
            '[' -> {
                if (previousSymbol != '\\') return parse(
                    next,
                    isArgument = true,
                    isRepeatable = false,
                    symbol
                )
            }
            ']' -> {
                if (previousSymbol != '\\') return parse(
                    next,
                    isArgument = false,
                    isRepeatable = false,
                    symbol
                )
            }
            '\\' -> {
                // A backslash right after another is not an escape and falls through to become a
                // node of its own.
                if (previousSymbol != '\\') {
                    return parse(
                        next,
                        isArgument,
                        isRepeatable,
                        symbol
                    )
                }
            }
        }
        // Inside brackets, '0', 'A' and '_' are a required digit, letter or alphanumeric; '9', 'a'
        // and '-' are the optional ones. A custom notation's character is a required place of its own
        // type. Other symbols end in an exception.
        if (isArgument) {
            // Every branch here nests the parse of the rest except '…', whose node has no child,
            // so text after an ellipsis is never parsed; "[0…]" gives a digit node, then a
            // childless digit node, and ']' is ignored. An escaped bracket here throws unless a
            // custom notation uses it.
            when (symbol) {
                '-' -> return OptionalNode(
                    parse(next, isArgument = true, isRepeatable = false, symbol),
                    OptionalNode.Type.AlphaNumeric()
                )

                '0' -> return NotationNodeFactory(
                    parse(next, isArgument = true, isRepeatable = false, symbol),
                    NotationNodeFactory.Type.Digit()
                )

                '9' -> return OptionalNode(
                    parse(next, isArgument = true, isRepeatable = false, symbol),
                    OptionalNode.Type.Digit()
                )

                'A' -> return NotationNodeFactory(
                    parse(next, isArgument = true, isRepeatable = false, symbol),
                    NotationNodeFactory.Type.Letter()
                )

                '_' -> return NotationNodeFactory(
                    parse(next, isArgument = true, isRepeatable = false, symbol),
                    NotationNodeFactory.Type.AlphaNumeric()
                )

                'a' -> return OptionalNode(
                    parse(next, isArgument = true, isRepeatable = false, symbol),
                    OptionalNode.Type.Letter()
                )

                // The ellipsis repeats the type of the symbol before it
                '…' -> return NotationNodeFactory(
                    when (previousSymbol) {
                        '0', '9' -> NotationNodeFactory.Type.Digit()
                        'a', 'A' -> NotationNodeFactory.Type.Letter()
                        '_', '-' -> NotationNodeFactory.Type.AlphaNumeric()
                        '…' -> NotationNodeFactory.Type.AlphaNumeric()
                        '[' -> NotationNodeFactory.Type.AlphaNumeric()
                        else -> {
                            // Reached when the symbol before '…' is none of the fixed ones: a
                            // matching custom character gives a Custom type, and a null or unknown
                            // one throws.
                            customNotations.forEach {
                                if (previousSymbol != null && previousSymbol == it.character) {
                                    return NotationNodeFactory(NotationNodeFactory.Type.Custom(previousSymbol))
                                }
                            }
                            throw ParserException()
                        }
                    }
                )

                else -> {
                    // Custom characters are checked in list order and the first match wins;
                    // outside brackets they are plain literals.
                    customNotations.forEach {
                        if (symbol == it.character) {
                            return NotationNodeFactory(
                                parse(next, isArgument = true, isRepeatable = false, symbol),
                                NotationNodeFactory.Type.Custom(symbol)
                            )
                        }
                    }
                    throw ParserException()
                }
            }
        }
        // Outside brackets every remaining symbol is literal: inside braces it becomes a
        // RepeatNode that keeps repeat mode for the rest, otherwise a GroupNode.
        if (isRepeatable) {
            return RepeatNode(
                parse(
                    next,
                    isArgument = false,
                    isRepeatable = true,
                    symbol
                ), symbol
            )
        }
        return GroupNode(
            parse(
                next,
                isArgument = false,
                isRepeatable = false,
                symbol
            ), symbol
        )
    }

    class ParserException : Exception()
}
