package unnamed

import android.text.InputFilter
import android.widget.EditText

/** Lets the edit text take at most [maxLength] characters. */
fun EditText.setMaxLengthInputFilter(maxLength: Int) {
    filters = arrayOf(InputFilter.LengthFilter(maxLength))
}
