package unnamed

import android.text.InputFilter
import android.text.InputType
import android.widget.EditText

/** Lets the field take a number of at most [intDigits] digits before the point and [decimals] after it. */
fun EditText.setDecimalInputFilter(intDigits: Int, decimals: Int) {
    inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
    val pattern = Regex("\\d{0,$intDigits}(\\.\\d{0,$decimals})?")
    filters = arrayOf(InputFilter { source, start, end, dest, dstart, dend ->
        if (pattern.matches(dest.replaceRange(dstart, dend, source.subSequence(start, end)))) null else ""
    })
}
