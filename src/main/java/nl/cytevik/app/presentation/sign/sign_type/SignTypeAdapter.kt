/*
 * Feeds a RecyclerView of sign types through data binding. Each row gets the model at its position
 * and the shared event listener, and the current viewType picks its layout. Setting data applies
 * its precomputed diff when there is one and otherwise refreshes everything. Header grid rows span
 * the whole grid width, and list rows get a divider.
 */
package nl.cytevik.app.presentation.sign.sign_type

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding

import com.moqod.android.databinding.recycler.BindingAdapter
import com.moqod.android.databinding.recycler.BindingViewHolder

import nl.cytevik.app.BR
import nl.cytevik.app.R
import nl.cytevik.app.presentation.common.recycler.AdapterDividerItemDecoration
import nl.cytevik.app.presentation.common.recycler.DiffEntity
import nl.cytevik.app.presentation.sign.sign_type.models.ListUiModel

internal class SignTypeAdapter(context: Context, viewType: ViewType, private val eventListener: SignTypeFragment.Contract.EventListener) :
    BindingAdapter<ViewDataBinding>(),
    AdapterDividerItemDecoration.DividersAdapter {

    var data: ListUiModel<DiffEntity> = ListUiModel(emptyList(), null)
        set(value) {
            field = value
            // A null diff falls back to a full notifyDataSetChanged.
            value.diff?.dispatchUpdatesTo(this) ?: notifyDataSetChanged()
        }

    /**
     * Changing the view type can change every row's layout, so all rows are rebound.
     */
    var viewType: ViewType = viewType
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    private val divider by lazy { context.getDrawable(R.drawable.list_divider) }

    @LayoutRes
    override fun getLayoutId(position: Int): Int {
        return viewType.getLayoutId(data[position])
    }

    fun getSpanSize(position: Int, maxSize: Int): Int {
        return when (getLayoutId(position)) {
            // Header rows take all maxSize spans, and every other row takes one.
            R.layout.item_header_grid -> maxSize
            else -> 1
        }
    }

    override fun bindItem(holder: BindingViewHolder<out ViewDataBinding>?, position: Int, payloads: MutableList<Any>) {
        holder?.binding?.setVariable(BR.model, data[position])
        holder?.binding?.setVariable(BR.eventListener, this.eventListener)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getDivider(position: Int): Drawable? {
        return when (getLayoutId(position)) {
            // Only item_sign_type_list rows get the divider, which is loaded lazily on the first
            // such request.
            R.layout.item_sign_type_list -> divider
            else -> null
        }
    }


}
