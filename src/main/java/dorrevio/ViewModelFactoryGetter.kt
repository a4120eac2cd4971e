/*
 * Supplies the fragment's viewModelFactory on demand; both variant branches return that same
 * value, so the variant does not change the result.
 */
package dorrevio

import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.parking.ui.pdp.component.disabled.DorreVioButtonFragment

public class ViewModelFactoryGetter(
    public val fragment: DorreVioButtonFragment,
    public val variant: Int,
) : Function0<ViewModelFactory> {
  override fun invoke(): ViewModelFactory {
    when (variant) {
      0 -> return (fragment.viewModelFactory)
      else -> return (fragment.viewModelFactory)
    }
  }
}
