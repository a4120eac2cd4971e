/*
 * Adapts one parking use case to a Kotlin one-argument function. Each instance holds the use case,
 * a MediatorLiveData and a key. When invoke is called, the emitted value is cast and handed to one
 * of four use case methods, together with the key and the live data. The three-argument
 * constructor always sets kind to 0. The four-argument one takes kind from the caller.
 */
package com.mitavik.core.domain.usecases.parking;

import androidx.lifecycle.MediatorLiveData;

import com.mitavik.core.domain.models.account.Account;
import com.mitavik.core.domain.models.vehicle.Vehicle;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/* Forwards an emitted source value to the use case handler selected by kind. */
public final class RetrieveUsableVehiclesStep implements Function1 {
    /**
     * Picks the handler: 0 is an Account refresh, 1 a vehicle list, 2 a selected Vehicle, and any
     * other value, negatives included, a parking action list.
     */
    public final int kind;
    public final RetrieveUsableVehiclesForParkingUseCase useCase;
    public final MediatorLiveData liveData;
    public final String key;

    public RetrieveUsableVehiclesStep(RetrieveUsableVehiclesForParkingUseCase useCase, MediatorLiveData liveData, String key) {
        this.kind = 0;
        this.useCase = useCase;
        this.liveData = liveData;
        this.key = key;
    }

    public RetrieveUsableVehiclesStep(RetrieveUsableVehiclesForParkingUseCase useCase, String key, MediatorLiveData liveData, int kind) {
        this.kind = kind;
        this.useCase = useCase;
        this.key = key;
        this.liveData = liveData;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Each branch casts obj to the type its kind expects, so a value of another type throws
        // ClassCastException. refreshSources takes liveData before key, while the other three take
        // key first.
        switch (kind) {
            case 0:
                this.useCase.refreshSources(this.liveData, this.key, (Account) obj);
                return Unit.INSTANCE;
            case 1:
                this.useCase.updateVehicles(this.key, this.liveData, (List) obj);
                return Unit.INSTANCE;
            case 2:
                this.useCase.updateSelectedVehicle(this.key, this.liveData, (Vehicle) obj);
                return Unit.INSTANCE;
            default:
                this.useCase.updateParkingActions(this.key, this.liveData, (List) obj);
                return Unit.INSTANCE;
        }
    }
}
