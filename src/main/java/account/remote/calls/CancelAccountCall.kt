/*
 * Sends an account cancellation built from the given items, comment and notify flag. It then
 * reports success with a fresh placeholder object whatever the response body holds, and exceptions
 * from execute propagate to the caller.
 */
package account.remote.calls

import com.mitavik.core.domain.Resource
import com.mitavik.core.repository.account.datasources.remote.account.AccountRemoteDataSource
import com.mitavik.core.repository.account.datasources.remote.account.models.requests.AccountCancelRequest

class CancelAccountCall(
    private val items: List<Any?>,
    private val comment: String,
    private val notifyFlag: Boolean,
    private val dataSource: AccountRemoteDataSource
) : Function0<Any?> {
    override fun invoke(): Any? {
        val request = AccountCancelRequest(items, comment, notifyFlag)
        dataSource.api.cancelAccount(request).execute()
        val placeholder = Any()
        return Resource.success(placeholder)
    }
}
