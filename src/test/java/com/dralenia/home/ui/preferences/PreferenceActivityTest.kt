/*
 * Robolectric tests that launch the settings activity and check the theme preset tiles through
 * their shown text: the default on first open, a tap that saves and survives a relaunch, and the
 * dark palette under night mode. Tile names come from ThemePresets.all in list order, so each
 * index here matches that list.
 */
package com.dralenia.home.ui.preferences

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.android.launcher3.R
import com.dralenia.home.theme.preset.ThemePresets
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class PreferenceActivityTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Context>()
    private val names = ThemePresets.all.map { app.getString(it.nameResourceId) }

    private fun open() = ActivityScenario.launch(PreferenceActivity::class.java)

    /**
     * Only the tile at index may be selected, and the selected text formatted with its name must
     * exist; index 1, for example, expects only the second preset to be selected.
     */
    private fun assertShowsSelected(index: Int) {
        names.forEachIndexed { i, name ->
            val tile = rule.onNodeWithText(name)
            if (i == index) tile.assertIsSelected() else tile.assertIsNotSelected()
        }
        rule.onNodeWithText(app.getString(R.string.theme_preset_selected, names[index])).assertExists()
    }

    @Test
    fun opensWithTheWholeGridAndTheDefaultSelected() {
        open()
        rule.onNodeWithText(app.getString(R.string.theme_preset_label)).assertExists()
        rule.onNodeWithText(app.getString(R.string.theme_preset_help)).assertExists()
        assertEquals(7, names.size)
        assertShowsSelected(0)
        // Tile 6 is the last preset, so matching its width to tile 0's checks that the final tile
        // is not widened.
        val lastRowTile = rule.onNodeWithText(names[6]).fetchSemanticsNode().boundsInWindow
        assertEquals(rule.onNodeWithText(names[0]).fetchSemanticsNode().boundsInWindow.width, lastRowTile.width)
    }

    @Test
    fun unknownStoredIdShowsTheDefaultAndATapSavesRedrawsAndSurvivesReopening() {
        // commit() writes before the activity launches, and get falls back to the first preset for
        // this id.
        app.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit().putString("theme_preset", "retired").commit()
        // use closes the first activity, so the second open builds a new adapter that reads the
        // saved id from SharedPreferences.
        open().use {
            assertShowsSelected(0)
            rule.onNodeWithText(names[1]).performClick()
            assertShowsSelected(1)
        }
        open()
        assertShowsSelected(1)
    }

    @Test
    @Config(qualifiers = "night")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun nightModeShowsTheDarkPalettes() {
        val scenario = open()
        val center = rule.onNodeWithText(names[0]).fetchSemanticsNode().boundsInWindow.center
        scenario.onActivity {
            // captureToImage hangs under Robolectric, so the window is drawn here.
            val view = it.window.decorView
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            // The tile's centre pixel must be the first preset's dark bg; toInt() keeps the low 32
            // bits, the ARGB int that getPixel returns.
            assertEquals(ThemePresets.all[0].palette(true).bg.toInt(), bitmap.getPixel(center.x.toInt(), center.y.toInt()))
        }
    }
}
