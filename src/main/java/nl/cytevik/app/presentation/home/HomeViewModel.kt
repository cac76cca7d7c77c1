/*
 * Declares a view model that holds no state or behaviour yet.
 */
package nl.cytevik.app.presentation.home

import androidx.lifecycle.ViewModel

class HomeViewModel : ViewModel() {
}
