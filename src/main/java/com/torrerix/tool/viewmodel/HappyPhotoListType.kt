/*
 * Gson type token that lets a MutableList of HappyPhotoData be rebuilt from JSON.
 */
package com.torrerix.tool.viewmodel

import com.google.gson.reflect.TypeToken
import com.torrerix.tool.data.HappyPhotoData

class HappyPhotoListType: TypeToken<MutableList<HappyPhotoData>>() {
}
