/*
 * Declares how fit editor slot contents are supplied. Each provider gets the GridRowScope of its
 * row, so it places its own cells by column. It also gets the item data and the callbacks it
 * invokes for user actions. Carousel only carries the list of types offered for a slot.
 */
package ixlavik.ui.fiteditor

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import compose.widgets.GridScope
import eve.data.EveItemType
import eve.data.types.DroneType
import eve.data.types.ModuleType
import ixlavik.fitting.items.DroneGroup
import ixlavik.fitting.items.Module
import ixlavik.ui.Icons
import ixlavik.ui.IxlavikTheme

class Carousel<T>(val items: List<T>)

/**
 * Drone carousels are plain DroneType carousels; the alias adds no type of its own.
 */
typealias CarouselDroneType = DroneType

interface ModuleSlotContentProvider {

    @Composable
    fun content(
        scope: GridScope.GridRowScope,
        module: Module,
        itemId: Int?,
        carousel: Carousel<ModuleType>,
        togglePrimaryState: () -> Unit,
        toggleOverloaded: () -> Unit,
        toggleOnline: () -> Unit,
        showSpoolupCyclesSelector: () -> Unit,
        showAdaptationCyclesSelector: () -> Unit
    )
}

interface DroneSlotContentProvider {

    @Composable
    fun content(
        scope: GridScope.GridRowScope,
        droneGroup: DroneGroup,
        carousel: Carousel<CarouselDroneType>,
        toggleActive: () -> Unit
    )
}

interface ModuleSelectorProvider {

    @Composable
    fun content(
        scope: GridScope.GridRowScope,
        carousel: Carousel<ModuleType>?,
        onModuleSelected: (ModuleType) -> Unit,
        onEditingCancelled: () -> Unit
    )
}

@Composable
fun DefaultSuggestedEveItemTypeIcon(itemType: EveItemType) {
    Icons.EveItemType(itemType, Modifier.size(IxlavikTheme.sizes.eveTypeIconSmall))
}

@Composable
internal fun EveItemTypeRow(itemType: EveItemType, text: String, modifier: Modifier = Modifier) {
    // Centres the 24 dp type icon and the text on one line.
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        DefaultSuggestedEveItemTypeIcon(itemType)
        Text(text)
    }
}
