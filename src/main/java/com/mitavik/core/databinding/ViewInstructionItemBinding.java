/*
 * Binds the title and content text views of the instruction item layout. inflate adds the layout
 * under a given parent and binds that parent. bind looks up the title, then the content, and
 * throws a NullPointerException naming the first id without a view, so a returned binding always
 * has both.
 */
package com.mitavik.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.mitavik.core.R;

/**
 * Instances only hold references; nothing here sets text, which the caller does through the public
 * fields.
 */
public final class ViewInstructionItemBinding {
    public final View rootView;

    public final AppCompatTextView instructionTitle;

    public final AppCompatTextView instructionContent;

    public ViewInstructionItemBinding(View rootView, AppCompatTextView instructionTitle,
            AppCompatTextView instructionContent) {
        this.rootView = rootView;
        this.instructionTitle = instructionTitle;
        this.instructionContent = instructionContent;
    }

    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewInstructionItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        inflater.inflate(R.layout.view_instruction_item, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewInstructionItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.instruction_title;
            AppCompatTextView instructionTitle = ViewBindings.findChildViewById(rootView, id);
            if (instructionTitle == null) {
                break missingId;
            }

            id = R.id.instruction_content;
            AppCompatTextView instructionContent = ViewBindings.findChildViewById(rootView, id);
            if (instructionContent == null) {
                break missingId;
            }

            return new ViewInstructionItemBinding(rootView, instructionTitle, instructionContent);
        }
        // For example, a layout with instruction_title but no instruction_content yields a message
        // ending in id/instruction_content.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
