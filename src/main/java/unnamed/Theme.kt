/*
 * Defines the app's Material 3 theme: a composable picks a dark or light color scheme from the
 * current configuration's night mode unless told otherwise, and applies it with the shared
 * typography. The light scheme sets only a few roles and leaves the rest to lightColorScheme
 * defaults, while the dark scheme spells out every role, taking those not mapped to app colors
 * from ColorDarkTokens. The file-level suppression lets it reach ColorDarkTokens, which is
 * internal to the material3 library.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.res.Configuration
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.material3.tokens.ColorDarkTokens
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import com.mitavik.core.theme.colorBackground
import com.mitavik.core.theme.colorPrimary
import com.mitavik.core.theme.colorSecondary
import com.mitavik.core.theme.colorSuccess
import com.mitavik.core.theme.colorSurface
import com.mitavik.core.theme.colorTertiary
import com.mitavik.core.theme.colorWhite
import com.mitavik.core.theme.materialTypography

/**
 * Primary comes from colorSecondary, as in the dark scheme, so the primary color is the same in
 * both modes.
 */
private val lightColorScheme = lightColorScheme(
    primary = colorSecondary,
    onPrimary = colorWhite,
    background = colorBackground,
    onBackground = colorPrimary,
    surface = colorBackground,
    onSurface = colorPrimary,
    error = colorTertiary
)

/**
 * Built with the ColorScheme constructor directly, so every role must be supplied; background
 * comes from colorSuccess and surfaceTint matches primary.
 */
private val darkColorScheme = ColorScheme(
    primary = colorSecondary,
    onPrimary = colorWhite,
    primaryContainer = ColorDarkTokens.PrimaryContainer,
    onPrimaryContainer = ColorDarkTokens.OnPrimaryContainer,
    inversePrimary = ColorDarkTokens.InversePrimary,
    secondary = ColorDarkTokens.Secondary,
    onSecondary = ColorDarkTokens.OnSecondary,
    secondaryContainer = ColorDarkTokens.SecondaryContainer,
    onSecondaryContainer = ColorDarkTokens.OnSecondaryContainer,
    tertiary = ColorDarkTokens.Tertiary,
    onTertiary = ColorDarkTokens.OnTertiary,
    tertiaryContainer = ColorDarkTokens.TertiaryContainer,
    onTertiaryContainer = ColorDarkTokens.OnTertiaryContainer,
    background = colorSuccess,
    onBackground = colorWhite,
    surface = colorSurface,
    onSurface = colorWhite,
    surfaceVariant = ColorDarkTokens.SurfaceVariant,
    onSurfaceVariant = ColorDarkTokens.OnSurfaceVariant,
    surfaceTint = colorSecondary,
    inverseSurface = ColorDarkTokens.InverseSurface,
    inverseOnSurface = ColorDarkTokens.InverseOnSurface,
    error = colorTertiary,
    onError = ColorDarkTokens.OnError,
    errorContainer = ColorDarkTokens.ErrorContainer,
    onErrorContainer = ColorDarkTokens.OnErrorContainer,
    outline = ColorDarkTokens.Outline,
    outlineVariant = ColorDarkTokens.OutlineVariant,
    scrim = ColorDarkTokens.Scrim,
    surfaceBright = ColorDarkTokens.SurfaceBright,
    surfaceContainer = ColorDarkTokens.SurfaceContainer,
    surfaceContainerHigh = ColorDarkTokens.SurfaceContainerHigh,
    surfaceContainerHighest = ColorDarkTokens.SurfaceContainerHighest,
    surfaceContainerLow = ColorDarkTokens.SurfaceContainerLow,
    surfaceContainerLowest = ColorDarkTokens.SurfaceContainerLowest,
    surfaceDim = ColorDarkTokens.SurfaceDim
)

/**
 * darkTheme defaults to true only when the night bits of uiMode equal UI_MODE_NIGHT_YES;
 * UI_MODE_NIGHT_NO or UI_MODE_NIGHT_UNDEFINED give the light scheme.
 */
@Composable
fun AppTheme(
    darkTheme: Boolean =
        (LocalConfiguration.current.uiMode and
            Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES,
    content: @Composable () -> Unit
) {
    androidx.compose.material3.MaterialTheme(
        colorScheme = if (darkTheme) darkColorScheme else lightColorScheme,
        typography = materialTypography,
        content = content
    )
}
