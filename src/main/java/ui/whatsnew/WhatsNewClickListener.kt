/*
 * Handles the What's New buttons by index: 0 dismisses, 1 marks the seen contents and dismisses, 2
 * pages back, and any other index pages forward or, on the last page, marks and dismisses. Paging
 * edits viewModel.state in place and republishes the same object through viewStateLiveData so the
 * observer redraws.
 */
package ui.whatsnew

import android.view.View
import com.mitavik.onboarding.ui.whatsnew.WhatsNewActivity

class WhatsNewClickListener(
    @JvmField val activity: WhatsNewActivity,
    @JvmField val index: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val context = activity
        when (index) {
            0 -> {
                context.viewModel.dismiss()
            }
            1 -> {
                val viewModel = context.viewModel
                // toList passes a snapshot of seenContentIds, so later changes to it don't reach
                // this call.
                viewModel.markContentsAsSeenUseCase.markContentsAsSeen(viewModel.seenContentIds.toList())
                viewModel.seenContentIds.toList()
                viewModel.dismiss()
            }
            2 -> {
                val viewModel = context.viewModel
                viewModel.state.apply {
                    // Clamped at 0: Back on the first page republishes unchanged state.
                    if (currentIndex > 0) {
                        currentIndex--
                    }
                }
                viewModel.viewStateLiveData.setValue(viewModel.state)
            }
            else -> {
                val viewModel = context.viewModel
                val state = viewModel.state
                // On the last page this acts as "done", otherwise it moves forward.
                if (state.currentIndex == state.contents.size - 1) {
                    viewModel.markContentsAsSeenUseCase.markContentsAsSeen(viewModel.seenContentIds.toList())
                    viewModel.seenContentIds.toList()
                    viewModel.dismiss()
                } else {
                    viewModel.state.apply {
                        if (currentIndex < contents.size - 1) {
                            currentIndex++
                        }
                    }
                    viewModel.viewStateLiveData.setValue(viewModel.state)
                }
            }
        }
    }
}
