/*
 * Wraps one explanation page whose root is a LinearLayout with an image, a title, a description
 * and five colour-named pairs of a dot view and a label. inflate builds the tree detached and
 * passes it to bind. bind looks up thirteen ids in the order the fields are declared and throws a
 * NullPointerException naming the first one missing. Each dot is kept as a plain View and each
 * label as a TextView, so the caller can tint the dots and set the label text separately.
 */
package com.mitavik.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import com.mitavik.onboarding.R;

public final class FragmentPredictionsOnBoardingExplanationPageBinding {
  private final LinearLayout rootView;

  public final ImageView image;

  public final TextView title;

  public final TextView description;

  /**
   * Declared as plain View, like every dot field, so any widget class in the layout satisfies this
   * id.
   */
  public final View greenDot;

  public final TextView greenLabel;

  public final View greenyellowDot;

  public final TextView greenyellowLabel;

  public final View yellowDot;

  public final TextView yellowLabel;

  public final View orangeDot;

  public final TextView orangeLabel;

  public final View redDot;

  public final TextView redLabel;

  /**
   * Private, so the fourteen references, root included, are always non-null when an instance
   * exists.
   */
  private FragmentPredictionsOnBoardingExplanationPageBinding(LinearLayout rootView, ImageView image, TextView title, TextView description, View greenDot, TextView greenLabel, View greenyellowDot, TextView greenyellowLabel, View yellowDot, TextView yellowLabel, View orangeDot, TextView orangeLabel, View redDot, TextView redLabel) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
    this.description = description;
    this.greenDot = greenDot;
    this.greenLabel = greenLabel;
    this.greenyellowDot = greenyellowDot;
    this.greenyellowLabel = greenyellowLabel;
    this.yellowDot = yellowDot;
    this.yellowLabel = yellowLabel;
    this.orangeDot = orangeDot;
    this.orangeLabel = orangeLabel;
    this.redDot = redDot;
    this.redLabel = redLabel;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentPredictionsOnBoardingExplanationPageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only shapes layout params during inflation, and the view is added afterwards if
   * attachToParent is true. That path needs a non-null parent.
   */
  public static FragmentPredictionsOnBoardingExplanationPageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_predictions_on_boarding_explanation_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow a fixed sequence: image, title, description, then each dot before its label.
   * Because id is set before every search, a missing greenyellow_label, for example, is the id
   * named in the exception.
   */
  public static FragmentPredictionsOnBoardingExplanationPageBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // The generic findChildViewById call returns the type of the variable it is assigned to, so
      // dots come back as View with no cast to a narrower class.
      id = R.id.green_dot;
      View greenDot = ViewBindings.findChildViewById(rootView, id);
      if (greenDot == null) {
        break missingId;
      }

      id = R.id.green_label;
      TextView greenLabel = ViewBindings.findChildViewById(rootView, id);
      if (greenLabel == null) {
        break missingId;
      }

      id = R.id.greenyellow_dot;
      View greenyellowDot = ViewBindings.findChildViewById(rootView, id);
      if (greenyellowDot == null) {
        break missingId;
      }

      id = R.id.greenyellow_label;
      TextView greenyellowLabel = ViewBindings.findChildViewById(rootView, id);
      if (greenyellowLabel == null) {
        break missingId;
      }

      id = R.id.yellow_dot;
      View yellowDot = ViewBindings.findChildViewById(rootView, id);
      if (yellowDot == null) {
        break missingId;
      }

      id = R.id.yellow_label;
      TextView yellowLabel = ViewBindings.findChildViewById(rootView, id);
      if (yellowLabel == null) {
        break missingId;
      }

      id = R.id.orange_dot;
      View orangeDot = ViewBindings.findChildViewById(rootView, id);
      if (orangeDot == null) {
        break missingId;
      }

      id = R.id.orange_label;
      TextView orangeLabel = ViewBindings.findChildViewById(rootView, id);
      if (orangeLabel == null) {
        break missingId;
      }

      id = R.id.red_dot;
      View redDot = ViewBindings.findChildViewById(rootView, id);
      if (redDot == null) {
        break missingId;
      }

      id = R.id.red_label;
      TextView redLabel = ViewBindings.findChildViewById(rootView, id);
      if (redLabel == null) {
        break missingId;
      }
      // Reached only when all thirteen lookups succeeded. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new FragmentPredictionsOnBoardingExplanationPageBinding((LinearLayout) rootView, image, title, description, greenDot, greenLabel, greenyellowDot, greenyellowLabel, yellowDot, yellowLabel, orangeDot, orangeLabel, redDot, redLabel);
    }
    // Converts the last id tried, the one not found, into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
