/*
 * Tests the greeting-card widgets. Picking a template type in the widget's list starts the
 * template editor screen. The text editor dialog returns the edited text and its style through its
 * callback.
 */
package com.torrerix.tool

import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.component.activity.GreetingOtherTempleActivity
import com.torrerix.component.dialog.EdTextViewDialog
import com.torrerix.tool.view.GreetingCardTempleAllView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GreetingCardsTest {

    @Test
    fun aTemplateTypeOpensItsEditor() {
        val page = openStartPage().get()
        // The widget's first child is its template list, which holds three types.
        val list = page.widget<GreetingCardTempleAllView>().getChildAt(0) as RecyclerView
        assertEquals(3, list.adapter!!.itemCount)
        // The confirm button of the type at position 1 starts the editor screen.
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.btn_confirm).click()
        assertEquals(GreetingOtherTempleActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
    }

    /** The text editor of the cards hands back the edited text and its style, the spacing in ems. */
    @Test
    fun textEditorHandsBackTextAndStyle() {
        val page = openStartPage().get()
        var result: List<Any>? = null
        val dialog = EdTextViewDialog(page, "Happy", 16, "#000000", 0, false, false, false, Gravity.START, "#EB2F96", 20)
        { text, size, color, space, bold, italic, underline, gravity ->
            result = listOf(text, size, color, space, bold, italic, underline, gravity)
        }
        dialog.show()
        idle()
        dialog.findViewById<EditText>(R.id.ed_text).setText("Happy birthday")
        // Two size steps take 16 to 18, and one spacing step gives 0.1 ems. Bold and italic turn
        // on, and end alignment replaces start.
        listOf(R.id.ed_size_plus, R.id.ed_size_plus, R.id.ed_space_plus, R.id.ed_bold, R.id.ed_italic, R.id.ed_end)
            .forEach { dialog.findViewById<View>(it).click() }
        // The third colour swatch gives #F5222D in the result.
        dialog.findViewById<LinearLayout>(R.id.ed_colors).getChildAt(2).click()
        dialog.findViewById<View>(R.id.ed_confirm).click()
        // Underline stays false since it was never clicked.
        assertEquals(listOf("Happy birthday", 18f, "#F5222D", 0.1f, true, true, false, Gravity.END), result)
    }
}
