package kotlinx.android.synthetic.main.widget_switch_input.view

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import nl.cytevik.app.R

/*
 * Accessors for the views of widget_switch_input, in place of the retired Kotlin Android
 * Extensions plugin: each finds its view by id under the receiver.
 */

val View.title: TextView
    get() = findViewById(R.id.title)

val View.toggle: SwitchCompat
    get() = findViewById(R.id.toggle)
