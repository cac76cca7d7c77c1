/*
 * Turns the user's filter text into a LiveData list of sign type rows, each paired with a diff
 * against the rows shown before it. Filter values go into a conflated channel that starts with an
 * empty string, so all types load at start. After a 100 ms debounce, flatMapLatest cancels the
 * previous query for each new value. An empty filter shows a frequently used section and an
 * all-types section, each with a header. Any other text shows only the matching types, with no
 * header. Clicking a type bumps its counter in the background and passes the selection to the
 * delegate.
 */
package nl.cytevik.app.presentation.sign.sign_type

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.launch
import nl.cytevik.app.domain.types.SignTypeModel
import nl.cytevik.app.domain.types.TypesInteractor
import nl.cytevik.app.presentation.common.BaseViewModel
import nl.cytevik.app.presentation.common.Loading
import nl.cytevik.app.presentation.common.recycler.DiffEntity
import nl.cytevik.app.presentation.common.recycler.diff
import nl.cytevik.app.presentation.sign.sign_type.models.AllSignTypesHeaderUiModel
import nl.cytevik.app.presentation.sign.sign_type.models.FrequentlySignTypesHeaderUiModel
import nl.cytevik.app.presentation.sign.sign_type.models.ListUiModel
import nl.cytevik.app.presentation.sign.sign_type.models.SignTypeUiModel

class SignTypeViewModel(
    private val interactor: TypesInteractor,
    private val delegate: SignTypeFragment.Contract.EventDelegate
) : BaseViewModel(), SignTypeFragment.Contract.EventListener {

    /**
     * Conflated, so only the newest filter is kept, and a value still waiting is replaced rather
     * than queued.
     */
    private val filterChannel = ConflatedBroadcastChannel("")

    var typesList: LiveData<ListUiModel<DiffEntity>> = filterChannel
        .asFlow()
        .debounce(100)
        .flatMapLatest {
            // Only the empty-filter path sets REPLACE loading; onEach resets it to NONE on every
            // emission of whichever flow is chosen.
            val flow = if (it.isEmpty()) {
                _loading.value = Loading.REPLACE

                getAllSignTypes()
            } else {
                getSignTypesByName(it)
            }

            flow
                .onEach { _loading.value = Loading.NONE }
                .distinctUntilChanged()
                .scan(ListUiModel<DiffEntity>(emptyList())) { old, new -> ListUiModel(new, old.data.diff(new)) }
        }
        .asLiveData()

    override fun onBackClicked() {
        delegate.onSignTypeBackClicked()
    }

    override fun onSignTypeClicked(model: SignTypeUiModel) {
        // The counter update is launched without waiting, so the delegate below is told about the
        // selection before the update finishes.
        viewModelScope.launch {
            interactor.incrementSignTypeCounter(model.id)
        }
        delegate.onSignTypeSelected(model)
    }

    override fun onFilterUpdated(value: String) {
        filterChannel.offer(value)
    }

    /**
     * Returns a [Flow] that provides all signature types.
     * It emits a new list every time the frequently used or all sign types change.
     */
    internal fun getAllSignTypes(): Flow<List<DiffEntity>> = combine(
        interactor.getSignTypes(),
        interactor.getFrequentlyUsedSignTypes(3)
    ) { list, frequentlyUsed ->
        val uiModels = mutableListOf<DiffEntity>()

        // Frequently used rows come before all rows; a section with no types is left out together
        // with its header.
        uiModels += mapSignTypes(frequentlyUsed.orEmpty(), FrequentlySignTypesHeaderUiModel())
        uiModels += mapSignTypes(list.orEmpty(), AllSignTypesHeaderUiModel())

        uiModels
    }

    /**
     * Returns a [Flow] that provides all signature types with a certain name.
     */
    internal fun getSignTypesByName(filter: String): Flow<List<DiffEntity>> =
        interactor.getSignTypesByName(filter).map { mapSignTypes(it.orEmpty()) }

    /**
     * Maps the provided [signTypes] into a [List] of [DiffEntity]s.
     * If a [header] has been provided then it's prepended at the beginning of the list.
     */
    private fun mapSignTypes(signTypes: List<SignTypeModel>, header: DiffEntity? = null): List<DiffEntity> {
        return if (signTypes.isNotEmpty()) {
            // listOfNotNull drops a null header. For example, two models with a header give
            // [header, ui1, ui2], while an empty input gives an empty list and no header.
            listOfNotNull(header, *signTypes.map { SignTypeUiModel(it) }.toTypedArray())
        } else {
            emptyList()
        }
    }
}
