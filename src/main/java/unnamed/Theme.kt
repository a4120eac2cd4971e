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
 * Only these roles are overridden, and every other role keeps the Material 3 light default from
 * lightColorScheme.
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
 * The constructor requires every role to be set explicitly. Primary and onPrimary match the light
 * scheme.
 */
private val darkColorScheme = ColorScheme(
    primary = colorSecondary,
    onPrimary = colorWhite,
    primaryContainer = ColorDarkTokens.o,
    onPrimaryContainer = ColorDarkTokens.g,
    inversePrimary = ColorDarkTokens.c,
    secondary = ColorDarkTokens.q,
    onSecondary = ColorDarkTokens.h,
    secondaryContainer = ColorDarkTokens.r,
    onSecondaryContainer = ColorDarkTokens.i,
    tertiary = ColorDarkTokens.A,
    onTertiary = ColorDarkTokens.k,
    tertiaryContainer = ColorDarkTokens.B,
    onTertiaryContainer = ColorDarkTokens.l,
    background = colorSuccess,
    onBackground = colorWhite,
    surface = colorSurface,
    onSurface = colorWhite,
    surfaceVariant = ColorDarkTokens.z,
    onSurfaceVariant = ColorDarkTokens.j,
    surfaceTint = colorSecondary,
    inverseSurface = ColorDarkTokens.d,
    inverseOnSurface = ColorDarkTokens.b,
    error = colorTertiary,
    onError = ColorDarkTokens.e,
    errorContainer = ColorDarkTokens.a,
    onErrorContainer = ColorDarkTokens.f,
    outline = ColorDarkTokens.m,
    outlineVariant = ColorDarkTokens.n,
    scrim = ColorDarkTokens.p,
    surfaceBright = ColorDarkTokens.s,
    surfaceContainer = ColorDarkTokens.y,
    surfaceContainerHigh = ColorDarkTokens.t,
    surfaceContainerHighest = ColorDarkTokens.u,
    surfaceContainerLow = ColorDarkTokens.v,
    surfaceContainerLowest = ColorDarkTokens.w,
    surfaceDim = ColorDarkTokens.x
)

/**
 * Dark applies only when the night-mode bits equal UI_MODE_NIGHT_YES, so UI_MODE_NIGHT_UNDEFINED
 * gives the light scheme.
 */
@Composable
fun AppTheme(
    darkTheme: Boolean =
        (LocalConfiguration.current.uiMode and
            Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES,
    content: @Composable () -> Unit
) {
    // Typography is shared by both schemes, so only the colors change with darkTheme.
    androidx.compose.material3.MaterialTheme(
        colorScheme = if (darkTheme) darkColorScheme else lightColorScheme,
        typography = materialTypography,
        content = content
    )
}
