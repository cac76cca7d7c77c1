/*
 * Shows an alert dialog with a slider for a sign's height and passes the chosen height to an
 * EventDelegate that Kodein supplies. newInstance can store a starting model in the arguments.
 * onStart reads that model back to position the slider and sets the centimetre label. The Save
 * button turns the slider value into a new SignHeightUiModel.
 */
package nl.cytevik.app.presentation.sign.sign_height

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.google.android.material.slider.Slider
import nl.cytevik.app.R
import nl.cytevik.app.presentation.common.BaseDialogFragment
import nl.cytevik.app.presentation.sign.models.SignHeightUiModel
import org.kodein.di.generic.instance

class SighHeightDialogFragment : BaseDialogFragment() {

    companion object Contract {

        private const val ARG_MODEL = "height_model"

        @JvmStatic
        fun newInstance(
            model: SignHeightUiModel? = null,
        ): SighHeightDialogFragment {
            return SighHeightDialogFragment().apply {
                // Arguments are set only when a model is given, so without one the slider keeps
                // the starting value from its layout.
                model?.let {
                    arguments = Bundle(1).apply {
                        putParcelable(ARG_MODEL, model)
                    }
                }
            }
        }

        interface EventDelegate {
            fun onSighHeightSelected(height: SignHeightUiModel)
        }
    }

    private val delegate: EventDelegate by instance()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        return AlertDialog.Builder(requireContext())
            .setView(R.layout.dialog_sign_height_picker)
            .setTitle(R.string.ADD_BOARD_SCREEN_SIGN_BOTTOM_HEIGHT_HINT)
            .setPositiveButton(R.string.GENERAL_SAVE) { _, _ ->

                dialog?.let {
                    val heightSlider = it.findViewById<Slider>(R.id.signHeightSlider)
                    // The slider works in hundredths of the model's height, so a slider value of
                    // 250 gives a height of 2.5.
                    val model = SignHeightUiModel(heightSlider.value.toDouble().div(100))
                    delegate.onSighHeightSelected(model)
                }
            }
            .setNegativeButton(R.string.GENERAL_CANCEL) { _, _ -> }
            .create()
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            // The slider is looked up here because by now the dialog has been shown and its layout
            // has been inflated.
            val heightSlider = it.findViewById<Slider>(R.id.signHeightSlider)
            // Labels show the value cut down to a whole number, so 172.6 is shown as 172.
            heightSlider.setLabelFormatter { value: Float -> context!!.getString(R.string.GENERAL_CM_FORMAT, value.toInt().toString()) }
            arguments?.let {
                val model = it.getParcelable<SignHeightUiModel>(ARG_MODEL)
                model?.let {
                    // This reverses the Save conversion, so a height of 1.8 becomes slider value
                    // 180.
                    val height = model.height * 100
                    heightSlider.value = height.toFloat()
                }
            }
        }
    }
}
