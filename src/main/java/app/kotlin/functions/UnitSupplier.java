/*
 * Supplies Kotlin's Unit singleton as a zero-argument function for callers that expect a
 * Function0.
 */
package app.kotlin.functions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitSupplier implements Function0<Unit> {

    public final int kind;

    public UnitSupplier(int kind) {
        this.kind = kind;

    }

    @Override
    public final Unit invoke() {
        // Both branches return Unit.INSTANCE, so kind never changes the result.
        switch (kind) {
            case 0: return Unit.INSTANCE;
            default: return Unit.INSTANCE;
        }
    }
}
