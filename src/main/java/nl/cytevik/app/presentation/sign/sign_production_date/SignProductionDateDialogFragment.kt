/*
 * Shows an alert dialog with two number pickers, one for a year and one for a quarter, and passes
 * the choice as a ProductionDateUiModel holding a Date to an EventDelegate that Kodein supplies.
 * newInstance can store a starting model in the arguments. onStart fills the year picker with the
 * last 101 years and records them in years. It also limits the quarter picker for the current year
 * and preselects the model's values. On Save, getSelection maps the picker indices back through
 * years and getMonth to build the date.
 */
package nl.cytevik.app.presentation.sign.sign_production_date

import android.app.Dialog
import android.os.Bundle
import android.widget.NumberPicker
import androidx.appcompat.app.AlertDialog
import java.util.Calendar
import nl.cytevik.app.R
import nl.cytevik.app.presentation.common.BaseDialogFragment
import nl.cytevik.app.presentation.sign.models.ProductionDateUiModel
import org.kodein.di.generic.instance

class SignProductionDateDialogFragment : BaseDialogFragment() {

    companion object Contract {

        private const val ARG_MODEL = "production_date_model"

        @JvmStatic
        fun newInstance(
            model: ProductionDateUiModel? = null,
        ): SignProductionDateDialogFragment {
            return SignProductionDateDialogFragment().apply {
                model?.let {
                    arguments = Bundle(1).apply {
                        putParcelable(ARG_MODEL, model)
                    }
                }
            }
        }

        interface EventDelegate {
            fun onProductionDateSelected(model: ProductionDateUiModel)
        }
    }

    private val delegate: EventDelegate by instance()

    /**
     * Holds the year for each year-picker index, because the picker itself only stores indices. It
     * is filled in onStart and read by getSelection and by the value listener.
     */
    private lateinit var years: MutableList<Int>

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setView(R.layout.dialog_sign_production_date_picker)
            .setTitle(R.string.ADD_BOARD_SCREEN_PRODUCTION_YEAR_HINT)
            .setPositiveButton(R.string.GENERAL_SAVE) { _, _ ->
                getSelection()?.let { delegate.onProductionDateSelected(it) }
            }
            .setNegativeButton(R.string.GENERAL_CANCEL) { _, _ -> }
            .create()
    }

    override fun onStart() {
        super.onStart()
        if (dialog == null) return

        val model = arguments?.getParcelable<ProductionDateUiModel>(ARG_MODEL)

        val yearPicker = dialog!!.findViewById<NumberPicker>(R.id.yearPicker)
        val quarterPicker = dialog!!.findViewById<NumberPicker>(R.id.quarterPicker)

        val cal = Calendar.getInstance()

        val currentYear = cal.get(Calendar.YEAR)

        // Without a model the current year is preselected.
        val year = model?.year ?: currentYear

        years = mutableListOf()

        // The range holds 101 years including the current one, so if the current year is Y,
        // indices 0 to 100 map to Y-100 through Y.
        val yearsRange = IntRange(currentYear - 100, currentYear)

        val yearValues = mutableListOf<String>()
        // This stays 0, the oldest year, if the model's year is outside the range.
        var defaultValue = 0

        yearsRange.forEachIndexed { index, value ->
            years.add(value)
            yearValues.add(value.toString())
            if (year == value) {
                defaultValue = index
            }
        }

        yearPicker.minValue = 0
        yearPicker.maxValue = yearValues.size - 1

        yearPicker.displayedValues = yearValues.toTypedArray()
        yearPicker.value = defaultValue

        // Calendar months start at zero, so May (4) gives 4/3+1 = 2, and the current year then
        // offers only "01" and "02".
        val currentQuarter = (cal.get(Calendar.MONTH) / 3) + 1
        val allQuarters = listOf("01", "02", "03", "04")
        // The quarter limit depends on the preselected year, so it matches what the year listener
        // would set for that year.
        val currentYearQuarters = if (year == currentYear) allQuarters.take(currentQuarter) else allQuarters

        yearPicker.setOnValueChangedListener { picker, oldVal, newVal ->
            val selectedYear = years[newVal]
            // When the list shrinks, maxValue is set before the shorter displayedValues. When it
            // grows, the longer array is set first. Either way the array is never shorter than the
            // range the NumberPicker shows.
            if (selectedYear == currentYear) {
                // Only quarters up to the current one are selectable for this year
                val passedQuarters = allQuarters.take(currentQuarter)
                quarterPicker.maxValue = passedQuarters.size - 1
                quarterPicker.displayedValues = passedQuarters.toTypedArray()
            } else {
                quarterPicker.displayedValues = allQuarters.toTypedArray()
                quarterPicker.maxValue = allQuarters.size - 1
            }
        }

        quarterPicker.maxValue = currentYearQuarters.size - 1
        quarterPicker.minValue = 0
        quarterPicker.displayedValues = currentYearQuarters.toTypedArray()
        // The model's quarter is used directly as a zero-based picker index.
        quarterPicker.value = model?.quarter ?: 0

    }

    private fun getSelection(): ProductionDateUiModel? {

        if (dialog == null) return null

        val yearPicker = dialog!!.findViewById<NumberPicker>(R.id.yearPicker)
        val quarterPicker = dialog!!.findViewById<NumberPicker>(R.id.quarterPicker)

        // getOrNull gives null for an index outside years, and then no model is built and Save
        // does nothing.
        val year = years.getOrNull(yearPicker.value)
        val quarter = quarterPicker.value

        var productionDateUiModel: ProductionDateUiModel? = null

        year?.let {
            // Only the year and month are set, so the day and time come from the current moment.
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.YEAR, it)
            calendar.set(Calendar.MONTH, getMonth(quarter))
            val date = calendar.time
            productionDateUiModel = ProductionDateUiModel(date)
        }

        return productionDateUiModel
    }

    // Maps a zero-based quarter index to the first month of that quarter
    private fun getMonth(quarter: Int): Int {
        // Index 2, the third quarter, gives month 6, which is July in Calendar's zero-based
        // months. Any unknown index falls back to January.
        return when (quarter) {
            0 -> 0
            1 -> 3
            2 -> 6
            3 -> 9
            else -> 0
        }
    }
}
