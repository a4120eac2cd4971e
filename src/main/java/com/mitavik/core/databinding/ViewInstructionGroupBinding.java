/*
 * Binds the title text and the content LinearLayout of the instruction group layout. inflate
 * attaches the layout to a parent and binds that parent, so the binding's root is the caller's
 * view. bind looks up the title, then the content container, and throws a NullPointerException
 * with the resource name of the first id that has no view.
 */
package com.mitavik.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.mitavik.core.R;

/**
 * Holds the title and the content container of an instruction group view.
 */
public final class ViewInstructionGroupBinding {
    public final View rootView;

    public final AppCompatTextView instructionGroupTitle;

    /**
     * bind assigns the looked-up view to a LinearLayout variable, so a view of another type under
     * this id fails with ClassCastException rather than with the missing-view error.
     */
    public final LinearLayout instructionGroupContent;

    public ViewInstructionGroupBinding(View rootView, AppCompatTextView instructionGroupTitle,
            LinearLayout instructionGroupContent) {
        this.rootView = rootView;
        this.instructionGroupTitle = instructionGroupTitle;
        this.instructionGroupContent = instructionGroupContent;
    }

    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewInstructionGroupBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        inflater.inflate(R.layout.view_instruction_group, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewInstructionGroupBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.instruction_group_title;
            AppCompatTextView instructionGroupTitle = ViewBindings.findChildViewById(rootView, id);
            if (instructionGroupTitle == null) {
                break missingId;
            }

            id = R.id.instruction_group_content;
            LinearLayout instructionGroupContent = ViewBindings.findChildViewById(rootView, id);
            if (instructionGroupContent == null) {
                break missingId;
            }

            return new ViewInstructionGroupBinding(rootView, instructionGroupTitle,
                    instructionGroupContent);
        }
        // Reached only through break, with id set to the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
