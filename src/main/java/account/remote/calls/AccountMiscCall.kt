/*
 * Runs one of three account requests synchronously when invoked, chosen by mode, and wraps the
 * mapped body in Resource.success. The same stringArg feeds whichever request runs. Failures from
 * execute or a missing body surface as exceptions, never as a failed Resource.
 */
package account.remote.calls

import com.mitavik.core.domain.Resource
import com.mitavik.core.repository.account.datasources.remote.account.AccountRemoteDataSource
import com.mitavik.core.repository.account.datasources.remote.account.models.responses.AvailableCountriesMapper
import com.mitavik.core.repository.account.datasources.remote.account.models.responses.toIdentify

class AccountMiscCall(
    private val dataSource: AccountRemoteDataSource,
    private val stringArg: String,
    private val mode: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        // Modes 0 and 1 pick the two lookups; every other value, including negatives, registers
        // the push reminder with the fixed strings "Android" and "FCM".
        when (mode) {
            0 -> {
                val response = dataSource.api.getIdentifyIfModified(stringArg).execute()
                val identify = response.body()!!.toIdentify()
                return Resource.success(identify)
            }
            1 -> {
                val response = dataSource.api.getAvailableCountries(stringArg).execute().body()!!
                val availableCountries = AvailableCountriesMapper.map(response)
                return Resource.success(availableCountries)
            }
            else -> {
                dataSource.api.registerPushReminder(stringArg, "Android", "FCM").execute()
                return Resource.success(Unit)
            }
        }
    }
}
