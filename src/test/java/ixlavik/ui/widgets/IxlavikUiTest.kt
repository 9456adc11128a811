/*
 * Renders widgets in headless Compose UI tests and checks them through text, tags, content
 * descriptions, clicks, keys and captured pixels. pixels gives a node's capture as ARGB Ints, and
 * drawnArea reduces that capture to where anything is drawn. These let the tests check colours and
 * shapes that the semantics tree doesn't show. Some tests call lambdas held in
 * ComposableSingletons objects of other files, so those objects and members must keep their names.
 * The consent test changes the shared IxlavikContext settings and restores Undecided when done, so
 * other tests start from the default.
 */
package ixlavik.ui.widgets

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.toPixelMap
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertHeightIsEqualTo
import androidx.compose.ui.test.assertIsFocused
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.assertWidthIsEqualTo
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performKeyInput
import androidx.compose.ui.test.performMouseInput
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.pressKey
import androidx.compose.ui.test.rightClick
import androidx.compose.ui.test.runComposeUiTest
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import compose.widgets.SimpleGrid
import eve.data.types.DroneType
import eve.data.types.ModuleType
import eve.data.types.ShipType
import ixlavik.AnalyticsConsent
import ixlavik.IxlavikContext
import ixlavik.fits.FitHandle
import ixlavik.fitting.RemoteEffect
import ixlavik.fitting.items.DroneGroup
import ixlavik.fitting.items.Module
import ixlavik.tournaments.Composition
import ixlavik.ui.DefaultSkillSet
import ixlavik.ui.Icons
import ixlavik.ui.IxlavikAutoSuggestMenuItemProvider
import ixlavik.ui.IxlavikTheme
import ixlavik.ui.OkCheckmark
import ixlavik.ui.TrackingConsent
import ixlavik.ui.Warning
import ixlavik.ui.fiteditor.AffectingDroneSlotContent
import ixlavik.ui.fiteditor.AffectingModuleSelectorRow
import ixlavik.ui.fiteditor.AffectingModuleSlotContent
import ixlavik.ui.fiteditor.Carousel
import ixlavik.ui.fiteditor.DroneEffectSlotContent
import ixlavik.ui.tournaments.CompositionShipsSelectionModel
import ixlavik.ui.tournaments.EmptyShipSlotRow
import ixlavik.ui.tournaments.ShipSlotActions
import ixlavik.ui.tournaments.ShipSlotRow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

@OptIn(ExperimentalTestApi::class)
class IxlavikUiTest {

    /**
     * Fixed colours that the pixel checks compare against.
     */
    private val colors = PercentageViewColors(Color.Green, Color.Blue, Color.White, Color.Black)

    /**
     * The buffer holds one ARGB Int per pixel, so first() is the top-left pixel and last() is the
     * bottom-right one.
     */
    private fun SemanticsNodeInteraction.pixels() = captureToImage().toPixelMap().buffer

    // Unlike the colours at a shape's edges, where it is drawn is the same in every capture.
    private fun SemanticsNodeInteraction.drawnArea() = pixels().map { it != 0 }

    @Test
    fun percentageViewShowsFractionAsPercentOverFilledBar() = runComposeUiTest {
        setContent {
            Column {
                // 0.256 with 1 decimal shows 25.6%. 10 would be 1000% with 0 decimals, which is
                // more than 999, so it shows >999%.
                PercentageView(0.256f, 1, animate = false, colors = colors, modifier = Modifier.size(100.dp, 20.dp).testTag("bar"))
                PercentageView(10f, 0, animate = false, colors = colors)
            }
        }
        onNodeWithText("25.6%").assertExists()
        onNodeWithText(">999%").assertExists()
        val bar = onNodeWithTag("bar").pixels()
        // Only 25.6% of the 100 dp width is filled, so the top-left pixel has the filled colour
        // and the bottom-right pixel has the unfilled colour.
        assertEquals(colors.filled.toArgb(), bar.first())
        assertEquals(colors.unfilled.toArgb(), bar.last())
    }

    @Test
    fun percentageViewRejectsNaNAndInfinity() {
        for (value in listOf(Float.NaN, Float.POSITIVE_INFINITY)) {
            // The exception thrown while composing escapes runComposeUiTest, so assertThrows sees
            // it.
            val exception = assertThrows(IllegalArgumentException::class.java) {
                runComposeUiTest { setContent { PercentageView(value, 1, colors = colors) } }
            }
            // The message names the value, for example Illegal value: NaN.
            assertEquals("Illegal value: $value", exception.message)
        }
    }

    @Test
    fun itemSelectionTextFieldsAreSingleLineWithFixedLabelAndHandOnTypedText() {
        // Both kinds of field are run through the same checks.
        for (provider in listOf(
            ItemSelectionTextFieldProvider.TextField({ Text("Ship") }, { Text("Name") }),
            ItemSelectionTextFieldProvider.OutlinedTextField({ Text("Ship") }, { Text("Name") })
        )) {
            runComposeUiTest {
                var value by mutableStateOf(TextFieldValue())
                setContent { provider.provide(value, { value = it }, Modifier.testTag("field"), false) }
                onNodeWithText("Ship").assertExists()
                onNodeWithTag("field").performTextInput("Rifter")
                // Pressing Enter after typing leaves the text as Rifter. So the single-line field
                // adds no line break, and the typed text reaches onValueChange.
                onNodeWithTag("field").performKeyInput { pressKey(Key.Enter) }
                assertEquals("Rifter", value.text)
            }
        }
    }

    @Test
    fun suggestionMenuItemShowsContentAndCallsOnClick() = runComposeUiTest {
        var clicked = false
        setContent {
            IxlavikAutoSuggestMenuItemProvider.provideDropdownMenuItem({ clicked = true }, Modifier) { Text("Rifter") }
        }
        onNodeWithText("Rifter").performClick()
        assertTrue(clicked)
    }

    @Test
    fun themedIconsShowAndTrackingConsentFollowsTheSetting() = runComposeUiTest {
        val analytics = IxlavikContext.settings.analytics
        setContent {
            Row {
                Icons.DefaultSkillSet(Modifier.testTag("skills"))
                Icons.Warning(Modifier.testTag("warning"))
                Icons.OkCheckmark(Modifier.testTag("ok"))
                Icons.TrackingConsent()
            }
        }
        // The skill set icon takes its height from the theme size.
        onNodeWithTag("skills").assertHeightIsEqualTo(IxlavikTheme.sizes.defaultSkillSetIcon)
        // The warning and success colours from the theme must appear somewhere in each icon's
        // pixels.
        assertTrue(IxlavikTheme.colors.base().warningContent.toArgb() in onNodeWithTag("warning").pixels())
        assertTrue(IxlavikTheme.colors.base().successContent.toArgb() in onNodeWithTag("ok").pixels())
        // IxlavikContext is a singleton, so the finally block puts the consent back to Undecided
        // even when an assertion fails.
        try {
            // runOnIdle changes the state on the UI thread. The next capture waits until the icon
            // has recomposed.
            runOnIdle { analytics.consent = AnalyticsConsent.Yes }
            val yes = onNodeWithContentDescription("Tracking Consent").drawnArea()
            runOnIdle { analytics.consent = AnalyticsConsent.No }
            // Yes and No must draw icons of different shapes, not just recoloured ones.
            assertNotEquals(yes, onNodeWithContentDescription("Tracking Consent").drawnArea())
        } finally {
            analytics.consent = AnalyticsConsent.Undecided
        }
    }

    @Test
    fun itemSuggestionShowsNameAndNoMatchesOnlyForAnEmptyList() = runComposeUiTest {
        // itemContent and dropdownContent are lambdas held in this object, called here directly.
        val singletons = `ComposableSingletons$ItemSelectionFieldsKt`
        val rifter = ShipType(587, "Rifter")
        setContent {
            Column {
                Row { singletons.itemContent(this, rifter, "Rifter") }
                // A null list shows the menu, an empty list shows No matches instead, and a list
                // with a match shows the menu. Hence there is exactly one No matches and no Menu
                // of 0.
                for (matches in listOf(null, emptyList(), listOf(rifter))) {
                    singletons.dropdownContent(matches) { Text("Menu of ${matches?.size}") }
                }
            }
        }
        onNodeWithText("Rifter").assertExists()
        onAllNodesWithText("No matches").assertCountEquals(1)
        onNodeWithText("Menu of null").assertExists()
        onNodeWithText("Menu of 0").assertDoesNotExist()
        onNodeWithText("Menu of 1").assertExists()
    }

    @Test
    fun smallWidgetContentsShow() = runComposeUiTest {
        // A snackbar message with no action and with empty callbacks.
        val snackbarData = object : SnackbarData {
            override val actionLabel = null
            override val duration = SnackbarDuration.Short
            override val message = "Fit saved"
            override fun dismiss() {}
            override fun performAction() {}
        }
        setContent {
            Column {
                Row(Modifier.testTag("checked")) { `ComposableSingletons$CheckedKt`.checkmarkContent(this, true) }
                Row(Modifier.testTag("unchecked")) { `ComposableSingletons$CheckedKt`.checkmarkContent(this, false) }
                Box(Modifier.testTag("close")) { `ComposableSingletons$CloseableChipKt`.closeIcon() }
                `ComposableSingletons$SearchFieldKt`.searchIcon()
                Box(Modifier.testTag("up")) { `ComposableSingletons$SpinnerKt`.upArrow() }
                `ComposableSingletons$SpinnerKt`.downArrow()
                Row { `ComposableSingletons$SlotRowKt`.textItemContent(this, null, "Hobgoblin I") }
                Box(Modifier.testTag("empty")) { `ComposableSingletons$MenusKt`.emptyContent() }
                `ComposableSingletons$ThreePanelScaffoldKt`.snackbar(snackbarData)
            }
        }
        // The unchecked mark keeps the 24 dp width and differs from the checked one only in what
        // is drawn.
        onNodeWithTag("unchecked").assertWidthIsEqualTo(24.dp)
        assertNotEquals(onNodeWithTag("checked").drawnArea(), onNodeWithTag("unchecked").drawnArea())
        // Close and the spinner arrows are 16 dp, and the empty menu content takes no height.
        onNodeWithTag("close").assertWidthIsEqualTo(16.dp)
        onNodeWithContentDescription("Search").assertExists()
        onNodeWithTag("up").assertHeightIsEqualTo(16.dp)
        onNodeWithText("Hobgoblin I").assertExists()
        onNodeWithTag("empty").assertHeightIsEqualTo(0.dp)
        onNodeWithText("Fit saved").assertExists()
    }

    @Test
    fun remoteEffectRowsShowItemsAndSourceFitAndReachEachCallback() = runComposeUiTest {
        // Every callback appends its name, so the final list checks both which callbacks ran and
        // in what order.
        val calls = mutableListOf<String>()
        val neutralizer = ModuleType(12271, "Heavy Energy Neutralizer II")
        val modules = Carousel(listOf(neutralizer, ModuleType(12263, "Heavy Energy Nosferatu II")))
        val hobgoblin = DroneType(2454, "Hobgoblin I")
        val drones = Carousel(listOf(hobgoblin))
        val effect = RemoteEffect(FitHandle("Bhaalgorn support"))
        setContent {
            // The columns start at 0, 100 and 350 dp.
            SimpleGrid(columnWidths = listOf(100.dp, 250.dp, 150.dp)) {
                row {
                    AffectingModuleSlotContent(
                        this, Module(neutralizer, Module.State.Active), modules, effect,
                        { calls += "primary" }, { calls += "overload" }, { calls += "online" },
                        { calls += "spool-up" }, { calls += "adaptation" }
                    )
                }
                row { AffectingDroneSlotContent(this, DroneGroup(hobgoblin, 5, true), drones, effect) { calls += "drones" } }
                row { DroneEffectSlotContent(this, DroneGroup(hobgoblin, 2, false), drones, effect) { calls += "effect" } }
                row { AffectingModuleSelectorRow(this, modules, { calls += it.name }, { calls += "cancel" }) }
            }
        }
        // The source fit name shows in the module row and in both drone rows, but not in the
        // selector row.
        onAllNodesWithText("Bhaalgorn support").assertCountEquals(3)
        // Clicking Active calls the primary state toggle.
        onNodeWithText("Active").performClick()
        // Each action sits in a menu opened by right-clicking the first node with the module's
        // name, so the calls follow this list's order.
        for (action in listOf("Toggle online", "Toggle overload", "Spool-up cycles…", "Adaptation cycles…")) {
            onAllNodesWithText("Heavy Energy Neutralizer II")[0].performMouseInput { rightClick() }
            onNodeWithText(action).performClick()
        }
        onNodeWithText("5x Hobgoblin I").assertExists()
        // The first toggle belongs to the active group of five and the second to the inactive
        // group of two. Each click reaches its own callback.
        onAllNodes(isToggleable())[0].assertIsOn().performClick()
        onNodeWithText("2x Hobgoblin I").assertExists()
        onAllNodes(isToggleable())[1].assertIsOff().performClick()
        // Choosing a module passes its type, and the test records that type's name.
        onNodeWithText("Heavy Energy Nosferatu II").performClick()
        onNodeWithText("Cancel").performClick()
        assertEquals(
            listOf("primary", "online", "overload", "spool-up", "adaptation", "drones", "effect", "Heavy Energy Nosferatu II", "cancel"),
            calls
        )
    }

    @Test
    fun compositionRowsShowShipsAndSelectAndRemoveThem() = runComposeUiTest {
        val ships = listOf(
            Composition.Ship(ShipType(17843, "Caracal Navy Issue"), FitHandle("Kite")),
            Composition.Ship(ShipType(17726, "Scythe Fleet Issue"), null)
        )
        // Two ships plus a null, which makes an empty third slot.
        val composition = Composition(ships + null)
        val selection = CompositionShipsSelectionModel()
        val removed = mutableListOf<Int>()
        val actions = ShipSlotActions { removed += it }
        setContent {
            SimpleGrid(columnWidths = listOf(200.dp, 100.dp, 60.dp, 300.dp)) {
                // A cost of 42 and an empty reason make a legal row. The second row has no fit, no
                // cost and a reason.
                ShipSlotRow(composition, 0, ships[0], 42, "", selection, actions)
                ShipSlotRow(composition, 1, ships[1], null, "Too many logistics ships", selection, actions)
                EmptyShipSlotRow(composition, 2, selection, actions)
            }
        }
        // clickable merges each row's texts into one node. So the node found by the ship's short
        // name also holds the texts of the other cells.
        val legalRow = onNodeWithText("Caracal NI").assert(hasText("Kite")).assert(hasText("42"))
        val illegalRow = onNodeWithText("Scythe FI").assert(hasText("None")).assert(hasText("-"))
            .assert(hasText("Too many logistics ships"))
        val warning = IxlavikTheme.colors.base().warningContent.toArgb()
        // Only the illegal row shows the Warning icon, so only its pixels hold the warning colour.
        assertFalse(warning in legalRow.pixels())
        assertTrue(warning in illegalRow.pixels())

        val emptyRow = onNodeWithText("Empty slot")
        // While unselected, the row's bottom-right pixel is transparent, 0. Once index 2 is
        // selected, the tint makes it non-zero.
        assertEquals(0, emptyRow.pixels().last())
        runOnIdle { selection.selectedIndex = 2 }
        assertNotEquals(0, emptyRow.pixels().last())

        // A click selects the row and gives it focus, so Delete then reaches it and reports index
        // 0.
        legalRow.performClick().assertIsFocused()
        assertEquals(0, selection.selectedIndex)
        legalRow.performKeyInput { pressKey(Key.Delete) }
        // The test's action only records the index, so the row stays.
        assertEquals(listOf(0), removed)
        // Clicking another row moves the shared selection to it.
        emptyRow.performClick()
        assertEquals(2, selection.selectedIndex)
    }
}
