package nl.cytevik.app.di

import nl.cytevik.app.presentation.MainRouter
import org.kodein.di.TypeReference

/**
 * Records MainRouter exactly as MainActivityProviderType3 does, as a separate class.
 */
class MainActivityProviderType5 : TypeReference<MainRouter>()
