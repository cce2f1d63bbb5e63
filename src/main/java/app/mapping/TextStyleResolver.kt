/*
 * Fills in defaults for every unspecified attribute of a StyleParams and returns a new value. The
 * span part and the line part are rebuilt separately and then combined, while each platformStyle
 * and the lineHeightStyle are passed through unchanged. Unspecified attributes are detected in two
 * ways: by null, or by a sentinel such as a zeroed type field, 16, 0 or Int.MIN_VALUE. Only the
 * two text-direction cases depend on layoutDirection.
 */
package app.mapping

import drawscope.Fill
import font.FontFamily
import font.FontStyleValue
import font.FontSynthesisValue
import font.FontWeightValue
import graphics.Shadow
import intl.PlatformLocales
import style.FloatValue
import style.GeometricTransform
import style.LineBreak
import style.TextDecoration
import style.TextMotion
import style.TextRange
import unit.Direction

/**
 * Returns a copy of [param] in which every unspecified attribute is replaced by its default;
 * content-dependent and unspecified text directions are resolved against [layoutDirection].
 */
fun resolve(param: StyleParams, layoutDirection: Direction): StyleParams {
    // This reads param's span style only; param itself is never modified.
    val paramV1: SpanStyle = param.spanStyle
    // The fallback is passed as a lambda, so TextDefaults.foregroundStyle is read only if
    // provideColor calls it.
    val colorProvider = paramV1.foreground.provideColor { TextDefaults.foregroundStyle }
    // A packed unit value with no type bits set is unspecified.
    val fontSize: Long =
        if ((paramV1.fontSize and 0xff00000000L) == 0L) TextDefaults.fontSize else paramV1.fontSize
    val fontFamily: FontFamily = paramV1.fontFamily ?: FontFamily.Normal
    // When fontWeight is null, the weight is built from 0 rather than left null. The font style
    // falls back to 65535 in the same way.
    val weight: FontWeightValue = FontWeightValue(paramV1.fontWeight?.weight ?: 0)
    val style: FontStyleValue = FontStyleValue(paramV1.fontStyle?.style ?: 65535)
    val synthesis: FontSynthesisValue = paramV1.fontSynthesis ?: FontSynthesisValue.Default
    val fontFeatureSettings: String = paramV1.fontFeatureSettings ?: ""
    val letterSpacing: Long =
        if ((paramV1.letterSpacing and 0xff00000000L) == 0L) TextDefaults.letterSpacing else paramV1.letterSpacing
    val baselineShift: FloatValue = FloatValue(paramV1.baselineShift?.value ?: 0.0f)
    val geometricTransform: GeometricTransform = paramV1.geometricTransform ?: GeometricTransform.None
    // Thanks to the elvis operator, the platform locale source is queried only when the span has
    // no locale list.
    val localeList = paramV1.localeList ?: PlatformLocales.delegate.current()
    // 16 is the packed value of an unspecified color.
    val backgroundColor: Long = if (paramV1.background == 16L) TextDefaults.background else paramV1.background
    val textDecoration: TextDecoration = paramV1.textDecoration ?: TextDecoration.None
    val shadow: Shadow = paramV1.shadow ?: Shadow.None
    // drawStyle falls back to Fill. The span's platformStyle, passed in the constructor above, is
    // copied unchanged.
    val drawStyle = paramV1.drawStyle ?: Fill
    val spanStyle: SpanStyle = SpanStyle(
        colorProvider,
        fontSize,
        fontFamily,
        weight,
        style,
        synthesis,
        fontFeatureSettings,
        letterSpacing,
        baselineShift,
        geometricTransform,
        localeList,
        backgroundColor,
        textDecoration,
        shadow,
        paramV1.platformStyle,
        drawStyle
    )
    // The line style is resolved after the span style. Its fields are independent of the span
    // fields.
    val paramV2Two: LineStyle = param.lineStyle
    var textAlign: Int = paramV2Two.textAlign
    // Int.MIN_VALUE is the unspecified marker and is replaced by 5. Every other alignment is kept.
    if (textAlign == Int.MIN_VALUE) {
        textAlign = 5
    }
    var textDirection: Int = paramV2Two.textDirection
    // Direction 3 is resolved against layoutDirection's ordinal: 0 gives 4 and 1 gives 5. For
    // example, 3 with ordinal 1 becomes 5. Any other ordinal throws NoWhenBranchMatchedException.
    if (textDirection == 3) {
        textDirection = when (layoutDirection.ordinal) {
            0 -> 4
            1 -> 5
            else -> throw NoWhenBranchMatchedException()
        }
    } else if (textDirection == Int.MIN_VALUE) {
        // An unspecified direction, Int.MIN_VALUE, is resolved the same way: ordinal 0 gives 1 and
        // ordinal 1 gives 2. Directions other than 3 and Int.MIN_VALUE pass through unchanged.
        textDirection = when (layoutDirection.ordinal) {
            0 -> 1
            1 -> 2
            else -> throw NoWhenBranchMatchedException()
        }
    }
    val lineHeight: Long =
        if ((paramV2Two.lineHeight and 0xff00000000L) == 0L) LineDefaults.lineHeight else paramV2Two.lineHeight
    val textIndent: TextRange = paramV2Two.textIndent ?: TextRange.None
    // 0 marks an unset line break, which becomes LineBreak.Simple. An unset hyphens value,
    // Int.MIN_VALUE, becomes 1 below.
    val lineBreak: Int = if (paramV2Two.lineBreak == 0) LineBreak.Simple else paramV2Two.lineBreak
    val hyphens: Int = if (paramV2Two.hyphens == Int.MIN_VALUE) 1 else paramV2Two.hyphens
    val textMotion: TextMotion = paramV2Two.textMotion ?: TextMotion.Static
    // lineHeightStyle and the line's platformStyle are copied from the input without change.
    val lineStyle: LineStyle = LineStyle(
        textAlign,
        textDirection,
        lineHeight,
        textIndent,
        paramV2Two.platformStyle,
        paramV2Two.lineHeightStyle,
        lineBreak,
        hyphens,
        textMotion
    )
    // The outer platformStyle is also copied unchanged, so only the span and line styles differ
    // from param.
    return StyleParams(spanStyle, lineStyle, param.platformStyle)
}
