/*
 * Data-binding RecyclerView adapter that draws each SignUiModel with the item_sign_grid layout and
 * binds one shared event listener into every row.
 */
package nl.cytevik.app.presentation.map.menus

import android.graphics.drawable.Drawable
import androidx.databinding.ViewDataBinding
import com.moqod.android.databinding.recycler.BindingAdapter
import com.moqod.android.databinding.recycler.BindingViewHolder
import nl.cytevik.app.BR
import nl.cytevik.app.R
import nl.cytevik.app.presentation.common.recycler.AdapterDividerItemDecoration
import nl.cytevik.app.presentation.map.menus.sign_select.MenuSignSelect
import nl.cytevik.app.presentation.map.model.SignUiModel

class SignsAdapter(
    private val eventListener: MenuSignSelect.Contract.EventListener
) : BindingAdapter<ViewDataBinding>(), AdapterDividerItemDecoration.DividersAdapter {

    /**
     * Replacing this list does not notify the adapter, so the owner must call notifyDataSetChanged
     * afterwards.
     */
    var data: List<SignUiModel> = listOf()

    /**
     * Payloads are ignored, so every bind sets both variables again; position must be inside data,
     * or data[position] throws.
     */
    override fun bindItem(holder: BindingViewHolder<ViewDataBinding?>?, position: Int, payloads: MutableList<Any>?) {
        holder?.binding?.setVariable(BR.model, data[position])
        holder?.binding?.setVariable(BR.eventListener, eventListener)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * No position supplies a divider drawable.
     */
    override fun getDivider(position: Int): Drawable? {
        return null
    }

    override fun getLayoutId(position: Int): Int {
        return R.layout.item_sign_grid
    }
}
