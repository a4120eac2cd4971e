/*
 * Gives typed access to the migration confirmation fragment, a large ConstraintLayout screen of
 * step sections, banners, summary rows, user and vehicle lists, a ViewFlipper and a nested
 * toolbar. Many sections come as a pair: a Group or LinearLayout that shows or hides the section,
 * and a nested item binding that holds its texts. inflate creates the
 * fragment_migration_confirmation tree, and bind resolves every child in one fixed pass, throwing
 * with the name of the first missing ID. The constructor then stores each value and adds five
 * alias fields, so code written against either set of names acts on the same views.
 */
package com.mitavik.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.mitavik.account.R;
import com.mitavik.account.ui.migration.confirmation.ui.UnstoppableBannerView;
import com.mitavik.account.ui.migration.confirmation.ui.UsersListView;
import com.mitavik.account.ui.migration.confirmation.ui.VehicleListView;
import com.mitavik.core.databinding.LayoutToolbarBinding;
import com.mitavik.core.presentation.customview.ProgressButton;

public final class FragmentMigrationConfirmationBinding {
  /**
   * bind casts the inflated root to ConstraintLayout, so the layout must keep that root type.
   */
  public final ConstraintLayout rootLayout;

  /**
   * The stepNGroup fields are ConstraintLayout Groups. A Group's visibility changes every view it
   * references, wherever those views sit in the layout.
   */
  public final Group step1Group;

  /**
   * Each stepNInfo is a nested binding built from its step_info child, so its texts are reached
   * through it.
   */
  public final ItemMigrationInfoLongerTextBinding step1Info;

  /**
   * termsCheckBox is also exposed as agreeCheckbox, and both names hold the same checkbox.
   */
  public final AppCompatCheckBox termsCheckBox;

  public final Group step2Group;

  public final TextView step2Title;

  public final Group step3Group;

  /**
   * Only step3Info uses ItemMigrationInfoBinding. Steps 1, 4, 5 and 6 use the longer-text item
   * binding.
   */
  public final ItemMigrationInfoBinding step3Info;

  public final Group step4Group;

  public final ItemMigrationInfoLongerTextBinding step4Info;

  public final Group step5Group;

  public final ItemMigrationInfoLongerTextBinding step5Info;

  public final Group step6Group;

  public final ItemMigrationInfoLongerTextBinding step6Info;

  /**
   * Nothing in this class picks which child the flipper displays; the holder switches it.
   */
  public final ViewFlipper viewStateFlipper;

  public final TextView headerText;

  public final ImageView headerImage;

  public final Group bannerGroup;

  /**
   * bannerInfo and secondaryInfo are both longer-text item bindings and adjacent parameters, so
   * swapping them compiles.
   */
  public final ItemMigrationInfoLongerTextBinding bannerInfo;

  public final ItemMigrationInfoLongerTextBinding secondaryInfo;

  public final ProgressBar progressBar;

  /**
   * membershipGroup is a LinearLayout, not a Group. Hiding it hides its own children, while the
   * Group fields toggle the views they reference.
   */
  public final LinearLayout membershipGroup;

  public final Group garageGroup;

  /**
   * membershipInfo has its own binding type, ItemMigrationInfoMembershipBinding.
   */
  public final ItemMigrationInfoMembershipBinding membershipInfo;

  public final Group vehicleGroup;

  public final ItemMigrationInfoLongerTextBinding vehicleInfo;

  public final MaterialButton continueButton;

  public final TextView footerText;

  public final Group accountGroup;

  public final ItemMigrationInfoLongerTextBinding accountInfo;

  public final Group paymentGroup;

  public final ItemMigrationInfoLongerTextBinding paymentInfo;

  public final Group tokensGroup;

  /**
   * garageTokensInfo is the only field of type ItemMigrationGarageTokensBinding.
   */
  public final ItemMigrationGarageTokensBinding garageTokensInfo;

  public final TextView tokensText;

  public final Group usersGroup;

  /**
   * usersTitle, usersSubtitle and usersFooter are adjacent TextView parameters, so order mistakes
   * among them compile.
   */
  public final TextView usersTitle;

  public final TextView usersSubtitle;

  public final TextView usersFooter;

  /**
   * vehiclesGroup is a LinearLayout container, while vehicleGroup is a Group. The two names differ
   * by one letter.
   */
  public final LinearLayout vehiclesGroup;

  /**
   * toolbar is also exposed as toolbarLayout.
   */
  public final LayoutToolbarBinding toolbar;

  /**
   * confirmButton is a ProgressButton that is also exposed as transferButton.
   */
  public final ProgressButton confirmButton;

  public final TextView confirmText;

  /**
   * unstoppableBanner doubles as unstoppableBannerNotConfirmed, and unstoppableBannerSecondary
   * doubles as unstoppableBannerConfirmed.
   */
  public final UnstoppableBannerView unstoppableBanner;

  public final Group unstoppableGroup;

  public final UnstoppableBannerView unstoppableBannerSecondary;

  /**
   * usersList and vehicleList are custom views from the migration confirmation ui package. bind
   * only finds them and sets no data.
   */
  public final UsersListView usersList;

  public final VehicleListView vehicleList;

  public final Group walletGroup;

  /**
   * walletInfo uses its own binding type, ItemMigrationInfoWalletBinding.
   */
  public final ItemMigrationInfoWalletBinding walletInfo;

  public final Group footerGroup;

  /** Views that the migration confirmation callbacks read. */
  public final ItemMigrationInfoLongerTextBinding nameInfo;

  public final ItemMigrationInfoLongerTextBinding emailInfo;

  public final ItemMigrationInfoLongerTextBinding phoneInfo;

  public final ItemMigrationInfoLongerTextBinding addressInfo;

  public final ItemMigrationInfoLongerTextBinding licensePlateInfo;

  public final ItemMigrationInfoLongerTextBinding remindersInfo;

  public final ItemMigrationInfoLongerTextBinding companyNameInfo;

  public final ItemMigrationInfoLongerTextBinding companyNumberInfo;

  public final ItemMigrationInfoLongerTextBinding companyVatInfo;

  public final ItemMigrationInfoLongerTextBinding billingInfo;

  /**
   * openEpButton is a plain MaterialButton, while confirmButton is a ProgressButton.
   */
  public final MaterialButton openEpButton;

  /**
   * These LinearLayout fields are containers, not Groups, so hiding one hides the views inside it.
   */
  public final LinearLayout agreeGroup;

  public final LinearLayout nameGroup;

  public final LinearLayout emailGroup;

  public final LinearLayout toCompleteGroup;

  public final LinearLayout billingGroup;

  public final LinearLayout phoneGroup;

  public final LinearLayout addressGroup;

  public final LinearLayout lprGroup;

  public final LinearLayout remindersGroup;

  public final LinearLayout companyNameGroup;

  public final LinearLayout companyNumberGroup;

  public final LinearLayout companyVatGroup;

  public final LinearLayout subusersGroup;

  public final LinearLayout stickersAndTokensGroup;

  public final LinearLayout unstoppableBannerConfirmedGroup;

  /**
   * The summary and header texts and detailsHeaderIcon are plain views whose content the holder
   * sets.
   */
  public final TextView summaryDescription;

  public final TextView summaryPrivacyFooter;

  public final TextView detailsHeader;

  public final ImageView detailsHeaderIcon;

  public final TextView otherDetailsHeader;

  public final TextView transferInfo;

  /** The same views as termsCheckBox, confirmButton, toolbar and the two unstoppable banners. */
  public final AppCompatCheckBox agreeCheckbox;

  /**
   * transferButton is the same ProgressButton as confirmButton.
   */
  public final ProgressButton transferButton;

  /**
   * toolbarLayout is the same nested binding as toolbar, found under R.id.toolbar.
   */
  public final LayoutToolbarBinding toolbarLayout;

  /**
   * Confirmed maps to unstoppableBannerSecondary and NotConfirmed maps to unstoppableBanner, not
   * the other way round.
   */
  public final UnstoppableBannerView unstoppableBannerConfirmed;

  public final UnstoppableBannerView unstoppableBannerNotConfirmed;

  /**
   * Every parameter is positional, and long runs share a type, such as nameInfo through
   * billingInfo or agreeGroup through unstoppableBannerConfirmedGroup. A swapped argument compiles
   * and silently binds the wrong view, so bind's call must list them name for name.
   */
  public FragmentMigrationConfirmationBinding(ConstraintLayout rootLayout,
      Group step1Group, ItemMigrationInfoLongerTextBinding step1Info,
      AppCompatCheckBox termsCheckBox, Group step2Group,
      TextView step2Title, Group step3Group,
      ItemMigrationInfoBinding step3Info, Group step4Group,
      ItemMigrationInfoLongerTextBinding step4Info, Group step5Group,
      ItemMigrationInfoLongerTextBinding step5Info, Group step6Group,
      ItemMigrationInfoLongerTextBinding step6Info,
      ViewFlipper viewStateFlipper, TextView headerText,
      ImageView headerImage, Group bannerGroup,
      ItemMigrationInfoLongerTextBinding bannerInfo,
      ItemMigrationInfoLongerTextBinding secondaryInfo,
      ProgressBar progressBar, LinearLayout membershipGroup,
      Group garageGroup, ItemMigrationInfoMembershipBinding membershipInfo,
      Group vehicleGroup, ItemMigrationInfoLongerTextBinding vehicleInfo,
      MaterialButton continueButton, TextView footerText,
      Group accountGroup, ItemMigrationInfoLongerTextBinding accountInfo,
      Group paymentGroup, ItemMigrationInfoLongerTextBinding paymentInfo,
      Group tokensGroup, ItemMigrationGarageTokensBinding garageTokensInfo,
      TextView tokensText, Group usersGroup,
      TextView usersTitle, TextView usersSubtitle,
      TextView usersFooter, LinearLayout vehiclesGroup,
      LayoutToolbarBinding toolbar, ProgressButton confirmButton,
      TextView confirmText, UnstoppableBannerView unstoppableBanner,
      Group unstoppableGroup, UnstoppableBannerView unstoppableBannerSecondary,
      UsersListView usersList, VehicleListView vehicleList,
      Group walletGroup, ItemMigrationInfoWalletBinding walletInfo,
      Group footerGroup,
      ItemMigrationInfoLongerTextBinding nameInfo, ItemMigrationInfoLongerTextBinding emailInfo,
      ItemMigrationInfoLongerTextBinding phoneInfo,
      ItemMigrationInfoLongerTextBinding addressInfo,
      ItemMigrationInfoLongerTextBinding licensePlateInfo,
      ItemMigrationInfoLongerTextBinding remindersInfo,
      ItemMigrationInfoLongerTextBinding companyNameInfo,
      ItemMigrationInfoLongerTextBinding companyNumberInfo,
      ItemMigrationInfoLongerTextBinding companyVatInfo,
      ItemMigrationInfoLongerTextBinding billingInfo, MaterialButton openEpButton,
      LinearLayout agreeGroup, LinearLayout nameGroup, LinearLayout emailGroup,
      LinearLayout toCompleteGroup, LinearLayout billingGroup, LinearLayout phoneGroup,
      LinearLayout addressGroup, LinearLayout lprGroup, LinearLayout remindersGroup,
      LinearLayout companyNameGroup, LinearLayout companyNumberGroup,
      LinearLayout companyVatGroup, LinearLayout subusersGroup,
      LinearLayout stickersAndTokensGroup, LinearLayout unstoppableBannerConfirmedGroup,
      TextView summaryDescription, TextView summaryPrivacyFooter, TextView detailsHeader,
      ImageView detailsHeaderIcon, TextView otherDetailsHeader, TextView transferInfo) {
    
    // Each field first takes its own parameter. The alias fields are filled afterwards from the
    // same parameters.
    this.rootLayout = rootLayout;
    this.step1Group = step1Group;
    this.step1Info = step1Info;
    this.termsCheckBox = termsCheckBox;
    this.step2Group = step2Group;
    this.step2Title = step2Title;
    this.step3Group = step3Group;
    this.step3Info = step3Info;
    this.step4Group = step4Group;
    this.step4Info = step4Info;
    this.step5Group = step5Group;
    this.step5Info = step5Info;
    this.step6Group = step6Group;
    this.step6Info = step6Info;
    this.viewStateFlipper = viewStateFlipper;
    this.headerText = headerText;
    this.headerImage = headerImage;
    this.bannerGroup = bannerGroup;
    this.bannerInfo = bannerInfo;
    this.secondaryInfo = secondaryInfo;
    this.progressBar = progressBar;
    this.membershipGroup = membershipGroup;
    this.garageGroup = garageGroup;
    this.membershipInfo = membershipInfo;
    this.vehicleGroup = vehicleGroup;
    this.vehicleInfo = vehicleInfo;
    this.continueButton = continueButton;
    this.footerText = footerText;
    this.accountGroup = accountGroup;
    this.accountInfo = accountInfo;
    this.paymentGroup = paymentGroup;
    this.paymentInfo = paymentInfo;
    this.tokensGroup = tokensGroup;
    this.garageTokensInfo = garageTokensInfo;
    this.tokensText = tokensText;
    this.usersGroup = usersGroup;
    this.usersTitle = usersTitle;
    this.usersSubtitle = usersSubtitle;
    this.usersFooter = usersFooter;
    this.vehiclesGroup = vehiclesGroup;
    this.toolbar = toolbar;
    this.confirmButton = confirmButton;
    this.confirmText = confirmText;
    this.unstoppableBanner = unstoppableBanner;
    this.unstoppableGroup = unstoppableGroup;
    this.unstoppableBannerSecondary = unstoppableBannerSecondary;
    this.usersList = usersList;
    this.vehicleList = vehicleList;
    this.walletGroup = walletGroup;
    this.walletInfo = walletInfo;
    this.footerGroup = footerGroup;
    this.nameInfo = nameInfo;
    this.emailInfo = emailInfo;
    this.phoneInfo = phoneInfo;
    this.addressInfo = addressInfo;
    this.licensePlateInfo = licensePlateInfo;
    this.remindersInfo = remindersInfo;
    this.companyNameInfo = companyNameInfo;
    this.companyNumberInfo = companyNumberInfo;
    this.companyVatInfo = companyVatInfo;
    this.billingInfo = billingInfo;
    this.openEpButton = openEpButton;
    this.agreeGroup = agreeGroup;
    this.nameGroup = nameGroup;
    this.emailGroup = emailGroup;
    this.toCompleteGroup = toCompleteGroup;
    this.billingGroup = billingGroup;
    this.phoneGroup = phoneGroup;
    this.addressGroup = addressGroup;
    this.lprGroup = lprGroup;
    this.remindersGroup = remindersGroup;
    this.companyNameGroup = companyNameGroup;
    this.companyNumberGroup = companyNumberGroup;
    this.companyVatGroup = companyVatGroup;
    this.subusersGroup = subusersGroup;
    this.stickersAndTokensGroup = stickersAndTokensGroup;
    this.unstoppableBannerConfirmedGroup = unstoppableBannerConfirmedGroup;
    this.summaryDescription = summaryDescription;
    this.summaryPrivacyFooter = summaryPrivacyFooter;
    this.detailsHeader = detailsHeader;
    this.detailsHeaderIcon = detailsHeaderIcon;
    this.otherDetailsHeader = otherDetailsHeader;
    this.transferInfo = transferInfo;
    // The aliases copy the parameters, so each alias and its original are one object for the life
    // of the binding.
    this.agreeCheckbox = termsCheckBox;
    this.transferButton = confirmButton;
    this.toolbarLayout = toolbar;
    this.unstoppableBannerConfirmed = unstoppableBannerSecondary;
    this.unstoppableBannerNotConfirmed = unstoppableBanner;
  }

  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  public static FragmentMigrationConfirmationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentMigrationConfirmationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the new root for bind. attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_migration_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMigrationConfirmationBinding bind(View rootView) {
    int id;
    missingId: {
      // id is set before every lookup, so after a break it holds the first missing ID in this
      // order. With step1_info and footer_group both absent, the message names step1_info.
      id = R.id.step1_group;
      Group step1Group = ViewBindings.findChildViewById(rootView, id);
      if (step1Group == null) {
        break missingId;
      }

      id = R.id.step1_info;
      // Item bindings are found as plain Views and then bound. The nested bind runs before the
      // next lookup, so it has already run even if a later view is missing.
      View step1Info = ViewBindings.findChildViewById(rootView, id);
      if (step1Info == null) {
        break missingId;
      }
      ItemMigrationInfoLongerTextBinding binding_step1Info = ItemMigrationInfoLongerTextBinding.bind(step1Info);

      id = R.id.terms_check_box;
      // Each typed assignment casts the view it finds. A view with this ID but another class
      // throws ClassCastException instead of reaching the missing-ID message.
      AppCompatCheckBox termsCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (termsCheckBox == null) {
        break missingId;
      }

      id = R.id.step2_group;
      Group step2Group = ViewBindings.findChildViewById(rootView, id);
      if (step2Group == null) {
        break missingId;
      }

      id = R.id.step2_title;
      TextView step2Title = ViewBindings.findChildViewById(rootView, id);
      if (step2Title == null) {
        break missingId;
      }

      id = R.id.step3_group;
      Group step3Group = ViewBindings.findChildViewById(rootView, id);
      if (step3Group == null) {
        break missingId;
      }

      id = R.id.step3_info;
      View step3Info = ViewBindings.findChildViewById(rootView, id);
      if (step3Info == null) {
        break missingId;
      }
      // step3_info is bound with ItemMigrationInfoBinding, matching its field type.
      ItemMigrationInfoBinding binding_step3Info = ItemMigrationInfoBinding.bind(step3Info);

      id = R.id.step4_group;
      Group step4Group = ViewBindings.findChildViewById(rootView, id);
      if (step4Group == null) {
        break missingId;
      }

      id = R.id.step4_info;
      View step4Info = ViewBindings.findChildViewById(rootView, id);
      if (step4Info == null) {
        break missingId;
      }
      ItemMigrationInfoLongerTextBinding binding_step4Info = ItemMigrationInfoLongerTextBinding.bind(step4Info);

      id = R.id.step5_group;
      Group step5Group = ViewBindings.findChildViewById(rootView, id);
      if (step5Group == null) {
        break missingId;
      }

      id = R.id.step5_info;
      View step5Info = ViewBindings.findChildViewById(rootView, id);
      if (step5Info == null) {
        break missingId;
      }
      ItemMigrationInfoLongerTextBinding binding_step5Info = ItemMigrationInfoLongerTextBinding.bind(step5Info);

      id = R.id.step6_group;
      Group step6Group = ViewBindings.findChildViewById(rootView, id);
      if (step6Group == null) {
        break missingId;
      }

      id = R.id.step6_info;
      View step6Info = ViewBindings.findChildViewById(rootView, id);
      if (step6Info == null) {
        break missingId;
      }
      ItemMigrationInfoLongerTextBinding binding_step6Info = ItemMigrationInfoLongerTextBinding.bind(step6Info);

      id = R.id.view_state_flipper;
      // The flipper is checked after the six steps and before the header views.
      ViewFlipper viewStateFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewStateFlipper == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.header_image;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.banner_group;
      Group bannerGroup = ViewBindings.findChildViewById(rootView, id);
      if (bannerGroup == null) {
        break missingId;
      }

      id = R.id.banner_info;
      View bannerInfo = ViewBindings.findChildViewById(rootView, id);
      if (bannerInfo == null) {
        break missingId;
      }
      ItemMigrationInfoLongerTextBinding binding_bannerInfo = ItemMigrationInfoLongerTextBinding.bind(bannerInfo);

      id = R.id.secondary_info;
      View secondaryInfo = ViewBindings.findChildViewById(rootView, id);
      if (secondaryInfo == null) {
        break missingId;
      }
      ItemMigrationInfoLongerTextBinding binding_secondaryInfo = ItemMigrationInfoLongerTextBinding.bind(secondaryInfo);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.membership_group;
      // membership_group must be a LinearLayout at run time, or this assignment throws
      // ClassCastException.
      LinearLayout membershipGroup = ViewBindings.findChildViewById(rootView, id);
      if (membershipGroup == null) {
        break missingId;
      }

      id = R.id.garage_group;
      Group garageGroup = ViewBindings.findChildViewById(rootView, id);
      if (garageGroup == null) {
        break missingId;
      }

      id = R.id.membership_info;
      View membershipInfo = ViewBindings.findChildViewById(rootView, id);
      if (membershipInfo == null) {
        break missingId;
      }
      // membership_info goes through the membership item binding and is looked up after
      // garage_group.
      ItemMigrationInfoMembershipBinding binding_membershipInfo = ItemMigrationInfoMembershipBinding.bind(membershipInfo);

      id = R.id.vehicle_group;
      Group vehicleGroup = ViewBindings.findChildViewById(rootView, id);
      if (vehicleGroup == null) {
        break missingId;
      }

      id = R.id.vehicle_info;
      View vehicleInfo = ViewBindings.findChildViewById(rootView, id);
      if (vehicleInfo == null) {
        break missingId;
      }
      ItemMigrationInfoLongerTextBinding binding_vehicleInfo = ItemMigrationInfoLongerTextBinding.bind(vehicleInfo);

      id = R.id.continue_button;
      MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.footer_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.account_group;
      Group accountGroup = ViewBindings.findChildViewById(rootView, id);
      if (accountGroup == null) {
        break missingId;
      }

      id = R.id.account_info;
      View accountInfo = ViewBindings.findChildViewById(rootView, id);
      if (accountInfo == null) {
        break missingId;
      }
      ItemMigrationInfoLongerTextBinding binding_accountInfo = ItemMigrationInfoLongerTextBinding.bind(accountInfo);

      id = R.id.payment_group;
      Group paymentGroup = ViewBindings.findChildViewById(rootView, id);
      if (paymentGroup == null) {
        break missingId;
      }

      id = R.id.payment_info;
      View paymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (paymentInfo == null) {
        break missingId;
      }
      ItemMigrationInfoLongerTextBinding binding_paymentInfo = ItemMigrationInfoLongerTextBinding.bind(paymentInfo);

      id = R.id.tokens_group;
      Group tokensGroup = ViewBindings.findChildViewById(rootView, id);
      if (tokensGroup == null) {
        break missingId;
      }

      id = R.id.garage_tokens_info;
      View garageTokensInfo = ViewBindings.findChildViewById(rootView, id);
      if (garageTokensInfo == null) {
        break missingId;
      }
      // garage_tokens_info is bound with ItemMigrationGarageTokensBinding, the only use of that
      // type.
      ItemMigrationGarageTokensBinding binding_garageTokensInfo = ItemMigrationGarageTokensBinding.bind(garageTokensInfo);

      id = R.id.tokens_text;
      TextView tokensText = ViewBindings.findChildViewById(rootView, id);
      if (tokensText == null) {
        break missingId;
      }

      id = R.id.users_group;
      Group usersGroup = ViewBindings.findChildViewById(rootView, id);
      if (usersGroup == null) {
        break missingId;
      }

      id = R.id.users_title;
      TextView usersTitle = ViewBindings.findChildViewById(rootView, id);
      if (usersTitle == null) {
        break missingId;
      }

      id = R.id.users_subtitle;
      TextView usersSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (usersSubtitle == null) {
        break missingId;
      }

      id = R.id.users_footer;
      TextView usersFooter = ViewBindings.findChildViewById(rootView, id);
      if (usersFooter == null) {
        break missingId;
      }

      id = R.id.vehicles_group;
      LinearLayout vehiclesGroup = ViewBindings.findChildViewById(rootView, id);
      if (vehiclesGroup == null) {
        break missingId;
      }

      // The toolbar ID here is R.id.toolbar, not toolbar_layout. The resulting binding fills both
      // toolbar and toolbarLayout.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.confirm_button;
      ProgressButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.confirm_text;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      // unstoppable_banner and unstoppable_banner_secondary must both be UnstoppableBannerView.
      // The Group between them is checked separately.
      id = R.id.unstoppable_banner;
      UnstoppableBannerView unstoppableBanner = ViewBindings.findChildViewById(rootView, id);
      if (unstoppableBanner == null) {
        break missingId;
      }

      id = R.id.unstoppable_group;
      Group unstoppableGroup = ViewBindings.findChildViewById(rootView, id);
      if (unstoppableGroup == null) {
        break missingId;
      }

      id = R.id.unstoppable_banner_secondary;
      UnstoppableBannerView unstoppableBannerSecondary = ViewBindings.findChildViewById(rootView, id);
      if (unstoppableBannerSecondary == null) {
        break missingId;
      }

      // The user and vehicle lists are typed as the custom list views, and finding them loads no
      // data.
      id = R.id.users_list;
      UsersListView usersList = ViewBindings.findChildViewById(rootView, id);
      if (usersList == null) {
        break missingId;
      }

      id = R.id.vehicle_list;
      VehicleListView vehicleList = ViewBindings.findChildViewById(rootView, id);
      if (vehicleList == null) {
        break missingId;
      }

      id = R.id.wallet_group;
      Group walletGroup = ViewBindings.findChildViewById(rootView, id);
      if (walletGroup == null) {
        break missingId;
      }

      id = R.id.wallet_info;
      View walletInfo = ViewBindings.findChildViewById(rootView, id);
      if (walletInfo == null) {
        break missingId;
      }
      ItemMigrationInfoWalletBinding binding_walletInfo = ItemMigrationInfoWalletBinding.bind(walletInfo);

      // footer_group is the last Group looked up before the run of summary item bindings.
      id = R.id.footer_group;
      Group footerGroup = ViewBindings.findChildViewById(rootView, id);
      if (footerGroup == null) {
        break missingId;
      }

      // Every child from name_info to billing_info is bound with the longer-text item binding, and
      // all ten are required.
      id = R.id.name_info;
      View nameInfo = ViewBindings.findChildViewById(rootView, id);
      if (nameInfo == null) {
        break missingId;
      }
      ItemMigrationInfoLongerTextBinding binding_nameInfo = ItemMigrationInfoLongerTextBinding.bind(nameInfo);

      id = R.id.email_info;
      View emailInfo = ViewBindings.findChildViewById(rootView, id);
      if (emailInfo == null) {
        break missingId;
      }
      ItemMigrationInfoLongerTextBinding binding_emailInfo = ItemMigrationInfoLongerTextBinding.bind(emailInfo);

      id = R.id.phone_info;
      View phoneInfo = ViewBindings.findChildViewById(rootView, id);
      if (phoneInfo == null) {
        break missingId;
      }
      ItemMigrationInfoLongerTextBinding binding_phoneInfo = ItemMigrationInfoLongerTextBinding.bind(phoneInfo);

      id = R.id.address_info;
      View addressInfo = ViewBindings.findChildViewById(rootView, id);
      if (addressInfo == null) {
        break missingId;
      }
      ItemMigrationInfoLongerTextBinding binding_addressInfo = ItemMigrationInfoLongerTextBinding.bind(addressInfo);

      id = R.id.license_plate_info;
      View licensePlateInfo = ViewBindings.findChildViewById(rootView, id);
      if (licensePlateInfo == null) {
        break missingId;
      }
      ItemMigrationInfoLongerTextBinding binding_licensePlateInfo = ItemMigrationInfoLongerTextBinding.bind(licensePlateInfo);

      id = R.id.reminders_info;
      View remindersInfo = ViewBindings.findChildViewById(rootView, id);
      if (remindersInfo == null) {
        break missingId;
      }
      ItemMigrationInfoLongerTextBinding binding_remindersInfo = ItemMigrationInfoLongerTextBinding.bind(remindersInfo);

      id = R.id.company_name_info;
      View companyNameInfo = ViewBindings.findChildViewById(rootView, id);
      if (companyNameInfo == null) {
        break missingId;
      }
      ItemMigrationInfoLongerTextBinding binding_companyNameInfo = ItemMigrationInfoLongerTextBinding.bind(companyNameInfo);

      id = R.id.company_number_info;
      View companyNumberInfo = ViewBindings.findChildViewById(rootView, id);
      if (companyNumberInfo == null) {
        break missingId;
      }
      ItemMigrationInfoLongerTextBinding binding_companyNumberInfo = ItemMigrationInfoLongerTextBinding.bind(companyNumberInfo);

      id = R.id.company_vat_info;
      View companyVatInfo = ViewBindings.findChildViewById(rootView, id);
      if (companyVatInfo == null) {
        break missingId;
      }
      ItemMigrationInfoLongerTextBinding binding_companyVatInfo = ItemMigrationInfoLongerTextBinding.bind(companyVatInfo);

      id = R.id.billing_info;
      View billingInfo = ViewBindings.findChildViewById(rootView, id);
      if (billingInfo == null) {
        break missingId;
      }
      ItemMigrationInfoLongerTextBinding binding_billingInfo = ItemMigrationInfoLongerTextBinding.bind(billingInfo);

      // open_ep_button is required like the rest. bind checks presence only, not visibility.
      id = R.id.open_ep_button;
      MaterialButton openEpButton = ViewBindings.findChildViewById(rootView, id);
      if (openEpButton == null) {
        break missingId;
      }

      // The LinearLayout section containers from agree_group to unstoppable_banner_confirmed_group
      // are all required, in this order.
      id = R.id.agree_group;
      LinearLayout agreeGroup = ViewBindings.findChildViewById(rootView, id);
      if (agreeGroup == null) {
        break missingId;
      }

      id = R.id.name_group;
      LinearLayout nameGroup = ViewBindings.findChildViewById(rootView, id);
      if (nameGroup == null) {
        break missingId;
      }

      id = R.id.email_group;
      LinearLayout emailGroup = ViewBindings.findChildViewById(rootView, id);
      if (emailGroup == null) {
        break missingId;
      }

      id = R.id.to_complete_group;
      LinearLayout toCompleteGroup = ViewBindings.findChildViewById(rootView, id);
      if (toCompleteGroup == null) {
        break missingId;
      }

      id = R.id.billing_group;
      LinearLayout billingGroup = ViewBindings.findChildViewById(rootView, id);
      if (billingGroup == null) {
        break missingId;
      }

      id = R.id.phone_group;
      LinearLayout phoneGroup = ViewBindings.findChildViewById(rootView, id);
      if (phoneGroup == null) {
        break missingId;
      }

      id = R.id.address_group;
      LinearLayout addressGroup = ViewBindings.findChildViewById(rootView, id);
      if (addressGroup == null) {
        break missingId;
      }

      id = R.id.lpr_group;
      LinearLayout lprGroup = ViewBindings.findChildViewById(rootView, id);
      if (lprGroup == null) {
        break missingId;
      }

      id = R.id.reminders_group;
      LinearLayout remindersGroup = ViewBindings.findChildViewById(rootView, id);
      if (remindersGroup == null) {
        break missingId;
      }

      id = R.id.company_name_group;
      LinearLayout companyNameGroup = ViewBindings.findChildViewById(rootView, id);
      if (companyNameGroup == null) {
        break missingId;
      }

      id = R.id.company_number_group;
      LinearLayout companyNumberGroup = ViewBindings.findChildViewById(rootView, id);
      if (companyNumberGroup == null) {
        break missingId;
      }

      id = R.id.company_vat_group;
      LinearLayout companyVatGroup = ViewBindings.findChildViewById(rootView, id);
      if (companyVatGroup == null) {
        break missingId;
      }

      id = R.id.subusers_group;
      LinearLayout subusersGroup = ViewBindings.findChildViewById(rootView, id);
      if (subusersGroup == null) {
        break missingId;
      }

      id = R.id.stickers_and_tokens_group;
      LinearLayout stickersAndTokensGroup = ViewBindings.findChildViewById(rootView, id);
      if (stickersAndTokensGroup == null) {
        break missingId;
      }

      id = R.id.unstoppable_banner_confirmed_group;
      LinearLayout unstoppableBannerConfirmedGroup = ViewBindings.findChildViewById(rootView, id);
      if (unstoppableBannerConfirmedGroup == null) {
        break missingId;
      }

      // The summary and header texts are checked last. transfer_info is the final lookup, so it is
      // reported only when everything else exists.
      id = R.id.summary_description;
      TextView summaryDescription = ViewBindings.findChildViewById(rootView, id);
      if (summaryDescription == null) {
        break missingId;
      }

      id = R.id.summary_privacy_footer;
      TextView summaryPrivacyFooter = ViewBindings.findChildViewById(rootView, id);
      if (summaryPrivacyFooter == null) {
        break missingId;
      }

      id = R.id.details_header;
      TextView detailsHeader = ViewBindings.findChildViewById(rootView, id);
      if (detailsHeader == null) {
        break missingId;
      }

      id = R.id.details_header_icon;
      ImageView detailsHeaderIcon = ViewBindings.findChildViewById(rootView, id);
      if (detailsHeaderIcon == null) {
        break missingId;
      }

      id = R.id.other_details_header;
      TextView otherDetailsHeader = ViewBindings.findChildViewById(rootView, id);
      if (otherDetailsHeader == null) {
        break missingId;
      }

      id = R.id.transfer_info;
      TextView transferInfo = ViewBindings.findChildViewById(rootView, id);
      if (transferInfo == null) {
        break missingId;
      }
      // The arguments follow the constructor order exactly, and the nested bindings are passed
      // instead of the views they were built from.
      return new FragmentMigrationConfirmationBinding(
          (ConstraintLayout) rootView, step1Group, binding_step1Info, termsCheckBox, step2Group,
          step2Title, step3Group, binding_step3Info, step4Group, binding_step4Info, step5Group,
          binding_step5Info, step6Group, binding_step6Info, viewStateFlipper, headerText,
          headerImage, bannerGroup, binding_bannerInfo, binding_secondaryInfo, progressBar,
          membershipGroup, garageGroup, binding_membershipInfo, vehicleGroup,
          binding_vehicleInfo, continueButton, footerText, accountGroup, binding_accountInfo,
          paymentGroup, binding_paymentInfo, tokensGroup, binding_garageTokensInfo, tokensText,
          usersGroup, usersTitle, usersSubtitle, usersFooter, vehiclesGroup, binding_toolbar,
          confirmButton, confirmText, unstoppableBanner, unstoppableGroup,
          unstoppableBannerSecondary, usersList, vehicleList, walletGroup, binding_walletInfo,
          footerGroup, binding_nameInfo, binding_emailInfo, binding_phoneInfo,
          binding_addressInfo, binding_licensePlateInfo, binding_remindersInfo,
          binding_companyNameInfo, binding_companyNumberInfo, binding_companyVatInfo,
          binding_billingInfo, openEpButton, agreeGroup, nameGroup, emailGroup, toCompleteGroup,
          billingGroup, phoneGroup, addressGroup, lprGroup, remindersGroup, companyNameGroup,
          companyNumberGroup, companyVatGroup, subusersGroup, stickersAndTokensGroup,
          unstoppableBannerConfirmedGroup, summaryDescription, summaryPrivacyFooter,
          detailsHeader, detailsHeaderIcon, otherDetailsHeader, transferInfo);
    }
    // The resource name of the first missing ID goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
