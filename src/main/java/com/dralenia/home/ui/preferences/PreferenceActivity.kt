/*
 * The settings screen. Its scrolling column keeps each tile at 84dp instead of filling the screen.
 */
package com.dralenia.home.ui.preferences

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier
import com.dralenia.home.ui.preferences.components.ThemePresetPreference
import com.dralenia.home.ui.theme.DraleniaTheme

class PreferenceActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setContent makes this column the activity's whole content, so its background is what
        // shows behind the settings.
        setContent {
            // background comes before verticalScroll in the chain, so the colour fills the visible
            // area while the children scroll inside it.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(DraleniaTheme.colors().background)
                    .verticalScroll(rememberScrollState()),
            ) {
                ThemePresetPreference()
            }
        }
    }
}
