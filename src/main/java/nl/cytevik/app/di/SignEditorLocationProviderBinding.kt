/*
 * Builds a LocationProvider around the Activity that the container holds under
 * SignEditorLocationProviderActivityTypeRef, looked up with no tag.
 */
package nl.cytevik.app.di

import android.app.Activity
import nl.cytevik.app.utils.LocationProvider
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object SignEditorLocationProviderBinding :
    (NoArgSimpleBindingKodein<out Any>) -> LocationProvider {
    /**
     * Each call constructs a new LocationProvider, and this object keeps no instance of its own.
     */
    override fun invoke(receiver: NoArgSimpleBindingKodein<out Any>): LocationProvider =
            LocationProvider(receiver.dkodein.Instance(TT<Activity>(SignEditorLocationProviderActivityTypeRef()), null)
                    )}
