package app.briterex

import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.feedback.newsearch.BriteRexFragment

// Supplies the fragment's view model factory for every kind.
class BriteRexFactorySupplier(
	val fragment: BriteRexFragment,
	val kind: Int,
) : () -> ViewModelFactory {
	override fun invoke(): ViewModelFactory {
		// Both branches return the same factory, so kind never changes the result.
		when (kind) {
			0 -> return fragment.viewModelFactory
			else -> return fragment.viewModelFactory
		}
	}
}
