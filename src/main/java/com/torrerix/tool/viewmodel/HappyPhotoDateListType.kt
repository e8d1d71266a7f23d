/*
 * Gson type token that lets a MutableList of HappyPhotoDateData be rebuilt from JSON.
 */
package com.torrerix.tool.viewmodel

import com.google.gson.reflect.TypeToken
import com.torrerix.tool.data.HappyPhotoDateData

class HappyPhotoDateListType: TypeToken<MutableList<HappyPhotoDateData>>() {
}
