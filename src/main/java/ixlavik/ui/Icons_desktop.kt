/*
 * Composable extensions on Icons draw outlined material vectors taken from Icons.style, each sized
 * or tinted from IxlavikTheme. TrackingConsent reads the analytics consent from IxlavikContext
 * settings on every composition and shows one of three sentiment faces for it.
 */
package ixlavik.ui

import androidx.compose.foundation.layout.height
import androidx.compose.material.Icon
import androidx.compose.material.icons.outlined.Check
import androidx.compose.material.icons.outlined.SentimentDissatisfied
import androidx.compose.material.icons.outlined.SentimentNeutral
import androidx.compose.material.icons.outlined.SentimentSatisfied
import androidx.compose.material.icons.outlined.Star
import androidx.compose.material.icons.outlined.Warning
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ixlavik.AnalyticsConsent
import ixlavik.IxlavikContext

@Composable
fun Icons.DefaultSkillSet(
    modifier: Modifier = Modifier
) {
    // Only the height comes from the theme, and the null description marks the star as decorative.
    Icon(
        imageVector = Icons.style.Star,
        contentDescription = null,
        modifier = modifier.height(IxlavikTheme.sizes.defaultSkillSetIcon)
    )
}

@Composable
fun Icons.Warning(
    modifier: Modifier = Modifier
) {
    // The positional arguments are image, content description, modifier and tint, so the warning
    // colour from the base palette tints the glyph.
    Icon(
        Icons.style.Warning,
        null,
        modifier,
        IxlavikTheme.colors.base().warningContent
    )
}

@Composable
fun Icons.OkCheckmark(
    modifier: Modifier = Modifier
) {
    Icon(
        Icons.style.Check,
        null,
        modifier,
        IxlavikTheme.colors.base().successContent
    )
}

@Composable
fun Icons.TrackingConsent(
    modifier: Modifier = Modifier
) {
    val consent = IxlavikContext.settings.analytics.consent
    val icon = when (consent) {
        AnalyticsConsent.Yes -> Icons.style.SentimentSatisfied
        AnalyticsConsent.No -> Icons.style.SentimentDissatisfied
        AnalyticsConsent.Undecided -> Icons.style.SentimentNeutral
    }
    // This is the only icon here with a content description, so accessibility services announce
    // it.
    Icon(
        imageVector = icon,
        contentDescription = "Tracking Consent",
        modifier = modifier
    )
}
