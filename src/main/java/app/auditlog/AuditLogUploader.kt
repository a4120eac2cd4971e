/*
 * Builds deferred upload tasks for audit logs: each function captures the mode, data source and
 * log list, and returns a lambda that does nothing until it is invoked. When run, the lambda signs
 * a JWT with the current time and the mode's secret, resolves the mode's base URL, maps every
 * domain log to a request model, and posts the whole list in one synchronous execute call. Both
 * functions follow that same sequence and differ only in request shape and endpoint path. The
 * response body, which may be null, is wrapped in a success result, and anything thrown by execute
 * reaches whoever invoked the lambda.
 */
package app.auditlog

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.audit.AuditLog
import com.mitavik.core.domain.models.audit.NotificationAuditLog
import com.mitavik.core.repository.audit.datasources.remote.AuditLogRemoteDataSource
import com.mitavik.core.repository.audit.datasources.remote.models.AuditLogDataRequest
import com.mitavik.core.repository.audit.datasources.remote.models.AuditLogRequest
import com.mitavik.core.repository.audit.datasources.remote.models.NotificationAuditLogRequest
import com.mitavik.core.repository.audit.datasources.remote.models.NotificationFeedbackAuditLogRequest
import com.mitavik.core.repository.configuration.ApplicationMode
import com.mitavik.core.utils.JwtGenerator
import okhttp3.ResponseBody

/**
 * Because the work sits inside the returned lambda, each invocation signs a new token stamped with
 * the time of that call, and the network is touched only when the caller runs it.
 */
fun AuditLogUploader(
  applicationMode: ApplicationMode,
  remoteDataSource: AuditLogRemoteDataSource,
  auditLogs: List<AuditLog>
): () -> Resource<ResponseBody?> = {
  val jwt = JwtGenerator.generateToken(
    System.currentTimeMillis(),
    AuditLogRemoteDataSource.resolveJwtSecret(applicationMode)
  )
  val baseUrl = AuditLogRemoteDataSource.resolveBaseUrl(applicationMode)
  val requestModel = auditLogs.map {
    // One request is built per log, in the same order as auditLogs, so an empty list still posts,
    // with an empty list. A null data list stays null rather than becoming empty; otherwise each
    // key/value entry becomes an AuditLogDataRequest.
    AuditLogRequest(
      application = it.userAgent,
      clientId = it.clientId,
      userId = it.userId,
      mobileNumber = it.mobileNumber,
      supplierId = it.supplierId,
      country = it.country,
      brand = it.brand,
      customerAction = it.customerAction,
      screenName = it.currentViewName,
      logType = it.logType,
      logTimestamp = it.logTimestampUtc,
      loggedAt = it.timestampUtc,
      data = it.data?.map { dataCache -> AuditLogDataRequest(dataCache.key, dataCache.value) },
      ioTraceId = it.traceParent,
      item = it.event,
      mobileDeviceName = it.device,
      mobileApplicationVersion = it.version,
      mobileApplicationBuildNumber = it.deviceType,
      mobileOperatingSystemType = it.deviceSystem,
      mobileOperatingSystemVersion = it.deviceSystemVersion
    )
  }

  remoteDataSource.api.postApplicationLog(
    url = "$baseUrl/ApplicationLog",
    moduleName = "Android LogAnalytics Library",
    moduleVersion = "v1_android",
    token = jwt,
    auditLogs = requestModel
  ).execute().let { Resource.success(it.body()) }
}

/**
 * Runs the same token, base URL and synchronous post steps as AuditLogUploader, but for
 * notification logs, and posts them to the notification/feedback path.
 */
fun NotificationAuditLogUploader(
  applicationMode: ApplicationMode,
  remoteDataSource: AuditLogRemoteDataSource,
  notificationAuditLogs: List<NotificationAuditLog>
): () -> Resource<ResponseBody?> = {
  val jwt = JwtGenerator.generateToken(
    System.currentTimeMillis(),
    AuditLogRemoteDataSource.resolveJwtSecret(applicationMode)
  )
  val baseUrl = AuditLogRemoteDataSource.resolveBaseUrl(applicationMode)
  val requestModel = notificationAuditLogs.map {
    // Mobile number and screen name are sent as null for every entry, whatever the source log
    // holds.
    val feedback = it.notificationFeedback
    // The feedback request is always sent, with empty fields when the log has no feedback
    NotificationAuditLogRequest(
      application = it.userAgent,
      clientId = it.clientId,
      userId = it.userId,
      mobileNumber = null,
      country = it.country,
      brand = it.brand,
      customerAction = it.customerAction,
      screenName = null,
      logType = it.logType,
      feedback = NotificationFeedbackAuditLogRequest(
        notificationId = feedback?.campaignId,
        title = feedback?.channel,
        status = feedback?.mauticId,
        action = feedback?.action,
        response = feedback?.date
      ),
      logTimestamp = it.logTimestampUtc,
      mobileDeviceName = it.device,
      mobileOperatingSystemType = it.deviceSystem,
      mobileOperatingSystemVersion = it.deviceSystemVersion
    )
  }

  remoteDataSource.api.postNotificationFeedback(
    url = "$baseUrl/notification/feedback",
    moduleName = "Android LogAnalytics Library",
    moduleVersion = "v1_android",
    token = jwt,
    notificationAuditLogs = requestModel
  ).execute().let { Resource.success(it.body()) }
}
