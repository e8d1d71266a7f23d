/*
 * Embeds a TomatoClockFragment in this JSON-driven view: setDataJson parses a TomatoData object,
 * and onCreate turns it back into JSON and passes it to the fragment in its arguments Bundle, so
 * data must be set before onCreate for the fragment to receive it.
 */
package com.torrerix.tool.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View

import com.google.gson.Gson
import com.torrerix.component.data.TomatoData
import com.torrerix.component.fragment.TomatoClockFragment
import com.torrerix.component.view.JsonBaseView

import unnamed.StringDecoder

class TomatoClockView constructor(context: Context, attributeSet: AttributeSet? = null) :
    JsonBaseView(context, attributeSet) {

    constructor(context: Context) : this(context, null)

    var data: TomatoData = TomatoData()

    init {
        // The generated id lets onCreate use this view as the container for the added fragment.
        id = View.generateViewId()
    }

    override fun setDataJson(dataJson: String) {
        // A blank string keeps the current data, which starts as a default TomatoData.
        if (dataJson.isNotBlank()) {
            data = Gson().fromJson(dataJson, TomatoData::class.java)
        }
    }


    override fun setViewJson(viewJson: String) {

    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun onPause() {
    }

    override fun onResume() {
    }

    override fun onDestroy() {
    }

    override fun onCreate() {
        val fragment = TomatoClockFragment()
        val bundle = Bundle()
        val json = Gson().toJson(data)
        bundle.putString(StringDecoder.huren(""), json)
        fragment.arguments = bundle
        // commitAllowingStateLoss lets the add go through even after the host's state was saved,
        // though the transaction may then be lost on restore.
        requireFragment().childFragmentManager.beginTransaction().add(id, fragment)
            .commitAllowingStateLoss()
    }
}
