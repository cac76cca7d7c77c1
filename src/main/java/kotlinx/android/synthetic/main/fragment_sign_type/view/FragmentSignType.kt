package kotlinx.android.synthetic.main.fragment_sign_type.view

import android.view.View
import android.widget.RadioGroup
import androidx.recyclerview.widget.RecyclerView
import nl.cytevik.app.R

/*
 * Accessors for the views of fragment_sign_type, in place of the retired Kotlin Android Extensions
 * plugin: each finds its view by id under the receiver.
 */

val View.signRecycler: RecyclerView
    get() = findViewById(R.id.signRecycler)

val View.viewTypeGroup: RadioGroup
    get() = findViewById(R.id.viewTypeGroup)
