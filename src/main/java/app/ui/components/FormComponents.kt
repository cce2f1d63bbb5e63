/*
 * Builds Compose text fields from BasicTextField and the outlined-field decoration; both variants
 * draw borderedBox behind the text as the container. The same interaction source goes to the text
 * field, the decoration and borderedBox, so focus changes restyle the border and the decoration
 * together. outlinedTextField takes a TextFieldValue, shows no label and colours its cursor by
 * error state. basicTextField takes a String with an optional label and placeholder.
 */
@file:JvmName("FormComponents")

package app.ui.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Draws only the container, meaning the animated border and the background. It takes no content,
 * so the decoration box lays the text and label over it.
 */
@Composable
@JvmName("borderedBox")
fun borderedBox(
	isEnable: Boolean,
	isError: Boolean,
	interactionSource: MutableInteractionSource,
	colors: TextFieldColors,
	shape: Shape,
	borderWidth: Dp
) {
	// Recomposes whenever the shared interaction source gains or loses focus, which retargets the
	// border colour below.
	val focused by interactionSource.collectIsFocusedAsState()
	// The checks run in order, so a disabled field ignores error and focus. An enabled field in
	// error keeps the error colour even while focused. Each colour change fades over 150 ms.
	val borderColor by animateColorAsState(
		targetValue = when {
			!isEnable -> colors.disabledIndicatorColor
			isError -> colors.errorIndicatorColor
			focused -> colors.focusedIndicatorColor
			else -> colors.unfocusedIndicatorColor
		},
		animationSpec = tween(durationMillis = 150)
	)
	// With a nonzero borderWidth the edge is drawn in the indicator colour, while
	// focusedContainerColor fills the whole shape as background.
	Box(
		modifier = Modifier
			.run { if (borderWidth == 0.dp) this else border(borderWidth, SolidColor(borderColor), shape) }
			.background(colors.focusedContainerColor, shape)
	)
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
@JvmName("outlinedTextField")
fun outlinedTextField(
	value: TextFieldValue,
	onValueChange: (TextFieldValue) -> Unit,
	modifier: Modifier,
	isError: Boolean,
	enabled: Boolean,
	singleLine: Boolean,
	visualTransformation: VisualTransformation = VisualTransformation.None,
	keyboardOptions: KeyboardOptions,
	keyboardActions: KeyboardActions,
	textStyle: TextStyle,
	shape: RoundedCornerShape,
	borderWidth: Dp,
	colors: TextFieldColors,
	interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
	// maxLines follows singleLine: one line when it is set, otherwise unlimited. The default
	// interaction source is remembered at the call site, so focus state survives recomposition.
	BasicTextField(
		value = value,
		onValueChange = onValueChange,
		modifier = modifier.defaultMinSize(OutlinedTextFieldDefaults.MinWidth, OutlinedTextFieldDefaults.MinHeight),
		enabled = enabled,
		textStyle = textStyle,
		keyboardOptions = keyboardOptions,
		keyboardActions = keyboardActions,
		singleLine = singleLine,
		maxLines = if (singleLine) 1 else Int.MAX_VALUE,
		visualTransformation = visualTransformation,
		interactionSource = interactionSource,
		cursorBrush = SolidColor(if (isError) colors.errorCursorColor else colors.cursorColor),
		decorationBox = { innerTextField ->
			OutlinedTextFieldDefaults.DecorationBox(
				value = value.text,
				innerTextField = innerTextField,
				enabled = enabled,
				singleLine = singleLine,
				visualTransformation = visualTransformation,
				interactionSource = interactionSource,
				isError = isError,
				colors = colors,
				container = {
					borderedBox(enabled, isError, interactionSource, colors, shape, borderWidth)
				}
			)
		}
	)
}

/**
 * Unlike outlinedTextField, maxLines is its own parameter and the cursor uses the default brush.
 * The default shape RoundedCornerShape(8) takes a percent, so a 56 dp tall field gets corners of
 * about 4.5 dp.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@JvmName("basicTextField")
fun basicTextField(
	value: String,
	onValueChange: (String) -> Unit,
	modifier: Modifier,
	label: (@Composable () -> Unit)?,
	placeholder: (@Composable () -> Unit)?,
	isError: Boolean,
	enabled: Boolean = true,
	singleLine: Boolean,
	visualTransformation: VisualTransformation = VisualTransformation.None,
	keyboardOptions: KeyboardOptions,
	keyboardActions: KeyboardActions = KeyboardActions.Default,
	textStyle: TextStyle = LocalTextStyle.current,
	shape: Shape = RoundedCornerShape(8),
	borderWidth: Dp = OutlinedTextFieldDefaults.UnfocusedBorderThickness,
	maxLines: Int = 1,
	colors: TextFieldColors,
	interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
	// The padding comes before defaultMinSize, so the minimum size applies inside the 8 dp label
	// gap. A labelled field is therefore 8 dp taller than an unlabelled one.
	BasicTextField(
		value = value,
		onValueChange = onValueChange,
		// Leaves room above the field for the label
		modifier = (if (label != null) modifier.then(Modifier.padding(top = 8.dp)) else modifier)
			.defaultMinSize(OutlinedTextFieldDefaults.MinWidth, OutlinedTextFieldDefaults.MinHeight),
		enabled = enabled,
		textStyle = textStyle,
		keyboardOptions = keyboardOptions,
		keyboardActions = keyboardActions,
		singleLine = singleLine,
		maxLines = maxLines,
		visualTransformation = visualTransformation,
		interactionSource = interactionSource,
		decorationBox = { innerTextField ->
			OutlinedTextFieldDefaults.DecorationBox(
				value = value,
				innerTextField = innerTextField,
				enabled = enabled,
				singleLine = singleLine,
				visualTransformation = visualTransformation,
				interactionSource = interactionSource,
				isError = isError,
				label = label,
				placeholder = placeholder,
				colors = colors,
				container = {
					borderedBox(enabled, isError, interactionSource, colors, shape, borderWidth)
				}
			)
		},
	)
}
