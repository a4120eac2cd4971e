package com.mitavik.parking.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

public final class FragmentTariffInfoBinding {

    @NonNull
    public final RecyclerView tariffList;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * No separate root is taken; only the list and the title text are held.
     */
    public FragmentTariffInfoBinding(@NonNull RecyclerView tariffList, @NonNull AppCompatTextView titleText) {
        this.tariffList = tariffList;
        this.titleText = titleText;
    }

}
