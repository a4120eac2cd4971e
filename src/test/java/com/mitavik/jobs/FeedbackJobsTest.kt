/*
 * Drives the feedback screens under Robolectric: FeedbackActivity's help option and close button,
 * the survey that FeedbackWorker launches, and ValnoTecActivity closing by itself. The survey
 * tests first start AppSettingsActivity and then run the worker. They build the survey from the
 * application's next started intent, so the worker's launch is read back through the shadow
 * application.
 */
package com.mitavik.jobs

import android.content.Intent
import androidx.work.ListenableWorker
import com.mitavik.AppRun
import com.mitavik.R
import com.mitavik.core.presentation.valnotec.ValnoTecActivity
import com.mitavik.core.workers.FeedbackWorker
import com.mitavik.parking.ui.apprating.feedback.FeedbackActivity
import com.mitavik.ui.appsettings.ui.AppSettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Rating the app, the in-app survey that FeedbackWorker opens, and the Play review screen. */
@RunWith(RobolectricTestRunner::class)
class FeedbackJobsTest : AppRun() {

    @Test
    fun needingHelpOpensAMailToTheCountrysHelpDeskAndTheCloseButtonLeaves() {
        val rating = start(FeedbackActivity::class.java)
        click(rating, "I need help")
        // The mail is not the started intent itself. It sits in the started intent's EXTRA_INTENT
        // extra, with one address and the help subject.
        val mail = startedBy(rating).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("help-nl@support.test", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
        assertEquals("Help request", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        tap(rating, rating.findViewById(com.mitavik.core.R.id.toolbar_close_button)!!)
        assertTrue(rating.isFinishing)
    }

    @Test
    fun theSurveyThatFeedbackWorkerOpensIsAnsweredAndThanked() {
        start(AppSettingsActivity::class.java)
        // The worker's first run must report success and start the survey. The intent it started
        // is then taken as the next started activity.
        assertEquals(ListenableWorker.Result.success(), runWorker(app, FeedbackWorker::class.java))
        val survey = start(shadowOf(app).nextStartedActivity)
        click(survey, "Planning a trip")
        click(survey, R.id.feedback_submit_button)
        find(survey, "Thank you!")
        click(survey, R.id.feedback_thank_you_got_it_button)
        assertTrue(survey.isFinishing)
        assertEquals(ListenableWorker.Result.success(), runWorker(app, FeedbackWorker::class.java))
        // A second run still succeeds but starts nothing once the survey has been answered.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun theSurveyThatFeedbackWorkerOpensClosesOnItsCloseButton() {
        start(AppSettingsActivity::class.java)
        runWorker(app, FeedbackWorker::class.java)
        val survey = start(shadowOf(app).nextStartedActivity)
        find(survey, "Planning a trip")
        click(survey, R.id.feedback_close)
        assertTrue(survey.isFinishing)
    }

    @Test
    fun thePlayReviewScreenClosesOnceTheReviewFlowEnds() {
        val review = start(ValnoTecActivity::class.java)
        // idle(1000) gives the screen's asynchronous flow time to complete before isFinishing is
        // checked.
        idle(1000)
        assertTrue(review.isFinishing)
    }
}
