/*
 * The app's settings, kept in its SharedPreferences.
 */
package com.dralenia.home.preferences2

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.dralenia.home.theme.preset.ThemePreset
import com.dralenia.home.theme.preset.ThemePresets
import java.util.WeakHashMap

private const val THEME_PRESET_KEY = "theme_preset"

/** One stored setting: get reads its value, set saves a new one. */
class Preference<T>(val get: () -> T, val set: (T) -> Unit)

class PreferenceManager2(prefs: SharedPreferences) {
    /** Saved under the preset's id; the first preset is the default, also for an unknown id. */
    val themePreset = Preference(
        get = {
            val id = prefs.getString(THEME_PRESET_KEY, null)
            ThemePresets.all.find { it.id == id } ?: ThemePresets.all.first()
        },
        set = { preset: ThemePreset -> prefs.edit().putString(THEME_PRESET_KEY, preset.id).apply() },
    )
}

private val instances = WeakHashMap<Context, PreferenceManager2>()

/** The app's one PreferenceManager2, kept for its application context. */
@Composable
fun preferenceManager2(): PreferenceManager2 {
    val app = LocalContext.current.applicationContext
    return instances.getOrPut(app) {
        PreferenceManager2(app.getSharedPreferences("preferences", Context.MODE_PRIVATE))
    }
}
