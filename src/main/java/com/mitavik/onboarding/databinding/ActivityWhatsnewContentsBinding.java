/*
 * Wraps a paged "what's new" layout, whose root is a LinearLayout holding a close button, a
 * ViewPager2 with a dots indicator, and two button groups: back and next for several pages, and
 * one button for a single page. inflate builds the tree detached and passes it to bind. bind
 * resolves eight required ids in order and throws a NullPointerException naming the first one
 * absent. Both button groups must exist in the layout, whichever one the caller shows. The pager
 * is reachable under two field names.
 */
package com.mitavik.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.mitavik.core.presentation.customview.ViewPagerDotsView;
import com.mitavik.onboarding.R;

public final class ActivityWhatsnewContentsBinding {
  private final LinearLayout rootView;

  public final ImageView closeButton;

  public final ViewPager2 pager;

  /**
   * Same ViewPager2 as pager, because the constructor assigns both fields from the one pager
   * argument.
   */
  public final ViewPager2 viewPager;

  /**
   * Separate from the pager, so the caller must keep the dots in step with page changes itself;
   * nothing here links them.
   */
  public final ViewPagerDotsView pageIndicator;

  /**
   * Holds backButton and nextButton. bind requires it even when the single-page container is the
   * one in use.
   */
  public final LinearLayout multiplePageButtons;

  public final Button backButton;

  public final Button nextButton;

  /**
   * Holds singlePageButton. It is required in every layout, like the multi-page group.
   */
  public final LinearLayout singlePageButtonContainer;

  public final Button singlePageButton;

  /**
   * Private, so instances come only from bind with all eight views already checked for null.
   */
  private ActivityWhatsnewContentsBinding(LinearLayout rootView, ImageView closeButton, ViewPager2 pager, ViewPagerDotsView pageIndicator, LinearLayout multiplePageButtons, Button backButton, Button nextButton, LinearLayout singlePageButtonContainer, Button singlePageButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.pager = pager;
    this.viewPager = pager;
    this.pageIndicator = pageIndicator;
    this.multiplePageButtons = multiplePageButtons;
    this.backButton = backButton;
    this.nextButton = nextButton;
    this.singlePageButtonContainer = singlePageButtonContainer;
    this.singlePageButton = singlePageButton;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityWhatsnewContentsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached, so parent only supplies layout params, and then adds the view when
   * attachToParent is true. In that case parent must be non-null.
   */
  public static ActivityWhatsnewContentsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_whatsnew_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Setting id before each lookup lets the shared exception after the block report the exact view
   * that failed. If close_button is absent, for example, the message names that id.
   */
  public static ActivityWhatsnewContentsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.page_indicator;
      ViewPagerDotsView pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.multiple_page_buttons;
      LinearLayout multiplePageButtons = ViewBindings.findChildViewById(rootView, id);
      if (multiplePageButtons == null) {
        break missingId;
      }

      id = R.id.back_button;
      Button backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.next_button;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.single_page_button_container;
      LinearLayout singlePageButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (singlePageButtonContainer == null) {
        break missingId;
      }

      id = R.id.single_page_button;
      Button singlePageButton = ViewBindings.findChildViewById(rootView, id);
      if (singlePageButton == null) {
        break missingId;
      }
      // The cast assumes a LinearLayout root and throws ClassCastException for any other root
      // type.
      return new ActivityWhatsnewContentsBinding((LinearLayout) rootView, closeButton, pager, pageIndicator, multiplePageButtons, backButton, nextButton, singlePageButtonContainer, singlePageButton);
    }
    // Runs only after a break, turning the remembered id into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
