package nl.cytevik.app.di

import nl.cytevik.app.presentation.MainRouter

import org.kodein.di.TypeReference

/**
 * Type key for the MainRouter lookup that MainActivitySignScanDelegateLookup performs; must stay
 * MainRouter.
 */
class MainActivitySignScanDelegateRouterTypeRef : TypeReference<MainRouter>()
