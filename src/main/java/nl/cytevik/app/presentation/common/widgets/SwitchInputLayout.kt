/*
 * Horizontal row with a title and a toggle; the title comes from android:text and the checked
 * state is bound two-way to a MutableLiveData<Boolean>.
 */
package nl.cytevik.app.presentation.common.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import kotlinx.android.synthetic.main.widget_switch_input.view.*

import nl.cytevik.app.R

class SwitchInputLayout : LinearLayout {

    constructor(context: Context?) : super(context) { init(null) }
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) { init(attrs) }

    fun init(attrs: AttributeSet?){
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        background = ContextCompat.getDrawable(context, R.color.whiteTwo)
        inflate(context, R.layout.widget_switch_input, this)
        attrs?.let {
            val attributes = context.obtainStyledAttributes(it, R.styleable.SwitchInputLayout, 0, 0)
            val text = attributes.getText(R.styleable.SwitchInputLayout_android_text)
            title.text = text
            attributes.recycle()
        }
        isSaveEnabled = false
        isSaveFromParentEnabled = false
    }

    fun setModel(owner: LifecycleOwner, data: MutableLiveData<Boolean>) {
        data.observe(owner) {
            // The guard ends the feedback loop: data set to true checks the toggle, its listener
            // writes true back, and the repeated observer call finds the toggle already checked
            // and stops.
            if (toggle.isChecked != it) {
                toggle.isChecked = it
            }
        }
        // Attached after observing, so a value delivered right away during observe does not write
        // back into data.
        toggle.setOnCheckedChangeListener { _, isChecked ->
            data.value = isChecked
        }
    }

}
