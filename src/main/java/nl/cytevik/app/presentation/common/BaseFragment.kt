/*
 * Fragment base on LifecycleFragment whose Kodein container comes from the closest enclosing one
 * via closestKodein.
 */
package nl.cytevik.app.presentation.common

import com.moqod.android.lifecycler.app.LifecycleFragment
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein

abstract class BaseFragment : LifecycleFragment(), KodeinAware {
    override val kodein: Kodein by closestKodein()
}
