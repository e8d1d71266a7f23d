package com.torrerix.tool.data

/** A category of happiness words, as a split-data record holds it: its title, icon URL and words. */
class HappinessWordsData(val type: String = "", val icon: String = "", val words: List<String> = listOf())
