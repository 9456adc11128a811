package eve.data

import java.util.Locale

open class EveItemType(val itemId: Int, val name: String)

// 0.256 with 1 decimal is "25.6%", with a dot whatever the default locale.
fun Double.fractionAsPercentage(decimals: Int): String =
    String.format(Locale.ROOT, "%.${decimals}f%%", this * 100)
