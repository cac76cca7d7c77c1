// Accessors for the views of fragment_login that code reaches through
// `kotlinx.android.synthetic.main.fragment_login.view.*`; each finds its view by id.
package kotlinx.android.synthetic.main.fragment_login.view

import android.view.View
import com.google.android.material.textfield.TextInputEditText
import nl.cytevik.app.R

val View.etLogin: TextInputEditText
    get() = findViewById(R.id.etLogin)

val View.etPassword: TextInputEditText
    get() = findViewById(R.id.etPassword)
