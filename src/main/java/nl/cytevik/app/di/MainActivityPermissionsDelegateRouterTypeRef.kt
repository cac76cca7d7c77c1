package nl.cytevik.app.di

import nl.cytevik.app.presentation.MainRouter

import org.kodein.di.TypeReference

/**
 * MainRouter type token; changing the argument would redirect MainActivityPermissionsDelegateLookup's
 * lookup entirely.
 */
class MainActivityPermissionsDelegateRouterTypeRef : TypeReference<MainRouter>()
