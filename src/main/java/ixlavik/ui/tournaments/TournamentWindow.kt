/*
 * Private composables for the tournament window: a key-shortcuts tooltip filled from
 * COMPOSITION_KEY_SHORTCUTS_TOOLTIP_CONTENTS, and wrappers rendering the shared copy,
 * copy-with-options, share and cross-fit friendly effects icons.
 */
package ixlavik.ui.tournaments

import androidx.compose.runtime.Composable
import ixlavik.ui.Icons
import ixlavik.ui.widgets.KeyShortcutsTooltip

@Composable
private fun CompositionKeyShortcutsTooltip() = KeyShortcutsTooltip(COMPOSITION_KEY_SHORTCUTS_TOOLTIP_CONTENTS)

@Composable
private fun CopyIcon() = Icons.Copy()

@Composable
private fun CopyWithOptionsIcon() = Icons.CopyWithOptions()

@Composable
private fun ShareIcon() = Icons.Share()

@Composable
private fun ApplyCrossFitFriendlyEffectsIcon() = Icons.ApplyCrossFitFriendlyEffects()
