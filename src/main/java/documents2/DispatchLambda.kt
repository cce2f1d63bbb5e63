/*
 * Implements a one-argument function whose behaviour is picked by the arity fixed at construction:
 * owner is the object each branch acts on and value is its input. Arities 0 to 5 are short glue.
 * They pass DocumentEvent.Closed or an ErrorReason to a view model, map and cache a product, turn
 * wallet billing into a PaymentDue, or clear input errors on two sign-up forms. Every other arity
 * builds the border drawing for a BorderModifierNode. It sizes the stroke from density and width,
 * asks the shape for an outline and returns a DrawResult that suits the outline kind. Paths,
 * bitmap, canvas and draw params are kept in the node's BorderCache and reused on later calls.
 */
package documents2

import bitmaps.ImageBitmapFactory
import border.BitmapBorderDraw
import border.BorderCache
import border.BorderModifierNode
import border.BorderOffsets
import border.PathBorderDraw
import border.RoundedBorderDraw
import border.SolidBorderDraw
import contentdraw.ContentDrawLambda
import draw.CacheDrawScope
import draw.DrawResult
import drawing.DrawScopeDefaults
import drawscope.DrawParams
import drawscope.DrawStyle
import drawscope.Fill
import drawscope.StrokeStyle
import geometry.PackedOffset
import geometry.RoundRect
import geometry.RoundRectUtils
import graphics.AppColors
import graphics.BlendModeFilter
import graphics.CanvasFactory
import graphics.ImageBitmapHolder
import graphics.Outline
import graphics.PathFactory
import graphics.RenderCanvas
import graphics.RoundRectPaths
import graphics.SolidBrush
import kotlin.jvm.internal.Ref
import ru.briverio.core.entity.ErrorReason
import ru.briverio.login.presentation.signUp.registration.SignUpProfileFragment
import ru.briverio.login.presentation.signUpV2.europe.EuropeRegistrationFragment
import ru.briverio.paymentspol.data.source.remote.models.WalletNetwork
import ru.briverio.service.gift.presentation.GiftViewModel
import ru.briverio.service.phone.data.entity.ProductServiceNetwork
import repository.serviceCategories.ServiceCategoriesRepositoryImpl
import shapedraw.OutlineDrawLambda
import unit.DpUtils
import payment.PaymentDue

/**
 * Each branch casts owner, and often value, to a different type, so an arity paired with the wrong
 * owner fails with ClassCastException when invoked, not when constructed.
 */
public class DispatchLambda(public val arity: Int, public val owner: Any) : (Any?) -> Any? {
    public override fun invoke(value: Any?): Any? {
        when (arity) {
            // value is ignored here; LoadDocumentContinuation passes this instance as the first
            // argument of fold, next to TextDispatchLambda(0), which takes the loaded
            // FileResponse.
            0 -> {
                (owner as DocumentsViewModel).state.j(DocumentsViewModel.DocumentEvent.Closed)
                return Unit
            }
            1 -> {
                (owner as GiftViewModel).errorEvent.j(value as ErrorReason)
                return Unit
            }
            2 -> {
                // The mapped object is cached under its termId and also returned, so a later
                // product with the same termId replaces the earlier cache entry.
                val repository = owner as ServiceCategoriesRepositoryImpl
                val details = repository.homeProductDomainMapper.map(value as ProductServiceNetwork)
                repository.homeCategoryCache.put(details.termId, details)
                return details
            }
            3 -> {
                val billing = (value as WalletNetwork).billing
                val payment: PaymentDue?
                if (billing != null) {
                    val amount = billing.amount
                    val date = billing.date
                    val totalAmount = billing.totalAmount
                    payment = PaymentDue(amount, totalAmount, date)
                } else {
                    payment = null
                }
                return payment
            }
            // Clears the phone field error on any call; value is not read.
            4 -> {
                (owner as SignUpProfileFragment).binding.phoneLayout.setError(null)
                return Unit
            }
            5 -> {
                // The error is cleared before updateNextButtonState runs, so the button state is
                // computed without the old error.
                val fragment = owner as EuropeRegistrationFragment
                fragment.binding.textInputLayout.setError(null)
                fragment.updateNextButtonState()
                return Unit
            }
            else -> {
                // Every arity outside 0 to 5, including negative ones, falls here, so owner must
                // be a BorderModifierNode and value a CacheDrawScope.
                val node = owner as BorderModifierNode
                val scope = value as CacheDrawScope
                val width = node.width
                val drawResult: DrawResult
                // A border is built only when density times width is not negative and the smaller
                // side of the size is positive; otherwise the else branch draws the content alone.
                if (scope.density * width >= 0.0f && PackedOffset.minDimension(scope.cacheParams.size) > 0.0f) {
                    // A width equal to zero still gives a 1-pixel stroke; other widths are scaled
                    // by density and rounded up, so width 1.5 at density 2.0 gives 3.0.
                    val rawStrokeWidth = if (DpUtils.areEqual(node.width, 0.0f)) {
                        1.0f
                    } else {
                        Math.ceil((scope.density * node.width).toDouble()).toFloat()
                    }
                    val minDimension = PackedOffset.minDimension(scope.cacheParams.size)
                    // The stroke is capped at half the smaller side, rounded up: on a 3 by 10 size
                    // the cap is ceil(1.5) = 2, so a raw stroke of 3 becomes 2.
                    val strokeWidth = Math.min(rawStrokeWidth, Math.ceil((minDimension / 2.0f).toDouble()).toFloat())
                    // halfStroke moves a stroke's centre line in from the edge, so a stroke of
                    // strokeWidth drawn at topLeft stays inside the size.
                    val halfStroke = strokeWidth / 2.0f
                    // Two floats packed into one long: x in the high bits, y in the low bits.
                    val topLeft = (halfStroke.toRawBits().toLong() shl 32) or (halfStroke.toRawBits().toLong() and 0xffffffffL)
                    // Width and height each lose one full stroke, half on each side: a 100 by 40
                    // size with stroke 4 gives borderSize 96 by 36 at topLeft (2, 2).
                    val borderWidth = Float.fromBits((scope.cacheParams.size shr 32).toInt()) - strokeWidth
                    val borderHeight = Float.fromBits((scope.cacheParams.size and 0xffffffffL).toInt()) - strokeWidth
                    val borderWidthBits = borderWidth.toRawBits().toLong()
                    val borderSize = (borderHeight.toRawBits().toLong() and 0xffffffffL) or (borderWidthBits shl 32)
                    val doubleStroke = strokeWidth * 2.0f
                    // fillArea is true when two strokes do not fit across the smaller side; with
                    // the cap, stroke 2 on a side of 3 gives 4 > 3, so the shape is drawn whole
                    // instead of as a ring.
                    val fillArea = doubleStroke > PackedOffset.minDimension(scope.cacheParams.size)
                    val outline = node.shape.createOutline(scope.cacheParams.size, scope.cacheParams.layoutDirection, scope)
                    drawResult = when (outline) {
                        is Outline.Generic -> {
                            val brush = node.brush
                            val path = outline.path
                            // Too narrow to hollow out, so the whole outline goes to
                            // OutlineDrawLambda and no bitmap is made.
                            if (fillArea) {
                                scope.onDrawWithContent(OutlineDrawLambda(outline, 1, brush))
                            } else {
                                val config: Int
                                val colorFilter: BlendModeFilter?
                                if (brush is SolidBrush) {
                                    val color = AppColors.withAlpha(1.0f, brush.color)
                                    colorFilter = BlendModeFilter(color, 5)
                                    config = 1
                                } else {
                                    colorFilter = null
                                    config = 0
                                }
                                val bounds = path.getBounds()
                                // The cache is created on first need and kept on the node, so
                                // later cache rebuilds reuse its path, bitmap, canvas and draw
                                // params.
                                if (node.cache == null) {
                                    node.cache = BorderCache(0)
                                }
                                val pathCache = node.cache!!
                                var borderPath = pathCache.path
                                if (borderPath == null) {
                                    borderPath = PathFactory.create()
                                    pathCache.path = borderPath
                                }
                                // The reused path is cleared, set to the outline's bounding
                                // rectangle and then combined with the outline path by op with
                                // operation 0, with the result stored in the same path.
                                borderPath.reset()
                                borderPath.addRect(bounds)
                                borderPath.op(borderPath, path, 0)
                                val bitmapRef = Ref.ObjectRef<ImageBitmapHolder>()
                                val right = bounds.right
                                val top = bounds.top
                                val left = bounds.left
                                // The bitmap size is the bounds rounded up to whole pixels and
                                // packed with width high and height low: bounds of 10.2 by 5.5
                                // give an 11 by 6 bitmap.
                                val bitmapWidth = Math.ceil((right - left).toDouble()).toFloat().toInt()
                                val bitmapSize = (Math.ceil((bounds.bottom - top).toDouble()).toFloat().toInt().toLong() and 0xffffffffL) or
                                        (bitmapWidth.toLong() shl 32)
                                val drawCache = node.cache!!
                                val currentBitmap = drawCache.bitmapHolder
                                val currentCanvas = drawCache.canvasHolder
                                // Config 0 is accepted for any requested config.
                                val configMatches = currentBitmap?.config == 0 ||
                                        (currentBitmap != null && config == currentBitmap.config)
                                val imageBitmap: ImageBitmapHolder
                                val canvas: RenderCanvas
                                // The cached bitmap and canvas are reused only if both exist, the
                                // required bounds size fits inside the bitmap and the config matches.
                                // Otherwise a new pair is allocated and cached.
                                if (currentBitmap != null && currentCanvas != null &&
                                    !((bitmapSize shr 32).toInt().toFloat() > currentBitmap.bitmap.width.toFloat()) &&
                                    !((bitmapSize and 0xffffffffL).toInt().toFloat() > currentBitmap.bitmap.height.toFloat()) &&
                                    configMatches
                                ) {
                                    imageBitmap = currentBitmap
                                    canvas = currentCanvas
                                } else {
                                    imageBitmap = ImageBitmapFactory.createImageBitmap(
                                        (bitmapSize shr 32).toInt(),
                                        (bitmapSize and 0xffffffffL).toInt(),
                                        config
                                    )
                                    drawCache.bitmapHolder = imageBitmap
                                    canvas = CanvasFactory.create(imageBitmap)
                                    drawCache.canvasHolder = canvas
                                }
                                // Draw params are created once per cache and shared by later
                                // rebuilds, which is why their state is saved and restored around
                                // this drawing.
                                var drawParams = drawCache.drawParams
                                if (drawParams == null) {
                                    drawParams = DrawParams()
                                    drawCache.drawParams = drawParams
                                }
                                val context = drawParams.context
                                val state = drawParams.state
                                val drawSize = ImageBitmapFactory.toSize(bitmapSize)
                                val layoutDirection = scope.cacheParams.layoutDirection
                                // The state's scope, layout direction, canvas and size are saved
                                // here and restored after drawing, so the shared DrawParams point
                                // at the offscreen canvas only during this block.
                                val previousScope = state.scope
                                val previousLayoutDirection = state.layoutDirection
                                val previousCanvas = state.canvas
                                val previousSize = state.size
                                state.scope = scope
                                state.layoutDirection = layoutDirection
                                state.canvas = canvas
                                state.size = drawSize
                                canvas.save()
                                // Covers the whole bitmap with a black rectangle before either
                                // path is drawn.
                                DrawScopeDefaults.drawRect(drawParams, AppColors.BLACK, drawSize, 0.0f, null, 58)
                                // Translating by minus the bounds origin puts the path's bounds at
                                // the bitmap's (0, 0); the finally block undoes it even if drawing
                                // throws.
                                val translateX = -left
                                val translateY = -top
                                context.transform.translate(translateX, translateY)
                                try {
                                    // The outline is stroked with doubleStroke, so the stroke
                                    // reaches strokeWidth on each side of the path.
                                    DrawScopeDefaults.drawPath(drawParams, outline.path, brush, 0.0f, StrokeStyle(doubleStroke, 0.0f, 0, 0, 30), 52)
                                    val currentWidth = Float.fromBits((context.size shr 32).toInt())
                                    // The scale grows the second drawing by one pixel per axis
                                    // about the centre: a width of 20 gives (20 + 1) / 20 = 1.05;
                                    // it applies only to the combined path, which is drawn without
                                    // a stroke style.
                                    val scaleX = (currentWidth + 1.0f) / Float.fromBits((context.size shr 32).toInt())
                                    val scaleY = (Float.fromBits((context.size and 0xffffffffL).toInt()) + 1.0f) /
                                            Float.fromBits((context.size and 0xffffffffL).toInt())
                                    val center = drawParams.center
                                    val savedSize = context.size
                                    context.canvas.save()
                                    try {
                                        context.transform.scale(scaleX, scaleY, center)
                                        DrawScopeDefaults.drawPath(drawParams, borderPath, brush, 0.0f, null, 28)
                                    } finally {
                                        // Restoring the canvas and size in finally keeps the
                                        // shared context intact if the scaled draw throws.
                                        context.canvas.restore()
                                        context.size = savedSize
                                    }
                                } finally {
                                    context.transform.translate(-translateX, -translateY)
                                }
                                canvas.restore()
                                state.scope = previousScope
                                state.layoutDirection = previousLayoutDirection
                                state.canvas = previousCanvas
                                state.size = previousSize
                                // The finished bitmap goes into an ObjectRef passed to
                                // BitmapBorderDraw together with the bounds, bitmap size and
                                // optional color filter.
                                imageBitmap.prepareToDraw()
                                bitmapRef.element = imageBitmap
                                scope.onDrawWithContent(BitmapBorderDraw(bounds, bitmapRef, bitmapSize, colorFilter))
                            }
                        }
                        is Outline.Rounded -> {
                            val brush = node.brush
                            val roundRect = outline.roundRect
                            // When RoundRectUtils.isSimple holds, only the top-left radius is
                            // passed on, together with the inset offset, inset size and stroke; no
                            // path or cache is used.
                            if (RoundRectUtils.isSimple(roundRect)) {
                                val cornerRadius = roundRect.topLeftRadius
                                val stroke = StrokeStyle(strokeWidth, 0.0f, 0, 0, 30)
                                scope.onDrawWithContent(
                                    RoundedBorderDraw(fillArea, brush, cornerRadius, halfStroke, strokeWidth, topLeft, borderSize, stroke)
                                )
                            } else {
                                // Otherwise the cached path holds the outer rounded rect, and
                                // unless fillArea holds, an inner one inset by strokeWidth is
                                // combined with it by op.
                                if (node.cache == null) {
                                    node.cache = BorderCache(0)
                                }
                                val pathCache = node.cache!!
                                var borderPath = pathCache.path
                                if (borderPath == null) {
                                    borderPath = PathFactory.create()
                                    pathCache.path = borderPath
                                }
                                borderPath.reset()
                                RoundRectPaths.addRoundRect(borderPath, roundRect)
                                if (!fillArea) {
                                    // The inner path is created anew on each call, unlike the
                                    // cached outer path.
                                    val innerPath = PathFactory.create()
                                    // The inner rect runs from strokeWidth to the size minus
                                    // strokeWidth: a width of 100 with stroke 4 spans 4 to 96;
                                    // each corner radius is reduced by BorderOffsets.shrink.
                                    val innerRight = roundRect.width - strokeWidth
                                    val innerBottom = roundRect.height - strokeWidth
                                    val topLeftRadius = BorderOffsets.shrink(strokeWidth, roundRect.topLeftRadius)
                                    val topRightRadius = BorderOffsets.shrink(strokeWidth, roundRect.topRightRadius)
                                    val bottomLeftRadius = BorderOffsets.shrink(strokeWidth, roundRect.bottomLeftRadius)
                                    val bottomRightRadius = BorderOffsets.shrink(strokeWidth, roundRect.bottomRightRadius)
                                    RoundRectPaths.addRoundRect(
                                        innerPath,
                                        RoundRect(
                                            strokeWidth, strokeWidth,
                                            innerRight, innerBottom,
                                            topLeftRadius, topRightRadius,
                                            bottomRightRadius, bottomLeftRadius
                                        )
                                    )
                                    borderPath.op(borderPath, innerPath, 0)
                                }
                                scope.onDrawWithContent(PathBorderDraw(borderPath, brush))
                            }
                        }
                        is Outline.Rectangle -> {
                            val brush = node.brush
                            // With fillArea the whole size is filled from offset 0; otherwise the
                            // inset rect is stroked, for example offset (2, 2) and size 96 by 36
                            // for stroke 4 on 100 by 40.
                            val rectTopLeft = if (fillArea) 0L else topLeft
                            val rectSize = if (fillArea) scope.cacheParams.size else borderSize
                            val style: DrawStyle = if (fillArea) Fill else StrokeStyle(strokeWidth, 0.0f, 0, 0, 30)
                            scope.onDrawWithContent(SolidBorderDraw(brush, rectTopLeft, rectSize, style))
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                } else {
                    // No border is drawn in this case, only the content.
                    drawResult = scope.onDrawWithContent(ContentDrawLambda(1))
                }
                return drawResult
            }
        }
    }
}
