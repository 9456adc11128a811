/*
 * Gathers every icon the UI uses into one object, each a composable that draws a Material outlined
 * icon picked through style. Every icon except Search passes no content description, so those
 * icons are decorative and can't be found by description. Search takes its description from the
 * caller. Item types have no artwork and get a coloured square instead.
 */
package ixlavik.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material.Icon
import androidx.compose.material.icons.outlined.Add
import androidx.compose.material.icons.outlined.ArrowDownward
import androidx.compose.material.icons.outlined.ArrowUpward
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material.icons.outlined.ContentCopy
import androidx.compose.material.icons.outlined.ContentPaste
import androidx.compose.material.icons.outlined.ControlPointDuplicate
import androidx.compose.material.icons.outlined.CopyAll
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material.icons.outlined.Edit
import androidx.compose.material.icons.outlined.FileOpen
import androidx.compose.material.icons.outlined.Groups
import androidx.compose.material.icons.outlined.Remove
import androidx.compose.material.icons.outlined.Search
import androidx.compose.material.icons.outlined.Share
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import eve.data.EveItemType

object Icons {

    /**
     * Fully qualified because this object is also named Icons. The imported icon properties belong
     * to the Outlined set, so moving style to another set also means changing those imports.
     */
    val style = androidx.compose.material.icons.Icons.Outlined

    @Composable
    fun Add(modifier: Modifier = Modifier) = Icon(style.Add, null, modifier)

    @Composable
    fun Remove(modifier: Modifier = Modifier) = Icon(style.Remove, null, modifier)

    @Composable
    fun ImportFromFile(modifier: Modifier = Modifier) = Icon(style.FileOpen, null, modifier)

    @Composable
    fun Paste(modifier: Modifier = Modifier) = Icon(style.ContentPaste, null, modifier)

    @Composable
    fun Copy(modifier: Modifier = Modifier) = Icon(style.ContentCopy, null, modifier)

    @Composable
    fun CopyWithOptions(modifier: Modifier = Modifier) = Icon(style.CopyAll, null, modifier)

    @Composable
    fun Share(modifier: Modifier = Modifier) = Icon(style.Share, null, modifier)

    @Composable
    fun MoveUp(modifier: Modifier = Modifier) = Icon(style.ArrowUpward, null, modifier)

    @Composable
    fun MoveDown(modifier: Modifier = Modifier) = Icon(style.ArrowDownward, null, modifier)

    @Composable
    fun Edit(modifier: Modifier = Modifier) = Icon(style.Edit, null, modifier)

    @Composable
    fun Duplicate(modifier: Modifier = Modifier) = Icon(style.ControlPointDuplicate, null, modifier)

    @Composable
    fun Delete(modifier: Modifier = Modifier) = Icon(style.Delete, null, modifier)

    @Composable
    fun ApplyCrossFitFriendlyEffects(modifier: Modifier = Modifier) = Icon(style.Groups, null, modifier)

    @Composable
    fun Close(modifier: Modifier = Modifier) = Icon(style.Close, null, modifier)

    /**
     * The only icon here with a content description, which the caller must pass, even if it is
     * null.
     */
    @Composable
    fun Search(contentDescription: String?, modifier: Modifier = Modifier) = Icon(style.Search, contentDescription, modifier)

    // The game's icon art is not in the project: a placeholder square, coloured by the item id.
    @Composable
    fun EveItemType(itemType: EveItemType, modifier: Modifier = Modifier) {
        // Example: item id 587 gives 587 * 47 = 27589, and 27589 mod 360 = 229. floorMod keeps the
        // hue in 0 to 359 even when the product is negative or overflows Int.
        val hue = Math.floorMod(itemType.itemId * 47, 360).toFloat()
        // The Box has no content, so its size comes from the modifier alone. Without a size it
        // draws nothing.
        Box(modifier.background(Color.hsv(hue, saturation = 0.6f, value = 0.8f)))
    }
}
