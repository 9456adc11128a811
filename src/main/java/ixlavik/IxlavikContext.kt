package ixlavik

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

enum class AnalyticsConsent {
    Yes,
    No,
    Undecided
}

object IxlavikContext {

    val settings = Settings()

    class Settings {
        val analytics = Analytics()
    }

    class Analytics {
        // Compose state, so whatever shows the consent follows a change at once.
        var consent by mutableStateOf(AnalyticsConsent.Undecided)
    }
}
