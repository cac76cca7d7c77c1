/*
 * MainActivityRouterBinding uses this type key to fetch the AppCompatActivity for MainRouter's
 * constructor.
 */
package nl.cytevik.app.di

import androidx.appcompat.app.AppCompatActivity

import org.kodein.di.TypeReference

class MainActivityRouterAppCompatActivityTypeRef : TypeReference<AppCompatActivity>()
