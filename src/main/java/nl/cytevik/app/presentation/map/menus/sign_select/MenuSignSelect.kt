/*
 * Menu fragment that shows a carrier's signs that are not removed in a three-column grid and
 * reports either the picked sign or a cancel to a SignSelectDelegate. initUi builds the adapter
 * around the view model, which receives row clicks. It observes signList to refresh the grid and
 * passes in the carrier's signs. It also gives the view model a callback that dismisses the menu
 * and then forwards to the delegate.
 */
package nl.cytevik.app.presentation.map.menus.sign_select

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import nl.cytevik.app.R
import nl.cytevik.app.di.injectViewModel
import nl.cytevik.app.domain.carrier.CarrierModel
import nl.cytevik.app.presentation.map.menus.BaseMenu
import nl.cytevik.app.presentation.map.menus.MenuDelegate
import nl.cytevik.app.presentation.map.menus.SignsAdapter
import nl.cytevik.app.presentation.map.model.SignUiModel

class MenuSignSelect : BaseMenu() {
    private val viewModel: MenuSignSelectViewModel by injectViewModel()

    /**
     * Must be set through setCarrierModel before initUi, which reads it to fill the list.
     */
    private lateinit var carrierModel: CarrierModel
    var delegate: SignSelectDelegate? = null
    private lateinit var adapter: SignsAdapter

    companion object Contract {
        val TAG: String = MenuSignSelect::class.java.canonicalName
        interface EventListener {
            fun onBackClicked()
            fun onSignClicked(model: SignUiModel)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.menu_sign_select, container, false)
    }

    override fun initUi() {
        // The view model is the adapter's EventListener, so row clicks go to it and not straight
        // to this fragment.
        adapter = SignsAdapter(viewModel)
        requireView().findViewById<RecyclerView>(R.id.rvSign).adapter = adapter

        // An existing layout manager, such as one declared in the layout, is kept; a 3-column grid
        // is used only when none is set.
        if (requireView().findViewById<RecyclerView>(R.id.rvSign).layoutManager == null) {
            requireView().findViewById<RecyclerView>(R.id.rvSign).layoutManager =
                GridLayoutManager(requireContext(), 3)
        }
        // Only the decoration at index 0 is removed, so with two decorations one remains.
        if (requireView().findViewById<RecyclerView>(R.id.rvSign).itemDecorationCount > 0) {
            requireView().findViewById<RecyclerView>(R.id.rvSign).removeItemDecorationAt(0)
        }

        requireView().findViewById<TextView>(R.id.selectMenuCancelButton).setOnClickListener {
            // This button notifies before dismissing, while the back path below dismisses first.
            delegate?.onCancel()
            dismiss()
        }

        // Each new list replaces the adapter's data and redraws the whole grid.
        viewModel.signList.observe(viewLifecycleOwner, Observer { list ->
            adapter.data = list
            adapter.notifyDataSetChanged()
        })

        viewModel.setData(carrierModel.notRemovedSigns())
        viewModel.setDelegate(object : SignSelectEventDelegate {
            override fun onSignBackClicked() {
                dismiss()
                delegate?.onCancel()
            }

            override fun onSignSelected(model: SignUiModel) {
                dismiss()
                // Passes on the wrapped model from SignUiModel.model, not the UI wrapper.
                delegate?.onSignSelected(model.model)
            }
        })
    }

    fun setCarrierModel(carrierModel: CarrierModel) {
        this.carrierModel = carrierModel
    }

    override fun getCloseDelegate(): MenuDelegate? {
        // Null before addDelegate, as in a menu restored after the activity is recreated.
        return delegate
    }

    fun addDelegate(delegate: SignSelectDelegate) {
        this.delegate = delegate
    }
}
