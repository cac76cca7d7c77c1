/*
 * Bottom sheet dialog base whose Kodein container is taken by closestKodein from the nearest
 * enclosing fragment, activity or application.
 */
package nl.cytevik.app.presentation.common

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein

abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment(), KodeinAware {

    override val kodein: Kodein by closestKodein()

}
