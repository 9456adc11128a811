/*
 * Private composables, each a one-line wrapper that renders a shared Icons entry for a composition
 * list action: import from file, paste, copy, copy with options, share, move up or down, edit,
 * duplicate and delete.
 */
package ixlavik.ui.tournaments

import androidx.compose.runtime.Composable
import ixlavik.ui.Icons

@Composable
private fun ImportFromFileIcon() = Icons.ImportFromFile()

@Composable
private fun PasteIcon() = Icons.Paste()

@Composable
private fun CopyIcon() = Icons.Copy()

@Composable
private fun CopyWithOptionsIcon() = Icons.CopyWithOptions()

@Composable
private fun ShareIcon() = Icons.Share()

@Composable
private fun MoveUpIcon() = Icons.MoveUp()

@Composable
private fun MoveDownIcon() = Icons.MoveDown()

@Composable
private fun EditIcon() = Icons.Edit()

@Composable
private fun DuplicateIcon() = Icons.Duplicate()

@Composable
private fun DeleteIcon() = Icons.Delete()
