package com.mitavik.parking.ui.pdp.component.sync

import androidx.lifecycle.Observer
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Re-fetches the service info on the IO dispatcher each time a trigger fires.
class ServiceInfoRefreshObserver(private val viewModel: PdpServiceInfoSyncViewModel) : Observer<Unit> {
    override fun onChanged(value: Unit) {
        // No refresh is started while signageCode is null.
        viewModel.signageCode?.let {
            viewModel.launch {
                withContext(viewModel.coroutineContextProvider.ioDispatcher) {
                    // signageCode is read again when the coroutine runs, not taken from the value
                    // checked above.
                    viewModel.retrieveServiceInfoUseCase.retrieveServiceInfo(viewModel.signageCode!!, false)
                }
            }
        }
    }
}
