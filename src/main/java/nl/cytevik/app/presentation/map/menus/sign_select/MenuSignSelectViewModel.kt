/*
 * Maps domain sign lists to UI models for the sign-select menu and relays its back and sign clicks
 * to a delegate. setData offers a list to a conflated channel, which keeps only the newest value,
 * and init turns that channel into LiveData of SignUiModel lists. setDelegate must run before any
 * click, because the lateinit delegate throws if it is still unset.
 */
package nl.cytevik.app.presentation.map.menus.sign_select

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transformLatest
import nl.cytevik.app.domain.sign.SignModel
import nl.cytevik.app.presentation.common.BaseViewModel
import nl.cytevik.app.presentation.map.model.SignUiModel

class MenuSignSelectViewModel : BaseViewModel(),
    MenuSignSelect.Contract.EventListener {


    private lateinit var delegate: SignSelectEventDelegate


    private val transformChannel = ConflatedBroadcastChannel<List<SignModel>>()

    val signList: LiveData<List<SignUiModel>>

    internal fun getSigns(signs: List<SignModel>): Flow<List<SignUiModel>> = flow {
        emit(signs.map { SignUiModel(it) })
    }

    init {
        // transformLatest cancels the mapping of an older list as soon as a newer list arrives.
        signList = transformChannel.asFlow().transformLatest { emitAll(getSigns(it)) }.asLiveData()
    }

    override fun onBackClicked() {
        delegate.onSignBackClicked()
    }

    override fun onSignClicked(model: SignUiModel) {
        delegate.onSignSelected(model)
    }

    fun setData(data: List<SignModel>) {
        this.transformChannel.offer(data)
    }

    fun setDelegate(delegate: SignSelectEventDelegate) {
        this.delegate = delegate
    }

}
