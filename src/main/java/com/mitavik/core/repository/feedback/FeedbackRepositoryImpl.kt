/*
 * Keeps in-memory feedback answers keyed by feedback id, builds BriteRex objects from them, and
 * reads user properties and completion statuses through the local data source's DAOs. Cache access
 * is guarded by this object's monitor, while a separate atomic flag tracks whether feedback is
 * being shown. Resets and deletions are handed to a background worker through one uniquely named
 * work request. Only ids listed in feedbackIds are reported as pending or defaulted to
 * NotCompleted.
 */
package com.mitavik.core.repository.feedback

import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.mitavik.core.domain.models.feedback.Answer
import com.mitavik.core.domain.models.feedback.Feedback
import com.mitavik.core.domain.models.feedback.FeedbackCompletionStatus
import com.mitavik.core.domain.models.feedback.FeedbackCompletionStatus.NotCompleted
import com.mitavik.core.domain.models.feedback.FeedbackUserProperties
import com.mitavik.core.domain.models.feedback.newsearch.BriteRex
import com.mitavik.core.domain.repository.FeedbackRepository
import com.mitavik.core.repository.feedback.datasources.local.FeedbackLocalDataSource
import com.mitavik.core.workers.FeedbackWorker
import dagger.Lazy
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

class FeedbackRepositoryImpl(
    private val localDataSource: FeedbackLocalDataSource,
    private val workManager: Lazy<WorkManager>
) : FeedbackRepository {

    /**
     * getPendingFeedbacks iterates these ids, and getCompletionStatus uses them to default a
     * missing status.
     */
    private val feedbackIds = listOf(
        BriteRex.feedbackId
    )

    /**
     * Set by markAsCurrentlyShowingFeedback, cleared by markAsCurrentlyNotShowingFeedback and read
     * by hasPendingFeedback.
     */
    private val checkInProgress = AtomicBoolean(false)

    override fun markAsCurrentlyShowingFeedback() {
        checkInProgress.set(true)
    }

    override fun saveFeedback(feedback: Feedback) {
        synchronized(this) {
            // Insertion-ordered so the answers keep the order of feedback.questions; unanswered
            // questions are left out.
            val questionToAnswerMap: LinkedHashMap<UUID, Answer> = linkedMapOf()
            for (question in feedback.questions) {
                val answer = feedback.getAnswer(question.id)
                if (answer != null) {
                    // An answered question with a null id throws here, before the cache is
                    // touched.
                    questionToAnswerMap[question.id!!] = answer
                }
            }
            val feedbackId = feedback.id
            // Replaces any earlier answers for this feedback id wholesale rather than merging
            // them.
            localDataSource.feedbackCache[feedbackId] = questionToAnswerMap
        }
    }

    /**
     * Null for any id but BriteRex's; that id with nothing saved yields an empty answer
     * map.
     */
    override fun getBriteRex(feedbackId: UUID): BriteRex? = synchronized(this) {
        val answersMap = localDataSource.feedbackCache[feedbackId] ?: emptyMap()
        if (feedbackId == BriteRex.feedbackId) {
            BriteRex(answersMap)
        } else {
            null
        }
    }

    /**
     * With feedbackIds holding only BriteRex's id, the result always has exactly one entry, whose
     * answer map is empty if nothing was saved.
     */
    override fun getPendingFeedbacks(): ArrayList<BriteRex> {
        val result = arrayListOf<BriteRex>()
        // getBriteRex takes this monitor again, which works because JVM monitors are
        // reentrant.
        synchronized(this) {
            for (feedbackId in feedbackIds) {
                val feedback = getBriteRex(feedbackId)
                if (feedback != null) {
                    result.add(feedback)
                }
            }
        }
        return result
    }

    override fun markAsCurrentlyNotShowingFeedback() {
        checkInProgress.set(false)
    }

    override fun resetFeedbackState() {
        // With KEEP, a CheckFeedbackToBeShownWork that is still pending or running is left alone
        // and this request is discarded.
        workManager.get().enqueueUniqueWork(
            "CheckFeedbackToBeShownWork",
            ExistingWorkPolicy.KEEP,
            OneTimeWorkRequestBuilder<FeedbackWorker>()
                .setConstraints(Constraints.NONE)
                .build()
        )
    }

    override fun hasPendingFeedback(): Boolean = checkInProgress.get()

    override fun deleteFeedback(feedbackId: UUID) {
        // Uses the same unique work name as resetFeedbackState but passes the id as input data.
        // Under KEEP, if that work is already pending, this request and its id are dropped.
        workManager.get()
            .enqueueUniqueWork(
                "CheckFeedbackToBeShownWork",
                ExistingWorkPolicy.KEEP,
                OneTimeWorkRequestBuilder<FeedbackWorker>()
                    .setConstraints(Constraints.NONE)
                    .setInputData(
                        Data.Builder().putString("feedbackId", feedbackId.toString()).build()
                    )
                    .build()
            )
    }

    override fun refreshFeedbackState(): FeedbackUserProperties {
        // Null values become empty strings. When keys repeat, the last row returned by getAll
        // wins.
        val properties = localDataSource.userPropertyDao.getAll().associateTo(LinkedHashMap()) { it.key to it.value.orEmpty() }
        return FeedbackUserProperties(properties)
    }

    override fun getCompletionStatus(feedbackId: UUID): FeedbackCompletionStatus? {
        // A known id with no stored row counts as NotCompleted, while an unknown id with no row
        // yields null. When a row exists, the DAO is queried twice.
        return if (localDataSource.getCompletionStatus(feedbackId) == null &&
            feedbackId in feedbackIds
        ) {
            NotCompleted
        } else {
            localDataSource.getCompletionStatus(feedbackId)
        }
    }

    override fun setFeedbackShownTime(feedbackId: UUID, timeMillis: Long) {
        // Stored with a fixed status string; getCompletionStatus reads this row back as Submitted
        // carrying timeMillis.
        localDataSource.completionStatusDao.saveStatus(timeMillis, feedbackId.toString(), "SUBMITTED")
    }

    override fun setFeedbackSubmitTime(feedbackId: UUID, timeMillis: Long) {
        // getCompletionStatus reads this row back as Dismissed carrying timeMillis.
        localDataSource.completionStatusDao.saveStatus(timeMillis, feedbackId.toString(), "DISMISSED")
    }

    override fun updateCompletionStatus(feedbackId: UUID, newStatus: FeedbackCompletionStatus?): Boolean {
        // True only for BriteRex's id paired with NotCompleted; any other id, a null status or a
        // Submitted status gives false.
        return feedbackId == BriteRex.feedbackId &&
                newStatus is NotCompleted
    }
}
