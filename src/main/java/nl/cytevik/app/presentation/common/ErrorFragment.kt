/*
 * Shows a single error message: newInstance stores the text in the arguments Bundle, and once the
 * view is inflated onViewCreated copies it into the errorLabel TextView.
 */
package nl.cytevik.app.presentation.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import nl.cytevik.app.R

class ErrorFragment : BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_error, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without arguments the label keeps the text from the layout.
        arguments?.let {
            requireView().findViewById<TextView>(R.id.errorLabel).apply {
                text = it.getString(ARG_ERROR_TEXT)
            }
        }
    }

    companion object Contract {
        private const val ARG_ERROR_TEXT = "error_text"
        @JvmStatic
        fun newInstance(errorText: String) = ErrorFragment().apply {
            // Arguments, unlike fields, are kept by the fragment manager when the fragment is
            // recreated.
            arguments = Bundle(1).apply {
                putString(ARG_ERROR_TEXT, errorText)
            }
        }
    }
}
