/*
 * Renders a settings grid for picking one of the built-in theme presets and saves the choice.
 * ThemePresetPreference reads the current preset from a preference adapter and lays out
 * ThemePresets.all three per row. Each tile gets that preset's palette for the current light or
 * dark mode. A tap on a tile calls adapter.onChange, and the grid and footer then draw from the
 * adapter's new state value. Each tile shows three Swatch dots and the preset's localized name
 * from name.
 */
package com.dralenia.home.ui.preferences.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.android.launcher3.R
import com.dralenia.home.preferences.getAdapter
import com.dralenia.home.preferences2.preferenceManager2
import com.dralenia.home.theme.preset.ThemePalette
import com.dralenia.home.theme.preset.ThemePreset
import com.dralenia.home.theme.preset.ThemePresets
import com.dralenia.home.ui.preferences.components.layout.DraleniaHelpLine
import com.dralenia.home.ui.preferences.components.layout.DraleniaSectionLabel
import com.dralenia.home.ui.theme.DraleniaTheme
import com.dralenia.home.ui.theme.isSelectedThemeDark

/**
 * Grid for selecting one of the built-in theme presets.
 */
@Composable
fun ThemePresetPreference(modifier: Modifier = Modifier) {
    val preferenceManager = preferenceManager2()
    val adapter = preferenceManager.themePreset.getAdapter()
    // The current preset is read from the adapter's state, and tiles match it by id rather than by
    // object equality.
    val selected = adapter.state.value
    // This decides which palette variant every tile previews, so the grid follows the active light
    // or dark mode.
    val dark = isSelectedThemeDark()
    val colors = DraleniaTheme.colors()

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        DraleniaSectionLabel(text = stringResource(R.string.theme_preset_label))
        Spacer(modifier = Modifier.height(6.dp))
        DraleniaHelpLine(text = stringResource(R.string.theme_preset_help))
        Spacer(modifier = Modifier.height(12.dp))

        // Three tiles per row; short rows are padded with weighted spacers.
        ThemePresets.all.chunked(3).forEachIndexed { rowIndex, rowPresets ->
            if (rowIndex > 0) {
                // The gap goes only between rows, so the first row sits right under the help line.
                Spacer(modifier = Modifier.height(8.dp))
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // Every tile has weight 1f, so the tiles in a row split the width left after the
                // 8dp gaps equally.
                rowPresets.forEach { preset ->
                    ThemePresetTile(
                        preset = preset,
                        palette = preset.palette(dark),
                        selected = preset.id == selected.id,
                        onClick = {
                            adapter.onChange(preset)
                        },
                        modifier = Modifier.weight(1f),
                    )
                }
                // With seven presets, chunked gives rows of 3, 3 and 1. The last row gets two
                // spacers, so its single tile keeps a third of the width instead of stretching
                // across. A full row gets zero spacers.
                repeat(3 - rowPresets.size) { Spacer(modifier = Modifier.weight(1f)) }
            }
        }

        Spacer(modifier = Modifier.height(4.dp))
        // The footer repeats the selected preset's name through a format string.
        Text(
            text = stringResource(R.string.theme_preset_selected, name(selected)),
            color = colors.dim,
            style = DraleniaTheme.type.small,
        )
    }
}

@Composable
private fun ThemePresetTile(
    preset: ThemePreset,
    palette: ThemePalette,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The corner radius follows the preset's own radiusDp scaled by 0.8, so a radius of 20 gives
    // 16dp corners.
    val tileShape = RoundedCornerShape((preset.radiusDp * 0.8f).dp)

    // Clip comes before background, so the fill stays inside the rounded shape. Clickable comes
    // before padding, so the whole tile, padding included, takes the tap.
    Box(
        modifier = modifier
            .heightIn(min = 84.dp)
            .clip(tileShape)
            .background(Color(palette.bg))
            .border(
                width = if (selected) 2.dp else 1.dp,
                color = if (selected) Color(palette.primary) else Color(palette.line),
                shape = tileShape,
            )
            .clickable(
                role = Role.RadioButton,
                onClick = onClick,
            )
            .padding(10.dp)
            .semantics {
                // Together with Role.RadioButton, this lets accessibility services read each tile
                // as a selected or unselected option.
                this.selected = selected
            },
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(5.dp),
                verticalAlignment = Alignment.Top,
            ) {
                Swatch(Color(palette.primary))
                Swatch(Color(palette.surfaceHigh))
                Swatch(Color(palette.tertiary))
            }

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Weight 1f leaves room for the check icon, and long names are cut to one line
                // with an ellipsis.
                Text(
                    text = name(preset),
                    modifier = Modifier.weight(1f),
                    color = Color(palette.text),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = DraleniaTheme.type.small,
                )
                if (selected) {
                    // The icon has no description because the selected state is already given
                    // through the tile's semantics.
                    Icon(
                        imageVector = Icons.Rounded.Check,
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = Color(palette.primary),
                    )
                }
            }
        }
    }
}

/**
 * Draws a 14dp colour dot with a faint white outline, so a dot whose colour matches the tile
 * background still shows an edge.
 */
@Composable
private fun Swatch(color: Color) {
    Box(
        modifier = Modifier
            .size(14.dp)
            .clip(CircleShape)
            .background(color)
            .border(
                width = 1.dp,
                color = Color.White.copy(alpha = 0.24f),
                shape = CircleShape,
            ),
    )
}

/**
 * This is composable because stringResource reads resources from the current composition.
 */
@Composable
private fun name(preset: ThemePreset): String = stringResource(preset.nameResourceId)
