package nl.cytevik.app.di

import nl.cytevik.app.presentation.MainRouter

import org.kodein.di.TypeReference

/**
 * Carries MainRouter as the lookup type used by MainActivityAuthDelegateLookup at resolution time.
 */
class MainActivityAuthDelegateRouterTypeRef : TypeReference<MainRouter>()
