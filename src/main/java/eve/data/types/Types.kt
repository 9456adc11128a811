/*
 * Tells ship, module and drone types apart, each keeping only the id and name of EveItemType.
 */
package eve.data.types

import eve.data.EveItemType

class ShipType(itemId: Int, name: String) : EveItemType(itemId, name)

class ModuleType(itemId: Int, name: String) : EveItemType(itemId, name)

class DroneType(itemId: Int, name: String) : EveItemType(itemId, name)
