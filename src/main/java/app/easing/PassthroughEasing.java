/*
 * Implements a Compose easing curve that returns every input fraction unchanged.
 */
package app.easing;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;

public final class PassthroughEasing implements Easing {
	@Override
	public final float transform(float v) {
		Easing easing = EasingKt.getFastOutSlowInEasing();
		return v;
	}
}
