/*
 * Holds AppCompatActivity as a reified type argument through TypeReference subclassing.
 */
package nl.cytevik.app.di

import androidx.appcompat.app.AppCompatActivity
import org.kodein.di.TypeReference

class MainActivityAppCompatActivityBindTypeRef : TypeReference<AppCompatActivity>()
