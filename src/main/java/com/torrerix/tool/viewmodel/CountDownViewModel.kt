/*
 * Changes a caller-owned list of CountDownData in place, then publishes the whole list as a Gson
 * JSON string. There are three LiveData streams, one per operation: save, delete and edit. Nothing
 * is stored here; observers receive the serialized list and handle persisting it.
 */
package com.torrerix.tool.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.torrerix.tool.data.CountDownData

class CountDownViewModel : ViewModel() {

    private val _saveCountDownString = MutableLiveData<String>()
    val saveCountDownView: LiveData<String> = _saveCountDownString

    private val _deleteCountDownString = MutableLiveData<String>()
    val deleteCountDownView: LiveData<String> = _deleteCountDownString

    private val _editCountDownString = MutableLiveData<String>()
    val editCountDownView: LiveData<String> = _editCountDownString

    /**
     * position must be a valid index. Otherwise removeAt throws and nothing is published.
     */
    fun deleteCountDownItem(position: Int, beSavedCountDownList: MutableList<CountDownData>) {
        beSavedCountDownList.removeAt(position)
        _deleteCountDownString.value = Gson().toJson(beSavedCountDownList)

    }

    fun saveCountDown(
        title: String,
        targetDate: String,
        remark: String,
        beSavedCountDownList: MutableList<CountDownData>
    ) {
        // New countdowns are appended at the end of the list.
        beSavedCountDownList.add(CountDownData(title, targetDate, remark))
        _saveCountDownString.value = Gson().toJson(beSavedCountDownList)
    }

    fun saveEditCountDownItem(
        title: String,
        targetDate: String,
        remark: String,
        beSavedCountDownList: MutableList<CountDownData>,
        position: Int
    ) {
        // An empty list is left unchanged and nothing is published. A non-empty list still needs
        // position in range, or the assignment throws.
        if (beSavedCountDownList.size <= 0) return
        beSavedCountDownList[position] = CountDownData(title, targetDate, remark)
        _editCountDownString.value = Gson().toJson(beSavedCountDownList)
    }

}
