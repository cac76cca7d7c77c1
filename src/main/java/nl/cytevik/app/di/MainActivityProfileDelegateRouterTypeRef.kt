package nl.cytevik.app.di

import nl.cytevik.app.presentation.MainRouter

import org.kodein.di.TypeReference

/**
 * Preserves MainRouter as a reified type for MainActivityProfileDelegateLookup's untagged container
 * lookup.
 */
class MainActivityProfileDelegateRouterTypeRef : TypeReference<MainRouter>()
