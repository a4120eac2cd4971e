/*
 * Saves a mocked migration status whenever the spinner selection changes, reaching the view model
 * through the activity's internal property.
 */
package com.mitavik.ui.appsettings.ui

import android.view.View
import android.widget.AdapterView
import com.mitavik.core.domain.models.MigrationStatus

class MigrationStatusSpinnerListener(
    private val activity: AppSettingsActivity,
    private val statusNames: List<String>
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(
        parent: AdapterView<*>,
        view: View?,
        position: Int,
        id: Long
    ) {
        // position indexes statusNames, so the list must follow the spinner's item order; a list
        // shorter than the spinner throws IndexOutOfBoundsException.
        activity.viewModel.saveMockedMigrationStatusUseCase.saveMockedMigrationStatus(
            MigrationStatus.fromName(statusNames[position])
        )
    }

    override fun onNothingSelected(parent: AdapterView<*>) {}
}
