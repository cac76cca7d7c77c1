package nl.cytevik.app.di

import nl.cytevik.app.presentation.MainRouter
import org.kodein.di.TypeReference

/**
 * Records MainRouter exactly as MainActivityAuthDelegateProviderTypeRef does, as a separate class.
 */
class MainActivityLoginDelegateProviderTypeRef : TypeReference<MainRouter>()
