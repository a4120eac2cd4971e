package ui.draw

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

public const val DEFAULT_FLAGS = 0

/**
 * Shrinks each axis by the offset: Size(100f, 50f) minus Offset(10f, 20f) gives Size(90f, 30f).
 * drawBrushRect uses this as its default size, so a rect starting at topLeft ends at the scope's
 * bottom-right corner. An offset larger than the size gives a negative width or height.
 */
public inline fun Size.sizeMinusOffset(offset: Offset): Size = Size(width - offset.x, height - offset.y)

/**
 * Draws a circle with the given center and radius, filled with the given color.
 */
public inline fun DrawScope.drawCircleAtCenter(radius: Float, color: Color, center: Offset = this.center): Unit = drawCircle(
	color = color,
	radius = radius,
	center = center,
	alpha = 1.0f,
	style = Fill
)

/**
 * Draws a bitmap at the origin of the [DrawScope] with the given source region and dstSize.
 */
public inline fun DrawScope.drawBitmapImage(
	image: ImageBitmap,
	srcOffset: IntOffset = IntOffset.Zero,
	srcSize: IntSize,
	dstSize: IntSize = srcSize,
	alpha: Float = 1.0f,
	style: DrawStyle = Fill,
	colorFilter: ColorFilter?,
	blendMode: BlendMode = BlendMode.SrcOver,
	filterQuality: FilterQuality = FilterQuality.Low
): Unit = drawImage(
	image = image,
	srcOffset = srcOffset,
	srcSize = srcSize,
	dstOffset = IntOffset.Zero,
	dstSize = dstSize,
	alpha = alpha,
	style = style,
	colorFilter = colorFilter,
	blendMode = blendMode,
	filterQuality = filterQuality
)

/**
 * Draws a path in the [DrawScope] with the given brush.
 */
public inline fun DrawScope.drawPathWithBrush(
	path: Path,
	brush: Brush,
	alpha: Float = 1.0f,
	style: DrawStyle = Fill
): Unit = drawPath(
	path = path,
	brush = brush,
	alpha = alpha,
	style = style
)

/**
 * Draws a rect in the [DrawScope] with the given brush.
 */
public inline fun DrawScope.drawBrushRect(
	brush: Brush,
	topLeft: Offset = Offset.Zero,
	size: Size = this.size.sizeMinusOffset(offset = topLeft),
	alpha: Float = 1.0f,
	style: DrawStyle = Fill
): Unit = drawRect(
	brush = brush,
	topLeft = topLeft,
	size = size,
	alpha = alpha,
	style = style
)

/**
 * Draws a rect at the origin of the [DrawScope] with the given color.
 */
public inline fun DrawScope.drawColorRect(
	alpha: Float = 1.0f,
	color: Color,
	size: Size = this.size.sizeMinusOffset(offset = Offset.Zero),
	blendMode: BlendMode = BlendMode.SrcOver,
): Unit = drawRect(
	color = color,
	topLeft = Offset.Zero,
	size = size,
	alpha = alpha,
	style = Fill,
	blendMode = blendMode
)
