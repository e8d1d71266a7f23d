package com.relax.game.utils.util

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's key-value store: one SharedPreferences file. A key holds one value, the last put;
 * a read of another type than the stored one gives the default.
 */
class KVUtil private constructor(private val prefs: SharedPreferences) {

    fun getString(key: String, def: String): String? = prefs.all[key] as? String ?: def

    fun putString(key: String, value: String) {
        prefs.edit().putString(key, value).apply()
    }

    fun getInt(key: String, def: Int): Int = prefs.all[key] as? Int ?: def

    fun putInt(key: String, value: Int) {
        prefs.edit().putInt(key, value).apply()
    }

    fun getBoolean(key: String, def: Boolean): Boolean = prefs.all[key] as? Boolean ?: def

    fun putBoolean(key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }

    companion object {
        fun getInstance(context: Context): KVUtil =
            KVUtil(context.applicationContext.getSharedPreferences("kv", Context.MODE_PRIVATE))
    }
}
