/*
 * Binds a stored setting to Compose: onChange saves a value and updates state, so readers redraw.
 */
package com.dralenia.home.preferences

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.dralenia.home.preferences2.Preference

class PreferenceAdapter<T>(private val preference: Preference<T>) {
    private val mutableState = mutableStateOf(preference.get())
    val state: State<T> get() = mutableState

    fun onChange(newValue: T) {
        preference.set(newValue)
        mutableState.value = newValue
    }
}

@Composable
fun <T> Preference<T>.getAdapter(): PreferenceAdapter<T> = remember(this) { PreferenceAdapter(this) }
