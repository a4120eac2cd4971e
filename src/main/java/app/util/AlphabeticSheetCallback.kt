/*
 * Routes three sheet events through one Function1: kind, fixed at construction, picks the branch
 * and how p1 is cast. Kind 0 filters the view model's full cell list by a search query and posts
 * the result to mutableCells. Kind 1 hands a cell list to the adapter. Any other kind posts a
 * message and dismisses the sheet.
 */
package app.util

import com.mitavik.core.presentation.customview.alphabeticbottomsheet.AlphabeticBottomSheetDialogFragment
import com.mitavik.core.presentation.customview.alphabeticbottomsheet.AlphabeticCell
import com.mitavik.core.presentation.customview.alphabeticbottomsheet.AlphabeticIndex
import com.mitavik.core.presentation.customview.alphabeticbottomsheet.AlphabeticItem
import java.util.Locale

class AlphabeticSheetCallback(val fragment: AlphabeticBottomSheetDialogFragment, val kind: Int) : kotlin.jvm.functions.Function1<Any?, Unit> {
    override fun invoke(p1: Any?): Unit {
      return when (kind) {
        0 -> {
            val query = p1 as String
            val mutableCells = fragment.viewModel.mutableCells
            var filteredCells = fragment.viewModel.alphabeticCellList
            // An empty query posts the full list unchanged. Otherwise an item stays if its name,
            // subtitle or extra starts with the query, ignoring case; a header then needs a
            // surviving item that begins with its letter. For example, "ba" keeps header B and
            // Banana but drops Cherry and header C. A surviving item with an empty name makes
            // substring throw.
            if (query.isNotEmpty()) {
                filteredCells = filteredCells.filter {
                    (it as? AlphabeticItem)?.let { item ->
                        item.name.startsWith(query, true) ||
                                item.subtitle.startsWith(query, true) ||
                                item.extra?.startsWith(query, true) ?: false
                    } ?: true
                }.let { matches ->
                    // An index header stays only while a remaining item starts with its letter
                    matches.filter { cell ->
                        cell !is AlphabeticIndex || matches.any { other ->
                            other is AlphabeticItem &&
                                    other.name.substring(IntRange(0, 0)).uppercase(Locale.ROOT).equals(cell.letter, true)
                        }
                    }
                }
            }
            mutableCells.setValue(filteredCells)
            // The list scrolls back to the top after every query, whether or not the list was
            // filtered.
            fragment.binding.recyclerView.smoothScrollToPosition(0)
        }
        1 -> {
          fragment.adapter.submitList(p1 as List<AlphabeticCell>)
        }
        else -> {
          fragment.viewModel.messageEvent.setValue(p1 as String)
          fragment.dismiss()
        }
      }
    }

}
