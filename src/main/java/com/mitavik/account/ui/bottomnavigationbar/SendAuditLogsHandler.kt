/*
 * Sends audit logs on the IO dispatcher and reports the outcome as a
 * SyncPushNotificationAuditLogsResult event.
 */
package com.mitavik.account.ui.bottomnavigationbar

import com.mitavik.core.domain.ResourceStatus
import kotlinx.coroutines.withContext

internal class SendAuditLogsHandler(
    private val viewModel: AccountViewModel,
) {

    suspend fun run() {
        val auditLogs = withContext(viewModel.coroutineContextProvider.getIoDispatcher()) {
            viewModel.sendAuditLogsUseCase.sendAuditLogs()
        }
        // True only for SUCCESS with a value of exactly true; ERROR, false or null all report
        // false.
        val result = auditLogs.state == ResourceStatus.SUCCESS && auditLogs.value == true
        viewModel.accountEvent.setValue(AccountEvent.SyncPushNotificationAuditLogsResult(result))
    }
}
