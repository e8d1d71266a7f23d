/*
 * Builds a card editor from two serializable intent extras, the style data and the template type.
 * One shared index into the type's picture list is moved by the previous and next buttons, always
 * within its bounds. Each of the four text views gets its own editing state through editable, held
 * in local variables captured by its click listener, so the dialog always opens with the last
 * style chosen for that view. Saving renders the card view, which holds the template picture as
 * its background, into the gallery.
 */
package com.torrerix.component.activity

import android.Manifest
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.torrerix.component.R
import com.torrerix.component.data.GreetingCardTempleData.TempleData
import com.torrerix.component.data.GreetingCardTempleViewData
import com.torrerix.component.dialog.EdTextViewDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.util.JsonBaseUtils
import com.torrerix.component.util.PermissionUtil
import com.torrerix.component.util.TimeFormatUtils
import com.torrerix.component.util.ToastUtils
import com.torrerix.component.view.RoundTextView
import com.torrerix.tool.utils.ImageUtils
import kotlin.math.roundToInt
import unnamed.StringDecoder

/**
 * The card editor of a template type: the type's template pictures one at a time (previous, next), with a
 * title, a message, a signature and a date on them. A tap on a text edits it and its style; save puts a
 * picture of the card in the gallery.
 */
open class GreetingOtherTempleActivity : AppCompatActivity() {
    /**
     * Position of the shown template picture in urlList; previous and next keep it between 0 and
     * the last index.
     */
    private var index = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.component_activity_greeting_temple)
        // Both extras must be present with these types, since a missing or different extra makes
        // the cast throw.
        val viewData = intent.getSerializableExtra(StringDecoder.huren("")) as GreetingCardTempleViewData
        val templeData = intent.getSerializableExtra(StringDecoder.huren("")) as TempleData
        val card = findViewById<View>(R.id.temple_card)
        JsonBaseUtils.setBackGround(viewData, findViewById(R.id.temple_root))
        findViewById<TextView>(R.id.temple_type).text = templeData.name
        findViewById<TextView>(R.id.temple_date).text = TimeFormatUtils.getFormatDateYMD(System.currentTimeMillis())
        GlideUtils.setBackgroundImg(templeData.urlList[index], card)
        findViewById<View>(R.id.temple_prev).setOnClickListener {
            // Pre-decrement moves the index first and then loads that picture; at 0 the tap does
            // nothing.
            if (index > 0) GlideUtils.setBackgroundImg(templeData.urlList[--index], card)
        }
        findViewById<View>(R.id.temple_next).setOnClickListener {
            // Example: with 3 pictures the index stops at 2, so a further tap on next changes
            // nothing.
            if (index < templeData.urlList.size - 1) GlideUtils.setBackgroundImg(templeData.urlList[++index], card)
        }
        // Title, signature and date allow 20 characters and the message 100; signature and date
        // start aligned to the end side.
        editable(R.id.temple_title, Gravity.START, 20, viewData.themeColor)
        editable(R.id.temple_content, Gravity.START, 100, viewData.themeColor)
        editable(R.id.temple_sign, Gravity.END, 20, viewData.themeColor)
        editable(R.id.temple_date, Gravity.END, 20, viewData.themeColor)
        findViewById<RoundTextView>(R.id.temple_save).run {
            setBackgroundColor(Color.parseColor(viewData.themeColor))
            setOnClickListener { save(card) }
        }
    }

    /** Saves a picture of the card to the gallery and says so; before Android 10 it asks for the storage permission first. */
    private fun save(card: View) {
        val permission = Manifest.permission.WRITE_EXTERNAL_STORAGE
        // From Android 10 on, saving to the gallery needs no storage permission, so the request is
        // made only below that version.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && !PermissionUtil.isGranted(this, permission)) {
            // The callback calls save again, which passes this check once the permission is
            // granted.
            PermissionUtil.requestPermissionNoDialog(this, permission, "") { save(card) }
            return
        }
        ImageUtils.saveViewToGallery(this, card) { ToastUtils.showToast(this, getString(R.string.component_card_saved), 1000) }
    }

    /** A tap on the text opens its editor (EdTextViewDialog); what that hands back is applied to the text. */
    private fun editable(id: Int, startGravity: Int, maxLength: Int, themeColor: String) {
        val textView = findViewById<TextView>(id)
        // Style state of this one text view, kept between dialog openings by the click listener's
        // closure.
        var bold = false
        var italic = false
        var underline = false
        var gravity = startGravity
        textView.gravity = gravity
        textView.setOnClickListener {
            // The size in sp is textSize in px divided by scaledDensity (48 px at 3.0 gives 16).
            // The colour drops its alpha to #RRGGBB. Spacing in ems is multiplied by 10, so 0.2
            // gives 2.
            EdTextViewDialog(
                this, textView.text.toString(), (textView.textSize / resources.displayMetrics.scaledDensity).roundToInt(),
                String.format("#%06X", textView.currentTextColor and 0xFFFFFF), (textView.letterSpacing * 10).roundToInt(),
                bold, italic, underline, gravity, themeColor, maxLength
            ) { text, size, color, space, newBold, newItalic, newUnderline, newGravity ->
                bold = newBold
                italic = newItalic
                underline = newUnderline
                gravity = newGravity
                // Underline is a span over the whole text, so plain text is set when it is off,
                // which drops any earlier span.
                textView.text = if (newUnderline) SpannableString(text).apply { setSpan(UnderlineSpan(), 0, length, 0) } else text
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
                textView.setTextColor(Color.parseColor(color))
                textView.letterSpacing = space
                // The flags combine: bold and italic give BOLD or ITALIC, which is BOLD_ITALIC,
                // and neither gives 0, the normal style.
                textView.setTypeface(Typeface.DEFAULT, (if (newBold) Typeface.BOLD else 0) or (if (newItalic) Typeface.ITALIC else 0))
                textView.gravity = newGravity
            }.show()
        }
    }
}
