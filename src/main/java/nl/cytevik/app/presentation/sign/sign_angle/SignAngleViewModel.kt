package nl.cytevik.app.presentation.sign.sign_angle

import androidx.lifecycle.ViewModel
import nl.cytevik.app.presentation.sign.models.SignAngleUiModel

class SignAngleViewModel constructor(
    private val delegate: SignAngleFragment.Contract.EventDelegate
): ViewModel(), SignAngleFragment.Contract.EventListener {

    /**
     * Set only by init(). angle() and onSighAngleSelected() need it to have run first.
     */
    private lateinit var dataHolder: SignAngleUiModel

    override fun onBackClicked() {
        delegate.onSighAngleCloseClicked()
    }

    override fun onSighAngleSelected() {
        delegate.onSighAngleSelected(dataHolder)
    }

    fun angle(progress: Int) {
        // copy keeps every other field and replaces only the angle.
        dataHolder = dataHolder.copy(angle = progress)
    }

    fun init(model: SignAngleUiModel) {
        dataHolder = model
    }

}
