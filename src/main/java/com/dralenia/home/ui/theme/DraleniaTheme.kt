/*
 * The settings screen's colours for light and dark mode and its text styles.
 */
package com.dralenia.home.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

class DraleniaColors(val background: Color, val text: Color, val dim: Color)

class DraleniaType(val title: TextStyle, val small: TextStyle)

object DraleniaTheme {
    private val light = DraleniaColors(Color(0xFFFAFAFC), Color(0xFF1B1B1F), Color(0xFF5E5F66))
    private val dark = DraleniaColors(Color(0xFF111114), Color(0xFFE6E6EA), Color(0xFFA9AAB2))

    val type = DraleniaType(
        title = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.SemiBold),
        small = TextStyle(fontSize = 12.sp),
    )

    @Composable
    fun colors(): DraleniaColors = if (isSelectedThemeDark()) dark else light
}

/** Dark mode follows the system's night mode; no setting chooses it. */
@Composable
fun isSelectedThemeDark(): Boolean = isSystemInDarkTheme()
