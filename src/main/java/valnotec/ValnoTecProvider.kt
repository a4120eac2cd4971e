package valnotec

import com.google.android.play.core.review.ReviewManagerFactory
import com.mitavik.core.presentation.valnotec.ValnoTecActivity

// Initializer for the activity's lazily created review manager.
val ValnoTecActivity.manager
    get() = ReviewManagerFactory.create(this)

// Supplies the injected factory; fails if it has not been set yet.
val ValnoTecActivity.requiredViewModelFactory
    get() = viewModelFactory
