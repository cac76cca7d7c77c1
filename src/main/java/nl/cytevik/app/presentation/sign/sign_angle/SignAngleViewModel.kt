/*
 * Keeps the selected angle in a copy of the SignAngleUiModel and forwards selection or close
 * events to the injected delegate; init must be called before angle changes are stored.
 */
package nl.cytevik.app.presentation.sign.sign_angle

import androidx.lifecycle.ViewModel
import nl.cytevik.app.presentation.sign.models.SignAngleUiModel

class SignAngleViewModel constructor(
    private val delegate: SignAngleFragment.Contract.EventDelegate
): ViewModel(), SignAngleFragment.Contract.EventListener {

    /**
     * Set only by init(). Until then angle() and onSighAngleSelected() do nothing.
     */
    private var dataHolder: SignAngleUiModel? = null

    override fun onBackClicked() {
        delegate.onSighAngleCloseClicked()
    }

    override fun onSighAngleSelected() {
        dataHolder?.let { delegate.onSighAngleSelected(it) }
    }

    /**
     * Replaces only the angle field; for example, progress 90 gives a copy with angle 90 and all
     * other fields unchanged.
     */
    fun angle(progress: Int) {
        dataHolder = dataHolder?.copy(angle = progress)
    }

    /**
     * Overwrites any earlier state, so calling it again discards the angle changes made so far.
     */
    fun init(model: SignAngleUiModel) {
        dataHolder = model
    }

}
