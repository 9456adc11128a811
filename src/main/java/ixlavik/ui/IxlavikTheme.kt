/*
 * Holds the app's fixed look: spacing, sizes, colours and text styles, each created once in the
 * IxlavikTheme object. It also adds themed text fields that wrap the Material ones with the
 * default text style. Callers reach them as IxlavikTheme.TextField and
 * IxlavikTheme.OutlinedTextField, since both extend the object.
 */
package ixlavik.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import eve.data.types.ShipType

object IxlavikTheme {

    val spacing = Spacing()

    val sizes = Sizes()

    val colors = Colors()

    val textStyles = TextStyles()

    class Spacing {
        val xxsmall = 2.dp
        val xsmall = 4.dp
        val largeish = 12.dp
        val horizontalEdgeMargin = 16.dp
        val verticalEdgeMargin = 12.dp
    }

    class Sizes {
        val defaultSkillSetIcon = 16.dp
        val eveTypeIconSmall = 24.dp
        val maxSnackbarWidth = 600.dp
    }

    class Colors {
        /**
         * Returns the same BaseColors object on every call.
         */
        fun base() = BaseColors
    }

    object BaseColors {
        val warningContent = Color(0xFFE0A000)
        val successContent = Color(0xFF2E9E44)
    }

    class TextStyles {
        val default = TextStyle(fontSize = 14.sp)
        val percentageView = TextStyle(fontSize = 12.sp)
    }
}

@Composable
fun IxlavikTheme.TextField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier,
    readOnly: Boolean,
    label: @Composable () -> Unit,
    placeholder: @Composable () -> Unit,
    singleLine: Boolean
) {
    // Fully qualified, so the call can't resolve to this extension, which has the same name and
    // parameters.
    androidx.compose.material.TextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        readOnly = readOnly,
        textStyle = textStyles.default,
        label = label,
        placeholder = placeholder,
        singleLine = singleLine
    )
}

@Composable
fun IxlavikTheme.OutlinedTextField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier,
    readOnly: Boolean,
    label: @Composable () -> Unit,
    placeholder: @Composable () -> Unit,
    singleLine: Boolean
) {
    androidx.compose.material.OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        readOnly = readOnly,
        textStyle = textStyles.default,
        label = label,
        placeholder = placeholder,
        singleLine = singleLine
    )
}

/**
 * Shortens the two issue labels wherever they follow a space: Caracal Navy Issue becomes Caracal
 * NI and Scythe Fleet Issue becomes Scythe FI. Other names stay as they are.
 */
fun ShipType.shortName() = name
    .replace(" Navy Issue", " NI")
    .replace(" Fleet Issue", " FI")
