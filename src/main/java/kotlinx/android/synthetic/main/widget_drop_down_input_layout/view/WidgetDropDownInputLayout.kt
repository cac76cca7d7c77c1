package kotlinx.android.synthetic.main.widget_drop_down_input_layout.view

import android.view.View
import android.widget.AutoCompleteTextView
import com.google.android.material.textfield.TextInputLayout
import nl.cytevik.app.R

/*
 * Accessors for the views of widget_drop_down_input_layout, in place of the retired Kotlin Android
 * Extensions plugin: each finds its view by id under the receiver.
 */

val View.dropDownTextInputLayout: TextInputLayout
    get() = findViewById(R.id.dropDownTextInputLayout)

val View.dropDownEdt: AutoCompleteTextView
    get() = findViewById(R.id.dropDownEdt)
