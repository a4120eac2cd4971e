/*
 * Renders the B2B registration membership step with Jetpack Compose. It draws a spinner, an error
 * with a retry button, or a membership card with a continue button, depending on the view model's
 * UI state. Separately, it watches the view model's one-shot events. For each navigation event it
 * starts the matching onboarding activity, then writes the loading flag and the event back on the
 * view model. The remaining composables are building blocks of the loaded layout: DetailText rows
 * carry an AccentBar, and the card ends in SeeMoreButton.
 */
package com.mitavik.onboarding.ui.registration.b2b.membership

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.mitavik.core.domain.exceptions.CoreResourceException
import com.mitavik.core.error.getErrorMessage
import com.mitavik.core.presentation.models.membership.MembershipUIModel
import com.mitavik.core.theme.AppTypography
import com.mitavik.core.theme.indicatorCornerRadius
import com.mitavik.core.theme.indicatorSize
import com.mitavik.core.theme.materialTypography
import com.mitavik.core.theme.spacingExtraSmall
import com.mitavik.core.theme.spacingLarge
import com.mitavik.core.theme.spacingMedium
import com.mitavik.core.theme.spacingSmall
import com.mitavik.core.theme.color.currentComposeColors
import com.mitavik.onboarding.R
import com.mitavik.onboarding.ui.compose.components.PrimaryButton
import com.mitavik.onboarding.ui.authentication.otp.LoginOTPTopBar
import com.mitavik.onboarding.ui.navigation.OnBoardingNavigation
import com.mitavik.onboarding.ui.navigation.Step
import com.mitavik.onboarding.ui.registration.membershipdetails.MembershipDetailsLocalExtras
import com.mitavik.onboarding.ui.widget.showRestartRegistrationDialog

/**
 * The opt-in is needed because rememberTopAppBarState and TopAppBarDefaults.pinnedScrollBehavior
 * are experimental Material 3 APIs. activityCallback goes to the top bar, loadMembershipAction
 * only to the retry button, and every other user action goes through the view model.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun B2BMembershipScreen(
    viewModel: NewRegistrationB2BMembershipViewModel,
    activityCallback: () -> Unit,
    loadMembershipAction: () -> Unit,
    onBoardingNavigation: OnBoardingNavigation
) {
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    val events = viewModel.events.collectAsStateWithLifecycle()
    val topAppBarState = rememberTopAppBarState()
    // The pinned behavior's nested scroll connection is attached to the Scaffold modifier below.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior(state = topAppBarState)
    // The cast throws ClassCastException unless the screen is hosted in an AppCompatActivity. That
    // activity starts every intent, supplies the error text and shows the restart dialog.
    val activity = LocalContext.current as AppCompatActivity
    // The loading flag is collected like the flows above, so the button follows its changes
    val isLoading = viewModel.isLoading.collectAsStateWithLifecycle()

    // Copying the state value into a local val lets the ShowMembershipDetailsNewRegistration
    // branch smart-cast and read currentEvents.membership.
    val currentEvents = events.value
    // These branches run in the composition body, not in an effect. Each one resets the event to
    // Idle after starting its activity, so a later recomposition falls into the empty Idle branch
    // instead of launching the same activity again.
    when (currentEvents) {
        is NewRegistrationB2BMembershipEvents.NavigateToB2BDualLink -> {
            activity.startActivity(
                onBoardingNavigation.createIntent(
                    activity,
                    Step.B2BMembershipToDualLink,
                    null
                )
            )
            // Clearing the loading flag stops the continue button's progress display, which would
            // otherwise still show when the user comes back to this screen.
            viewModel.mutableIsLoading.value = false
            viewModel.mutableEvents.value = NewRegistrationB2BMembershipEvents.Idle
        }

        is NewRegistrationB2BMembershipEvents.NavigateToAccountDetails -> {
            activity.startActivity(
                onBoardingNavigation.createIntent(
                    activity,
                    Step.FrontDeskToNewRegistrationAccountDetails,
                    null
                )
            )
            viewModel.mutableIsLoading.value = false
            viewModel.mutableEvents.value = NewRegistrationB2BMembershipEvents.Idle
        }

        is NewRegistrationB2BMembershipEvents.ShowMembershipDetailsNewRegistration -> {
            // The details step receives the event's membership, with the extra's second argument
            // fixed to true for this path.
            val localExtras =
                MembershipDetailsLocalExtras(currentEvents.membership, true)
            activity.startActivity(
                onBoardingNavigation.createIntent(
                    activity,
                    Step.ChooseMembershipToMembershipDetails,
                    localExtras
                )
            )
            viewModel.mutableIsLoading.value = false
            viewModel.mutableEvents.value = NewRegistrationB2BMembershipEvents.Idle
        }

        NewRegistrationB2BMembershipEvents.Idle -> {}
    }

    Scaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            LoginOTPTopBar(
                activityCallback,
                stringResource(R.string.epic_b2b_registration_memberships_title)
            )
        },
        containerColor = Color.White,
        contentColor = MaterialTheme.colorScheme.onBackground,
        content = { innerPadding ->
            Column(
                modifier = Modifier
                    .padding(innerPadding)
                    .fillMaxWidth()
            ) {
                // Binding the state to a val lets each branch smart-cast and read its own fields,
                // such as exception or membership.
                when (val state = uiState.value) {
                    NewRegistrationB2BMembershipUiState.Loading -> {
                        LoadingIndicator()
                    }

                    is NewRegistrationB2BMembershipUiState.NewRegistrationB2BMembershipLoadFailed -> {
                        // An UnauthorizedError never shows error text or a retry button; it opens
                        // the restart-registration dialog instead. Any other exception is turned
                        // into a message via getErrorMessage.
                        if (state.exception !is CoreResourceException.UnauthorizedError) {
                            val errorMessage = getErrorMessage(activity, state.exception, false)
                            ErrorContent(errorText = errorMessage, loadMembershipAction = loadMembershipAction)
                        } else {
                            activity.showRestartRegistrationDialog()
                        }
                    }

                    is NewRegistrationB2BMembershipUiState.NewRegistrationB2BMembershipLoaded -> {
                        // The loaded state's membership is cast to MembershipUIModel, and the cast
                        // throws if it is any other type. "See more" is handled by the view model,
                        // not by this screen.
                        MembershipCard(
                            membership = state.membership as MembershipUIModel,
                            context = activity,
                            onClick = { viewModel.onSeeMoreClicked() }
                        )
                        // ContinueSection comes after the card in the same Column, so its
                        // fillMaxSize only fills the height left below the card.
                        ContinueSection(
                            isLoading = isLoading.value,
                            onClick = { viewModel.onContinueClicked() }
                        )
                    }

                    is NewRegistrationB2BMembershipUiState.Initialize -> {
                    }
                }
            }
        }
    )
}

/**
 * Draws a small rounded square in the brand accent colour, sized by indicatorSize, which serves as
 * the bullet in front of each DetailText line. The top padding nudges it down to line up with the
 * text.
 */
@Composable
fun AccentBar() {
    Box(
        modifier = Modifier
            .padding(top = spacingSmall)
            .size(indicatorSize)
            .background(
                color = currentComposeColors.accentBrand,
                shape = RoundedCornerShape(indicatorCornerRadius)
            )
    )
}

/**
 * Draws one bullet line of the card: an AccentBar, a small gap, then the text in the secondary
 * foreground colour. The 2.dp top padding on the text offsets it against the bar's spacingSmall
 * padding.
 */
@Composable
fun DetailText(text: String) {
    Row(
        modifier = Modifier
            .padding(end = spacingMedium, bottom = spacingExtraSmall),
        verticalAlignment = Alignment.CenterVertically
    ) {
        AccentBar()
        Spacer(Modifier.width(spacingExtraSmall))
        Text(
            modifier = Modifier.padding(top = 2.dp),
            text = text,
            style = AppTypography.body16,
            color = currentComposeColors.foregroundSecondary
        )
    }
}

@Composable
fun ContinueSection(isLoading: Boolean, onClick: () -> Unit) {
    // fillMaxSize followed by wrapContentSize(BottomCenter) makes the box take all the remaining
    // space and then place the button at its bottom centre.
    Box(
        modifier = Modifier
            .padding(spacingMedium)
            .fillMaxSize()
            .wrapContentSize(Alignment.BottomCenter)
    ) {
        // The last argument passes the view model's loading flag through, so the button reflects
        // an in-progress continue.
        PrimaryButton(
            Modifier.fillMaxWidth(),
            stringResource(R.string.general_button_continue),
            { onClick() },
            true,
            isLoading
        )
    }
}

/**
 * Shows the error message centred, with a retry button below it. The retry only calls
 * loadMembershipAction; the new state comes back through the view model's uiState.
 */
@Composable
fun ErrorContent(errorText: String, loadMembershipAction: () -> Unit) {
    Column(
        modifier = Modifier
            .padding(spacingMedium)
            .fillMaxSize()
            .wrapContentSize(Alignment.Center)
    ) {
        Text(
            text = errorText,
            style = AppTypography.caption14,
            textAlign = TextAlign.Center,
            color = currentComposeColors.foregroundPrimary
        )
        // The button's label content comes from retryButtonLambda rather than an inline lambda.
        Button(
            onClick = loadMembershipAction,
            modifier = Modifier
                .padding(spacingMedium)
                .align(Alignment.CenterHorizontally),
            content = retryButtonLambda
        )
    }
}

/**
 * Lays out one membership as a card. The title is on top, a row of optional detail lines sits
 * beside the price, and a "see more" button closes the card. A null title or price text shows as
 * an empty string rather than failing.
 */
@Composable
fun MembershipCard(
    membership: MembershipUIModel,
    context: Context,
    onClick: () -> Unit
) {
    Card(
        colors = CardDefaults.cardColors(containerColor = currentComposeColors.backgroundSecondary),
        modifier = Modifier
            .padding(spacingMedium)
    ) {
        Text(
            text = membership.title.orEmpty(),
            style = AppTypography.caption14,
            color = currentComposeColors.foregroundPrimary,
            modifier = Modifier.padding(spacingMedium)
        )
        Row(
            modifier = Modifier.padding(bottom = spacingMedium),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weights 7 and 3 split the row between details and price. For a 360dp-wide row, that
            // gives 252dp and 108dp, each including its own padding.
            Column(
                modifier = Modifier
                    .padding(start = spacingSmall, end = spacingMedium)
                    .weight(7f)
            ) {
                // Each detail line is drawn only when its text is non-null and non-empty, so
                // missing fields leave no blank bullet. The order is fee, amount, maximum users,
                // then subtitle.
                membership.formatTransactionFee(context)?.let {
                    if (it.isNotEmpty()) {
                        DetailText(it)
                    }
                }
                membership.formatAmount(context)?.let {
                    if (it.isNotEmpty()) {
                        DetailText(it)
                    }
                }
                membership.describeMaxUsers(context)?.let {
                    if (it.isNotEmpty()) {
                        DetailText(it)
                    }
                }
                membership.subTitle?.let {
                    if (it.isNotEmpty()) {
                        DetailText(it)
                    }
                }
            }
            // The price column right-aligns its two texts and asks for at least 140dp.
            Column(
                modifier = Modifier
                    .weight(3f)
                    .padding(end = spacingSmall)
                    .widthIn(min = 140.dp)
                    .fillMaxWidth(),
                horizontalAlignment = Alignment.End
            ) {
                Text(
                    text = membership.formattedAmount.orEmpty(),
                    style = AppTypography.caption14,
                    color = currentComposeColors.foregroundPrimary
                )
                Text(
                    text = membership.priceDescription.orEmpty(),
                    style = materialTypography.bodyMedium,
                    color = currentComposeColors.foregroundTertiary,
                    textAlign = TextAlign.End
                )
            }
        }
        // onClick goes straight to the button, so tapping "see more" calls the callback the screen
        // passed in.
        SeeMoreButton(onClick)
    }
}

/**
 * Shown while the state is Loading. The remembered flag starts true and nothing here changes it,
 * so the spinner is drawn whenever this composable is in the tree.
 */
@Composable
fun LoadingIndicator() {
    val isLoading by remember { mutableStateOf(true) }

    if (isLoading) {
        // fillMaxSize, wrapContentSize(Center) and size(48.dp) centre a 48dp spinner in the free
        // space. The bottom padding of spacingLarge lifts it slightly above the true centre.
        CircularProgressIndicator(
            modifier = Modifier
                .padding(bottom = spacingLarge)
                .fillMaxSize()
                .wrapContentSize(Alignment.Center)
                .size(48.dp),
            color = currentComposeColors.accentBrand,
            trackColor = MaterialTheme.colorScheme.surfaceVariant
        )
    }
}

/**
 * Draws the card's text button at a fixed 48dp height, with spacingMedium padding below it to
 * separate it from the card edge.
 */
@Composable
fun SeeMoreButton(onClick: () -> Unit) {
    Column(
        modifier = Modifier
            .padding(bottom = spacingMedium)
    ) {
        TextButton(
            modifier = Modifier.height(48.dp),
            onClick = onClick
        ) {
            Text(
                text = stringResource(R.string.onboarding_btn_see_more)
            )
        }
    }
}
