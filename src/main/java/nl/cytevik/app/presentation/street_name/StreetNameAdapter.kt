/*
 * Feeds a RecyclerView a mixed list of street rows and headers through data binding. Assigning
 * data either applies the list's precomputed diff or redraws everything. getLayoutId picks each
 * row's layout from its model type, and bindItem gives each row its model plus the shared event
 * listener. getDivider reuses getLayoutId, so only street rows get the lazily loaded divider
 * drawable.
 */
package nl.cytevik.app.presentation.street_name

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.databinding.ViewDataBinding
import com.moqod.android.databinding.recycler.BindingAdapter
import com.moqod.android.databinding.recycler.BindingViewHolder
import nl.cytevik.app.BR
import nl.cytevik.app.R
import nl.cytevik.app.presentation.common.recycler.AdapterDividerItemDecoration
import nl.cytevik.app.presentation.common.recycler.DiffEntity
import nl.cytevik.app.presentation.sign.sign_type.models.HeaderUiModel
import nl.cytevik.app.presentation.sign.sign_type.models.ListUiModel

class StreetNameAdapter(context: Context, private val eventListener: StreetNameFragment.Contract.EventListener) :
    BindingAdapter<ViewDataBinding>(), AdapterDividerItemDecoration.DividersAdapter {

    var data: ListUiModel<DiffEntity> = ListUiModel(emptyList(), null)
        set(value) {
            field = value

            // With a diff, only changed rows are updated. Without one, as with the empty initial
            // list, the whole list is redrawn.
            if (value.diff != null) {
                value.diff.dispatchUpdatesTo(this)
            } else {
                notifyDataSetChanged()
            }
        }

    override fun getLayoutId(position: Int): Int = when (data[position]) {
        is StreetNameUiModel -> R.layout.item_street_name

        is HeaderUiModel -> R.layout.item_header_list

        else -> R.layout.item_unknown
    }

    override fun bindItem(holder: BindingViewHolder<ViewDataBinding>?, position: Int, payloads: MutableList<Any>?) {
        holder?.binding?.setVariable(BR.model, data[position])

        holder?.binding?.setVariable(BR.eventListener, eventListener)
    }

    override fun getItemCount(): Int = data.size

    private val dividerDrawable: Drawable? by lazy {
        context.getDrawable(R.drawable.list_divider)
    }

    /**
     * Header and unknown rows return null, so no divider is drawn under them.
     */
    override fun getDivider(position: Int): Drawable? = when (getLayoutId(position)) {
        R.layout.item_street_name -> {
            getDivider()
        }

        else -> null
    }

    private fun getDivider(): Drawable? = dividerDrawable
}
