package nl.cytevik.app.di

import nl.cytevik.app.presentation.MainRouter

import org.kodein.di.TypeReference

/**
 * Runtime type token for MainRouter, consumed by MainActivityLoginDelegateLookup when resolving its
 * instance.
 */
class MainActivityLoginDelegateRouterTypeRef : TypeReference<MainRouter>()
