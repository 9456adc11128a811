/*
 * Lets a selection widget get its text field drawn without fixing how that field looks.
 */
package ixlavik.ui.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue

interface ItemSelectionTextFieldProvider {

    @Composable
    fun provide(
        value: TextFieldValue,
        onValueChange: (TextFieldValue) -> Unit,
        modifier: Modifier,
        readOnly: Boolean
    )

    /**
     * Left empty so factories can attach to it as extensions.
     */
    companion object
}
