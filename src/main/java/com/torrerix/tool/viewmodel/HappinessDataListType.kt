/*
 * Gson type token that lets the JSON of a MutableList of HappinessItemData be read back with its
 * element type.
 */
package com.torrerix.tool.viewmodel

import com.google.gson.reflect.TypeToken
import com.torrerix.tool.data.HappinessItemData

class HappinessDataListType: TypeToken<MutableList<HappinessItemData>>() {
}
