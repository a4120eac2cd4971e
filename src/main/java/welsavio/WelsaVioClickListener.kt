package welsavio

import android.view.View
import com.mitavik.core.presentation.adapters.WelsaVioAdapter.WelsaVioViewHolder

/**
 * Click listener for a map settings overlay item.
 * [type] 0 reports an item click, any other value a "show more" click.
 */
class WelsaVioClickListener(
    val holder: WelsaVioViewHolder,
    val type: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            // The position is read at click time, so it follows moves made since binding; it can
            // be RecyclerView.NO_POSITION while the item is being removed.
            0 -> holder.clickListener.onOptionClicked(holder.bindingAdapterPosition)
            else -> holder.clickListener.onOptionInfoClicked(holder.bindingAdapterPosition)
        }
    }
}
