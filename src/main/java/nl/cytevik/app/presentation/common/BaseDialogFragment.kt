/*
 * Dialog fragment base that takes its Kodein container from the closest enclosing one via
 * closestKodein.
 */
package nl.cytevik.app.presentation.common

import androidx.fragment.app.DialogFragment
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein

abstract class BaseDialogFragment : DialogFragment(), KodeinAware {
    override val kodein: Kodein by closestKodein()
}
