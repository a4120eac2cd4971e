/*
 * Binds the parking add-notes screen layout: a toolbar include, a service information header
 * include, a note text input, a recent-notes label, list and group, and a save button. inflate
 * produces the root and passes it to bind. bind looks up each child by ID and wraps the two
 * included layouts in their own bindings, so those inner views are reached through nested objects.
 * Construction succeeds only when all seven lookups succeed; otherwise a NullPointerException
 * names the first ID that was not found.
 */
package com.mitavik.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.mitavik.core.R;
import com.mitavik.core.presentation.customview.ProgressButton;

public final class FragmentParkingAddNotesBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Nested binding for the included toolbar layout, built by that binding's own bind from the view
   * found under toolbar_layout.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarLayout;

  @NonNull
  public final LayoutServiceInfoBinding serviceInformationHeader;

  @NonNull
  public final TextInputEditText noteInput;

  @NonNull
  public final TextView recentNotesLabel;

  @NonNull
  public final RecyclerView recentNotesList;

  /**
   * A constraint-layout Group, which changes the visibility of the views it references together,
   * so the recent-notes views can be shown or hidden as one.
   */
  @NonNull
  public final Group recentNotesGroup;

  @NonNull
  public final ProgressButton saveNoteButton;

  public FragmentParkingAddNotesBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolbarBinding toolbarLayout,
      @NonNull LayoutServiceInfoBinding serviceInformationHeader,
      @NonNull TextInputEditText noteInput, @NonNull TextView recentNotesLabel,
      @NonNull RecyclerView recentNotesList, @NonNull Group recentNotesGroup,
      @NonNull ProgressButton saveNoteButton) {
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
    this.serviceInformationHeader = serviceInformationHeader;
    this.noteInput = noteInput;
    this.recentNotesLabel = recentNotesLabel;
    this.recentNotesList = recentNotesList;
    this.recentNotesGroup = recentNotesGroup;
    this.saveNoteButton = saveNoteButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParkingAddNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates without a parent or attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParkingAddNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes false for attach so that the root itself is returned; a true attachToParent
    // adds the root afterwards and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_parking_add_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParkingAddNotesBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: every lookup that returns null breaks here with id holding the failing ID,
    // which skips the rest of the lookups and the constructor.
    missingId: {
      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Binding the include right after its lookup means a missing view inside the toolbar layout
      // throws from that nested bind, before the later IDs here are checked.
      LayoutToolbarBinding binding_toolbarLayout = LayoutToolbarBinding.bind(toolbarLayout);

      id = R.id.service_information_header;
      View serviceInformationHeader = ViewBindings.findChildViewById(rootView, id);
      if (serviceInformationHeader == null) {
        break missingId;
      }
      // Same pattern for the service info include: the outer ID must exist, and the included
      // layout's own required views must also exist.
      LayoutServiceInfoBinding binding_serviceInformationHeader = LayoutServiceInfoBinding.bind(serviceInformationHeader);

      id = R.id.note_input;
      TextInputEditText noteInput = ViewBindings.findChildViewById(rootView, id);
      if (noteInput == null) {
        break missingId;
      }

      id = R.id.recent_notes_label;
      TextView recentNotesLabel = ViewBindings.findChildViewById(rootView, id);
      if (recentNotesLabel == null) {
        break missingId;
      }

      id = R.id.recent_notes_list;
      RecyclerView recentNotesList = ViewBindings.findChildViewById(rootView, id);
      if (recentNotesList == null) {
        break missingId;
      }

      id = R.id.recent_notes_group;
      Group recentNotesGroup = ViewBindings.findChildViewById(rootView, id);
      if (recentNotesGroup == null) {
        break missingId;
      }

      id = R.id.save_note_button;
      ProgressButton saveNoteButton = ViewBindings.findChildViewById(rootView, id);
      if (saveNoteButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a root of any other type throws
      // ClassCastException here.
      return new FragmentParkingAddNotesBinding((LinearLayout) rootView, binding_toolbarLayout,
          binding_serviceInformationHeader, noteInput, recentNotesLabel, recentNotesList,
          recentNotesGroup, saveNoteButton);
    }
    // Reports the first missing ID in lookup order. For example, if both note_input and
    // save_note_button are absent, only note_input is named, because its check runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
