package com.torrerix.component.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

/** The edit mark of a text: a tap on it edits the text that it labels (android:labelFor), as a tap on that text does. */
class EditTvAttrView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    init {
        text = "\u270E"
        setOnClickListener { (parent as View).findViewById<View>(labelFor)?.performClick() }
    }
}
