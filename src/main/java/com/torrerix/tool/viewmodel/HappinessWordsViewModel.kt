package com.torrerix.tool.viewmodel

import androidx.lifecycle.ViewModel

/**
 * Holds a plain in-memory list of strings that lives as long as the ViewModel and is never
 * persisted.
 */
class HappinessWordsViewModel: ViewModel() {

    val happinessWordsList = mutableListOf<String>()
}
