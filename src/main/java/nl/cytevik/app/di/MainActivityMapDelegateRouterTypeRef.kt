package nl.cytevik.app.di

import nl.cytevik.app.presentation.MainRouter

import org.kodein.di.TypeReference

/**
 * Type token read by MainActivityMapDelegateLookup; its generic argument must remain MainRouter
 * exactly.
 */
class MainActivityMapDelegateRouterTypeRef : TypeReference<MainRouter>()
