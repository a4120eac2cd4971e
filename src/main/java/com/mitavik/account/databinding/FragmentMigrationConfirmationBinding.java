package com.mitavik.account.databinding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.button.MaterialButton;
import com.mitavik.account.ui.migration.confirmation.ui.UnstoppableBannerView;
import com.mitavik.account.ui.migration.confirmation.ui.UsersListView;
import com.mitavik.account.ui.migration.confirmation.ui.VehicleListView;
import com.mitavik.core.databinding.LayoutToolbarBinding;
import com.mitavik.core.presentation.customview.ProgressButton;

/**
 * Binds the migration confirmation screen. Many info entries are nested item bindings, so their
 * views are reached through those bindings.
 */
public final class FragmentMigrationConfirmationBinding {
  public final ConstraintLayout rootLayout;

  /**
   * Each stepNGroup is a ConstraintLayout Group. Changing its visibility affects every view it
   * references, so hiding step1Group can hide more than step1Info.
   */
  public final Group step1Group;

  public final ItemMigrationInfoLongerTextBinding step1Info;

  public final AppCompatCheckBox termsCheckBox;

  public final Group step2Group;

  public final TextView step2Title;

  public final Group step3Group;

  /**
   * step3Info uses ItemMigrationInfoBinding, while steps 1, 4, 5 and 6 use the longer-text
   * variant. The two types are not interchangeable.
   */
  public final ItemMigrationInfoBinding step3Info;

  public final Group step4Group;

  public final ItemMigrationInfoLongerTextBinding step4Info;

  public final Group step5Group;

  public final ItemMigrationInfoLongerTextBinding step5Info;

  public final Group step6Group;

  public final ItemMigrationInfoLongerTextBinding step6Info;

  /**
   * The ViewFlipper shows one child at a time. The layout fixes which state each child stands for.
   */
  public final ViewFlipper viewStateFlipper;

  public final TextView headerText;

  public final ImageView headerImage;

  public final Group bannerGroup;

  public final ItemMigrationInfoLongerTextBinding bannerInfo;

  public final ItemMigrationInfoLongerTextBinding secondaryInfo;

  public final ProgressBar progressBar;

  public final Group membershipGroup;

  public final Group garageGroup;

  public final ItemMigrationInfoMembershipBinding membershipInfo;

  public final Group vehicleGroup;

  public final ItemMigrationInfoLongerTextBinding vehicleInfo;

  /**
   * continueButton is a MaterialButton and confirmButton a ProgressButton. They are separate views
   * and are not aliases.
   */
  public final MaterialButton continueButton;

  public final TextView footerText;

  public final Group accountGroup;

  public final ItemMigrationInfoLongerTextBinding accountInfo;

  public final Group paymentGroup;

  public final ItemMigrationInfoLongerTextBinding paymentInfo;

  public final Group tokensGroup;

  /**
   * garageTokensInfo, tokensText and tokensGroup are separate fields. Hiding the group is not the
   * same as clearing the text.
   */
  public final ItemMigrationGarageTokensBinding garageTokensInfo;

  public final TextView tokensText;

  public final Group usersGroup;

  public final TextView usersTitle;

  public final TextView usersSubtitle;

  public final TextView usersFooter;

  public final Group vehiclesGroup;

  public final LayoutToolbarBinding toolbar;

  public final ProgressButton confirmButton;

  public final TextView confirmText;

  /**
   * unstoppableBanner and unstoppableBannerSecondary share a type, so only the field name tells
   * them apart.
   */
  public final UnstoppableBannerView unstoppableBanner;

  public final Group unstoppableGroup;

  public final UnstoppableBannerView unstoppableBannerSecondary;

  public final UsersListView usersList;

  public final VehicleListView vehicleList;

  public final Group walletGroup;

  public final ItemMigrationInfoWalletBinding walletInfo;

  public final Group footerGroup;

  /**
   * Every view is passed positionally. Many arguments share Group or
   * ItemMigrationInfoLongerTextBinding, so a misplaced one compiles and silently binds the wrong
   * section. Keep call sites in exactly this order.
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
      ProgressBar progressBar, Group membershipGroup,
      Group garageGroup, ItemMigrationInfoMembershipBinding membershipInfo,
      Group vehicleGroup, ItemMigrationInfoLongerTextBinding vehicleInfo,
      MaterialButton continueButton, TextView footerText,
      Group accountGroup, ItemMigrationInfoLongerTextBinding accountInfo,
      Group paymentGroup, ItemMigrationInfoLongerTextBinding paymentInfo,
      Group tokensGroup, ItemMigrationGarageTokensBinding garageTokensInfo,
      TextView tokensText, Group usersGroup,
      TextView usersTitle, TextView usersSubtitle,
      TextView usersFooter, Group vehiclesGroup,
      LayoutToolbarBinding toolbar, ProgressButton confirmButton,
      TextView confirmText, UnstoppableBannerView unstoppableBanner,
      Group unstoppableGroup, UnstoppableBannerView unstoppableBannerSecondary,
      UsersListView usersList, VehicleListView vehicleList,
      Group walletGroup, ItemMigrationInfoWalletBinding walletInfo,
      Group footerGroup) {
    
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
  }
}
