/*
 * Extends the provider's companion with two factories. Each returns an anonymous provider that
 * renders one themed text field, either filled or outlined. On every call to provide, the caller
 * passes the value, change callback, modifier and read-only flag. Label and placeholder are
 * captured once, when the factory is called, and input is always single-line.
 */
package ixlavik.ui.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import ixlavik.ui.OutlinedTextField
import ixlavik.ui.TextField
import ixlavik.ui.IxlavikTheme

/**
 * Returns a provider of single-line themed text fields.
 */
fun ItemSelectionTextFieldProvider.Companion.TextField(
    label: @Composable () -> Unit,
    placeholder: @Composable () -> Unit
): ItemSelectionTextFieldProvider = object : ItemSelectionTextFieldProvider {

    @Composable
    override fun provide(
        value: TextFieldValue,
        onValueChange: (TextFieldValue) -> Unit,
        modifier: Modifier,
        readOnly: Boolean
    ) {
        // Label and placeholder come from the factory's arguments, so every field drawn by one
        // provider shows the same ones.
        IxlavikTheme.TextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier,
            readOnly = readOnly,
            label = label,
            placeholder = placeholder,
            singleLine = true
        )
    }
}

/**
 * Returns a provider of single-line themed outlined text fields.
 */
fun ItemSelectionTextFieldProvider.Companion.OutlinedTextField(
    label: @Composable () -> Unit,
    placeholder: @Composable () -> Unit
): ItemSelectionTextFieldProvider = object : ItemSelectionTextFieldProvider {

    @Composable
    override fun provide(
        value: TextFieldValue,
        onValueChange: (TextFieldValue) -> Unit,
        modifier: Modifier,
        readOnly: Boolean
    ) {
        // Forwards the same arguments as the filled variant; only the themed field's style
        // differs.
        IxlavikTheme.OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier,
            readOnly = readOnly,
            label = label,
            placeholder = placeholder,
            singleLine = true
        )
    }
}
