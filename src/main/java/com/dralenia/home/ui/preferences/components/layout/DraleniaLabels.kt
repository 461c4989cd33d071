/*
 * A settings section's title and its line of help.
 */
package com.dralenia.home.ui.preferences.components.layout

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.dralenia.home.ui.theme.DraleniaTheme

@Composable
fun DraleniaSectionLabel(text: String) {
    // The colour comes from colors(), so it follows system night mode.
    Text(text = text, color = DraleniaTheme.colors().text, style = DraleniaTheme.type.title)
}

@Composable
fun DraleniaHelpLine(text: String) {
    // Same colour source, but dim and smaller than the title.
    Text(text = text, color = DraleniaTheme.colors().dim, style = DraleniaTheme.type.small)
}
