/*
 * Opens a desktop window that shows a sample of the UI widgets: percentage bars, two item
 * selection text fields, themed icons with a button that cycles the analytics consent, and a
 * suggestions menu that is always open. Both text fields read and write one remembered
 * TextFieldValue, so typing in either one shows in both.
 */
package ixlavik

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Button
import androidx.compose.material.DropdownMenu
import androidx.compose.material.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties
import androidx.compose.ui.window.Window
import androidx.compose.ui.window.application
import ixlavik.ui.DefaultSkillSet
import ixlavik.ui.Icons
import ixlavik.ui.IxlavikAutoSuggestMenuItemProvider
import ixlavik.ui.IxlavikTheme
import ixlavik.ui.OkCheckmark
import ixlavik.ui.TrackingConsent
import ixlavik.ui.Warning
import ixlavik.ui.edgeMargins
import ixlavik.ui.widgets.ItemSelectionTextFieldProvider
import ixlavik.ui.widgets.OutlinedTextField
import ixlavik.ui.widgets.PercentageView
import ixlavik.ui.widgets.PercentageViewColors
import ixlavik.ui.widgets.TextField

/**
 * Closing the window calls exitApplication, which ends the application block and with it main.
 */
fun main() = application {
    Window(onCloseRequest = ::exitApplication, title = "Ixlavik UI example") {
        Column(Modifier.padding(IxlavikTheme.spacing.edgeMargins)) {
            val colors = PercentageViewColors(Color(0xFF2E7D32), Color.DarkGray, Color.White, Color.Black)
            // One bar per value, including one above 1, each 200 dp wide with one decimal.
            for (value in listOf(0.256f, 0.9f, 1.5f)) {
                PercentageView(value, decimals = 1, colors = colors, modifier = Modifier.width(200.dp))
            }

            var text by remember { mutableStateOf(TextFieldValue()) }
            ItemSelectionTextFieldProvider.TextField(label = { Text("Ship") }, placeholder = { Text("Rifter") })
                .provide(text, { text = it }, Modifier, readOnly = false)
            ItemSelectionTextFieldProvider.OutlinedTextField(label = { Text("Module") }, placeholder = { Text("Warp Disruptor II") })
                .provide(text, { text = it }, Modifier, readOnly = false)

            Row {
                Icons.DefaultSkillSet()
                Icons.Warning()
                Icons.OkCheckmark()
                Icons.TrackingConsent()
                val analytics = IxlavikContext.settings.analytics
                // Steps to the next consent by ordinal and wraps after the last one: from
                // Undecided, ordinal 2, (2 + 1) % 3 gives 0, which is Yes. Because consent is
                // Compose state, the button text follows each change.
                Button(onClick = { analytics.consent = AnalyticsConsent.entries[(analytics.consent.ordinal + 1) % AnalyticsConsent.entries.size] }) {
                    Text("Consent: ${analytics.consent}")
                }
            }

            // The Box gives the menu an anchor. expanded is always true and dismissal is ignored,
            // so the menu never closes.
            Box {
                Text("Suggestions")
                // Not focusable, so that the button stays clickable while the menu is open.
                DropdownMenu(expanded = true, onDismissRequest = {}, properties = PopupProperties(focusable = false)) {
                    for (name in listOf("Rifter", "Merlin")) {
                        // Each item gets an empty click handler, so clicking a suggestion has no
                        // effect here.
                        IxlavikAutoSuggestMenuItemProvider.provideDropdownMenuItem({}, Modifier) { Text(name) }
                    }
                }
            }
        }
    }
}
