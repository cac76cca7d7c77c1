package nl.cytevik.app.di

import android.app.Activity

import org.kodein.di.TypeReference

/**
 * Key for the Activity that MainActivityLocationProviderBinding passes into LocationProvider's
 * constructor.
 */
class MainActivityLocationProviderActivityTypeRef : TypeReference<Activity>()
