/*
 * Provides building blocks for menus and grids. SimpleGrid stacks rows in a Column. Each row is a
 * Box, so its cells overlap at one origin, and each cell is shifted right by the summed widths of
 * the columns before it. That way cells line up across rows without measuring each other. A
 * GridRowScope, the only way to place cells, exists only inside GridScope.row, which runs only
 * inside SimpleGrid's content.
 */
package compose.widgets

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Implementations decide how one suggestion item is drawn, given its click handler, modifier and
 * row content.
 */
interface AutoSuggestMenuItemProvider {

    @Composable
    fun provideDropdownMenuItem(
        onClick: () -> Unit,
        modifier: Modifier,
        content: @Composable RowScope.() -> Unit
    )
}

@Composable
fun DropdownMenuItem(
    onClick: () -> Unit,
    modifier: Modifier,
    contentPadding: PaddingValues,
    content: @Composable RowScope.() -> Unit
) {
    // Fully qualified, as an unqualified DropdownMenuItem call with these arguments would resolve
    // to this function itself.
    androidx.compose.material.DropdownMenuItem(
        onClick = onClick,
        modifier = modifier,
        contentPadding = contentPadding,
        content = content
    )
}

@Composable
fun defaultTextItemContent(text: String) {
    Text(
        text = text,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis
    )
}

class GridScope(private val columnWidths: List<Dp>) {

    @Composable
    fun row(
        modifier: Modifier = Modifier,
        content: @Composable GridRowScope.() -> Unit
    ) {
        Box(modifier) {
            GridRowScope().content()
        }
    }

    inner class GridRowScope {

        // Placed by its index, as a row may leave the cells before it empty.
        @Composable
        fun cell(
            cellIndex: Int,
            modifier: Modifier = Modifier,
            content: @Composable () -> Unit
        ) {
            // Example: widths 100, 250 and 150 dp with cellIndex 2 give a 350 dp start padding and
            // a 150 dp width. cellIndex must lie in 0 until columnWidths.size, or the indexing
            // throws.
            Box(
                modifier = Modifier
                    .padding(start = columnWidths.take(cellIndex).fold(0.dp, Dp::plus))
                    .width(columnWidths[cellIndex])
                    .then(modifier),
                contentAlignment = Alignment.CenterStart
            ) {
                content()
            }
        }
    }
}

@Composable
fun SimpleGrid(
    columnWidths: List<Dp>,
    modifier: Modifier = Modifier,
    content: @Composable GridScope.() -> Unit
) {
    Column(modifier) {
        GridScope(columnWidths).content()
    }
}
