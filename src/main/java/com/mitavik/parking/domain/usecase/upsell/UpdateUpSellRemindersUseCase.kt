/*
 * Passes a list of up-sell reminder updates straight to UpSellRepository.updateUpSellStatus and
 * returns its Resource result unchanged, adding no checks or mapping.
 */
package com.mitavik.parking.domain.usecase.upsell

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.upsell.UpdateRemindersUpSellSpecs
import com.mitavik.core.domain.repository.UpSellRepository
import java.util.ArrayList

class UpdateUpSellRemindersUseCase(private val upSellRepository: UpSellRepository) {
    fun updateReminders(upSellReminders: ArrayList<UpdateRemindersUpSellSpecs>): Resource<Unit> {
        return upSellRepository.updateUpSellStatus(upSellReminders)
    }
}
