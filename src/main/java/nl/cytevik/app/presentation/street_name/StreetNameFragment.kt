/*
 * Shows a list of streets and wires it to StreetNameViewModel, whose factory comes from Kodein.
 * onCreateView binds the layout and its content container to the view model. onActivityCreated
 * then attaches the adapter and divider decoration and pushes each new street list into the
 * adapter. Contract declares the events the view model receives and the callbacks that carry a
 * selection or back press off this screen.
 */
package nl.cytevik.app.presentation.street_name

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import nl.cytevik.app.R
import nl.cytevik.app.databinding.FragmentStreetNameBinding
import nl.cytevik.app.di.ActivityViewModelScope
import nl.cytevik.app.presentation.common.BaseFragment
import nl.cytevik.app.presentation.common.content_widget.observe
import nl.cytevik.app.presentation.common.recycler.AdapterDividerItemDecoration
import org.kodein.di.DKodein
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.direct

class StreetNameFragment : BaseFragment() {

    // View models marked with ActivityViewModelScope are shared with the hosting activity
    private val viewModel: StreetNameViewModel by if (ActivityViewModelScope::class.java.isAssignableFrom(StreetNameViewModel::class.java)) {
        lazy {
            ViewModelProviders.of(
                requireActivity(),
                direct.dkodein.Factory(
                    TT(object : TypeReference<DKodein>() {}),
                    TT(object : TypeReference<ViewModelProvider.Factory>() {}),
                    null
                ).invoke(direct)
            ).get(StreetNameViewModel::class.java)
        }
    } else {
        lazy {
            ViewModelProviders.of(
                this,
                direct.dkodein.Factory(
                    TT(object : TypeReference<DKodein>() {}),
                    TT(object : TypeReference<ViewModelProvider.Factory>() {}),
                    null
                ).invoke(direct)
            ).get(StreetNameViewModel::class.java)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentStreetNameBinding.inflate(inflater, container, false)

        // The view's lifecycle stops binding updates once the view is destroyed, even while the
        // fragment itself survives.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.eventListener = viewModel
        binding.contentContainer.observe(viewLifecycleOwner, viewModel)

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val adapter = StreetNameAdapter(requireContext(), viewModel)

        view!!.findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter

        view!!.findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(AdapterDividerItemDecoration(adapter))

        // Each emission replaces the adapter's list, so scrolling to the top keeps a new list from
        // opening part-way down.
        viewModel.streetsNameList.observe(viewLifecycleOwner) {
            adapter.data = it

            view!!.findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(0)
        }
    }

    companion object Contract {
        @JvmStatic
        fun newInstance(): StreetNameFragment {
            return StreetNameFragment()
        }

        /**
         * The view model implements this, and the adapter hands it to every row binding.
         */
        interface EventListener {
            fun onBackClicked()

            fun onStreetClicked(model: StreetNameUiModel)

            fun onFilterUpdated(text: String)
        }

        interface EventDelegate {
            fun onStreetNameSelected(model: StreetNameUiModel)

            fun onStreetNameBackClicked()
        }
    }
}
