/*
 * Holds one shared, nullable SharedPreferences that other code reads through this singleton.
 */
package prefs

import android.content.SharedPreferences

object PreferenceStore {
    var preferences: SharedPreferences? = null
}
