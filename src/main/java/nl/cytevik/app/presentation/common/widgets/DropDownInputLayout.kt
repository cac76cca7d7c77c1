/*
 * Dropdown field built from an inflated text input layout and a selectable text view, bound
 * two-way to a MutableLiveData. The hint comes from android:hint; setItems fills the list with
 * each item's display text, writes the tapped item into the LiveData, and shows the LiveData's
 * value when it is one of the items.
 */
package nl.cytevik.app.presentation.common.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.FrameLayout

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import kotlinx.android.synthetic.main.widget_drop_down_input_layout.view.*

import nl.cytevik.app.R
import nl.cytevik.app.presentation.sign.models.SelectableItem

class DropDownInputLayout : FrameLayout {

    constructor(context: Context): super(context) { init(null, 0) }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) { init(attrs, 0) }
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) { init(attrs, defStyle) }

    private fun init(attrs: AttributeSet?, defStyle: Int) {
        FrameLayout.inflate(context, R.layout.widget_drop_down_input_layout, this)
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.DropDownInputLayout, defStyle, 0)
        val title = attributes.getText(R.styleable.DropDownInputLayout_android_hint)
        dropDownTextInputLayout.hint = title
        attributes.recycle()
        // With state saving off, the system does not restore the shown text, so that text comes
        // from the observed LiveData.
        isSaveEnabled = false
        isSaveFromParentEnabled = false
    }

    fun <Item> setItems(owner: LifecycleOwner, items: List<Item>, data: MutableLiveData<Item>) {
        val options = items.map { getItemText(it) }
        val arrayAdapter = ArrayAdapter<String>(context!!, R.layout.dropdown_menu_popup_item, options)
        dropDownEdt.setAdapter(arrayAdapter)
        dropDownEdt.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            data.value = items[position]
        }
        data.observe(owner) {
            // indexOf compares with equals, so a value not in items, such as null, leaves the
            // current text as it is; passing false keeps the change from filtering the
            // suggestions.
            if (items.indexOf(it) > -1) {
                dropDownEdt.setText(getItemText(it), false)
            }
        }
    }

    private fun <Item> getItemText(it: Item): String {
        return if (it is SelectableItem) {
            it.name(context)
        } else {
            it.toString()
        }
    }

}
