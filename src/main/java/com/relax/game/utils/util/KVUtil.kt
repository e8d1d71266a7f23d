package com.relax.game.utils.util

import android.content.Context
import android.content.SharedPreferences

/** The app's key-value store: one SharedPreferences file. */
class KVUtil private constructor(private val prefs: SharedPreferences) {

    fun getString(key: String, def: String): String? = prefs.getString(key, def)

    fun putString(key: String, value: String) {
        prefs.edit().putString(key, value).apply()
    }

    fun getInt(key: String, def: Int): Int = prefs.getInt(key, def)

    fun putInt(key: String, value: Int) {
        prefs.edit().putInt(key, value).apply()
    }

    companion object {
        fun getInstance(context: Context): KVUtil =
            KVUtil(context.applicationContext.getSharedPreferences("kv", Context.MODE_PRIVATE))
    }
}
