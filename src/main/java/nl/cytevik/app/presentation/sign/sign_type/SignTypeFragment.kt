/*
 * Shows sign types from the view model in a recycler that the user can switch between a list and a
 * three-column grid. onCreateView inflates the binding and connects it to the view model for
 * content state and events. onActivityCreated then builds the adapter, attaches it and starts
 * observing the list and the view-type buttons. Each switch replaces the layout manager and the
 * first item decoration, then tells the adapter the new mode, so layout, spacing and item layout
 * stay in step.
 */
package nl.cytevik.app.presentation.sign.sign_type

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.android.synthetic.main.fragment_sign_type.view.*
import nl.cytevik.app.R
import nl.cytevik.app.databinding.FragmentSignTypeBinding
import nl.cytevik.app.di.injectViewModel
import nl.cytevik.app.presentation.common.BaseFragment
import nl.cytevik.app.presentation.common.content_widget.observe
import nl.cytevik.app.presentation.common.recycler.AdapterDividerItemDecoration
import nl.cytevik.app.presentation.sign.sign_type.models.SignTypeUiModel
import nl.cytevik.app.utils.toPx

class SignTypeFragment() : BaseFragment() {

    private lateinit var binding: FragmentSignTypeBinding

    private lateinit var adapter: SignTypeAdapter

    private val viewModel: SignTypeViewModel by injectViewModel()

    /**
     * Current mode, starting as LIST; updateViewType compares against it, and a new adapter is
     * built with it.
     */
    private var viewType = ViewType.LIST

    /**
     * Each read builds a new manager, since a manager serves one recycler and the recycler is new
     * whenever the view is rebuilt.
     */
    private val listLayoutManager get() =
        LinearLayoutManager(requireContext())

    /**
     * The grid manager is declared as LinearLayoutManager so either manager can be assigned to the
     * recycler. It is built on read because requireContext needs an attached fragment.
     */
    private val gridLayoutManager: LinearLayoutManager get() =
        GridLayoutManager(requireContext(), GRID_COLUMNS).apply {
            spanSizeLookup = gridSpanSizeLookup
        }

    /**
     * Lazy, so one lookup and its span index cache are shared by each grid manager and by the
     * spacing decoration. It reads adapter, so it must not be used before onActivityCreated
     * assigns one.
     */
    private val gridSpanSizeLookup : GridLayoutManager.SpanSizeLookup by lazy {
        object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return adapter.getSpanSize(position, GRID_COLUMNS)
            }
        }.apply { isSpanIndexCacheEnabled = true }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = FragmentSignTypeBinding.inflate(inflater, container, false)
            .apply {
                lifecycleOwner = viewLifecycleOwner
                // Bound to the view lifecycle, so observation stops when the view is destroyed
                // even though the fragment may live on.
                contentContainer.observe(viewLifecycleOwner, viewModel)
                eventListener = viewModel
            }

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The adapter is built with the kept viewType, so a rebuilt view opens in the mode last
        // chosen.
        adapter = SignTypeAdapter(requireContext(), viewType, viewModel)
        view!!.signRecycler.adapter = adapter
        // Runs after the adapter is attached because it builds the decoration from the adapter and
        // sets adapter.viewType.
        applyViewType(viewType)

        viewModel.typesList.observe(viewLifecycleOwner, Observer {
            adapter.data = it
        })

        // Any checked id other than the grid button, including none, selects the list.
        view!!.viewTypeGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.viewTypeGrid -> {
                    updateViewType(ViewType.GRID)
                }
                else -> {
                    updateViewType(ViewType.LIST)
                }
            }
        }
    }

    private fun updateViewType(viewType: ViewType) {
        // Re-selecting the current mode does nothing, so the manager and decoration are not
        // rebuilt needlessly.
        if (viewType != this.viewType) {
            this.viewType = viewType
            applyViewType(viewType)
        }
    }

    private fun applyViewType(viewType: ViewType) {
        when(viewType) {
            ViewType.LIST -> {
                view!!.signRecycler.apply {
                    layoutManager = listLayoutManager
                    // The mode's decoration is kept at index 0: removing it and inserting the new
                    // one there swaps the divider for grid spacing instead of stacking both.
                    if (itemDecorationCount > 0) {
                        removeItemDecorationAt(0)
                    }
                    view!!.signRecycler.addItemDecoration(
                        AdapterDividerItemDecoration(this@SignTypeFragment.adapter), 0)
                }
            }
            ViewType.GRID -> {
                view!!.signRecycler.apply {
                    layoutManager = gridLayoutManager
                    if (itemDecorationCount > 0) {
                        removeItemDecorationAt(0)
                    }
                    // A spacing of 15, converted to pixels for this context, is laid out with the
                    // same column count and span lookup as the grid manager, so gaps match each
                    // item's span.
                    view!!.signRecycler.addItemDecoration(
                        SpaceItemDecoration(15.toPx(requireContext()),
                            GRID_COLUMNS,
                            gridSpanSizeLookup),
                        0
                    )
                }
            }
        }
        // The adapter learns the mode last, after the layout manager and decoration have changed.
        adapter.viewType = viewType
    }

    companion object Contract {

        /**
         * Shared by the grid manager, the span lookup and the spacing decoration; they must agree
         * on it.
         */
        private const val GRID_COLUMNS = 3

        @JvmStatic
        fun newInstance(): SignTypeFragment {
            return SignTypeFragment()
        }

        interface EventListener {
            fun onFilterUpdated(value: String)
            fun onBackClicked()
            fun onSignTypeClicked(model: SignTypeUiModel)
        }
        interface EventDelegate {
            fun onSignTypeBackClicked()
            fun onSignTypeSelected(model: SignTypeUiModel)
        }
    }
}
