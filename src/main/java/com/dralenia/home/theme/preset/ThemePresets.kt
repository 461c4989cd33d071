/*
 * The built-in theme presets, each with a light and a dark palette.
 */
package com.dralenia.home.theme.preset

import com.android.launcher3.R

/** ARGB colours, as Compose's Color(Long) takes them. */
class ThemePalette(
    val bg: Long,
    val surfaceHigh: Long,
    val primary: Long,
    val tertiary: Long,
    val text: Long,
    val line: Long,
)

/**
 * id is what PreferenceManager2 saves, so renaming an id turns saved choices into unknown ids that
 * fall back to the first preset; light and dark stay private so callers pick one through palette.
 */
class ThemePreset(
    val id: String,
    val nameResourceId: Int,
    val radiusDp: Int,
    private val light: ThemePalette,
    private val dark: ThemePalette,
) {
    /**
     * The parameter dark hides the property, so this.dark is needed to reach the dark palette; for
     * example, palette(true) returns dark and palette(false) returns light.
     */
    fun palette(dark: Boolean): ThemePalette = if (dark) this.dark else light
}

/**
 * Tests resolve names by index and expect seven presets with the first as default, so reordering
 * or adding presets changes which preset is selected on first open.
 */
object ThemePresets {
    /** In display order; the first is the default. */
    val all = listOf(
        ThemePreset(
            "classic", R.string.theme_preset_classic, 20,
            ThemePalette(0xFFF7F7FB, 0xFFE3E4EE, 0xFF3F51B5, 0xFF00897B, 0xFF1B1B21, 0xFFC7C8D3),
            ThemePalette(0xFF15161C, 0xFF2B2D38, 0xFF9FA8FF, 0xFF4DD0C1, 0xFFE4E4EC, 0xFF45475A),
        ),
        ThemePreset(
            "ocean", R.string.theme_preset_ocean, 24,
            ThemePalette(0xFFEEF6FB, 0xFFCFE3F0, 0xFF0277BD, 0xFFFF7043, 0xFF0D2233, 0xFFB5CCDC),
            ThemePalette(0xFF0B1A24, 0xFF1D3445, 0xFF4FC3F7, 0xFFFF8A65, 0xFFDCEBF5, 0xFF2F4B5E),
        ),
        ThemePreset(
            "forest", R.string.theme_preset_forest, 16,
            ThemePalette(0xFFF2F6EE, 0xFFDCE6D2, 0xFF2E7D32, 0xFF8D6E63, 0xFF17241A, 0xFFBFCDB4),
            ThemePalette(0xFF111A12, 0xFF26342A, 0xFF81C784, 0xFFBCAAA4, 0xFFE0ECDD, 0xFF3A4B3D),
        ),
        ThemePreset(
            "sunset", R.string.theme_preset_sunset, 28,
            ThemePalette(0xFFFFF4EC, 0xFFFBDCC8, 0xFFE65100, 0xFFAD1457, 0xFF2B1A10, 0xFFEBC3A8),
            ThemePalette(0xFF1F130D, 0xFF3A241A, 0xFFFFB74D, 0xFFF06292, 0xFFF6E4D8, 0xFF5A3B2C),
        ),
        ThemePreset(
            "orchid", R.string.theme_preset_orchid, 24,
            ThemePalette(0xFFF8F1FA, 0xFFE9D7EF, 0xFF8E24AA, 0xFFF9A825, 0xFF26152B, 0xFFD6BFDE),
            ThemePalette(0xFF1A1020, 0xFF33233B, 0xFFCE93D8, 0xFFFFD54F, 0xFFF0E2F4, 0xFF4F3A58),
        ),
        ThemePreset(
            "graphite", R.string.theme_preset_graphite, 8,
            ThemePalette(0xFFF4F4F4, 0xFFDDDDDD, 0xFF424242, 0xFF0091EA, 0xFF111111, 0xFFBDBDBD),
            ThemePalette(0xFF121212, 0xFF2C2C2C, 0xFFE0E0E0, 0xFF40C4FF, 0xFFEEEEEE, 0xFF424242),
        ),
        ThemePreset(
            "sand", R.string.theme_preset_sand, 12,
            ThemePalette(0xFFFBF6EA, 0xFFEDE2C8, 0xFF8D6E00, 0xFF5D4037, 0xFF2A2418, 0xFFD8CBA8),
            ThemePalette(0xFF1C1810, 0xFF352E20, 0xFFE6C66A, 0xFFBCAAA4, 0xFFF1EAD8, 0xFF52472F),
        ),
    )
}
