/*
 * Builds the Kodein domain module with five interactor bindings. Each uses a provider, so every
 * lookup constructs a new interactor. Its constructor arguments come from instance(), so the
 * matching repositories must be bound elsewhere in the same container.
 */
package nl.cytevik.app.di

import nl.cytevik.app.domain.auth.AuthInteractor
import nl.cytevik.app.domain.carrier.CarrierInteractor
import nl.cytevik.app.domain.sign.SignInteractor
import nl.cytevik.app.domain.street.StreetsInteractor
import nl.cytevik.app.domain.types.TypesInteractor
import org.kodein.di.Kodein
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider

/**
 * Importing this module runs DomainModuleBindings as the init function on the Kodein builder.
 */
val domainModule = Kodein.Module("domainModule", init = DomainModuleBindings)

// Registers the domain interactors, each resolved from its repositories on every request.
private object DomainModuleBindings : (Kodein.Builder) -> Unit {
    override fun invoke(kodein: Kodein.Builder): Unit = kodein.run {
        // With a null tag and a null override flag, the binding is untagged and its type is
        // inferred from the constructor call.
        Bind(null, null) from provider {
            AuthInteractor(instance(), instance())
        }

        Bind(null, null) from provider {
            TypesInteractor(instance())
        }

        Bind(null, null) from provider {
            StreetsInteractor(instance(), instance())
        }

        Bind(null, null) from provider {
            SignInteractor(instance(), instance())
        }

        Bind(null, null) from provider {
            CarrierInteractor(instance(), instance())
        }
    }
}
