/*
 * Binds the fragment_instructions layout: a LinearLayout root with two InstructionGroupView
 * children, primary and secondary. inflate creates the tree and calls bind. bind resolves primary,
 * then secondary, and throws NullPointerException with the resource name of the first one that is
 * absent.
 */
package com.mitavik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.mitavik.core.presentation.customview.instruction.InstructionGroupView;
import com.mitavik.parking.R;

public final class FragmentInstructionsBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final InstructionGroupView primaryInstructions;

    @NonNull
    public final InstructionGroupView secondaryInstructions;

    /**
     * Both instruction arguments share one type, so swapping them compiles. bind passes primary
     * first, matching the fields.
     */
    public FragmentInstructionsBinding(@NonNull LinearLayout rootView,
            @NonNull InstructionGroupView primaryInstructions,
            @NonNull InstructionGroupView secondaryInstructions) {
        this.rootView = rootView;
        this.primaryInstructions = primaryInstructions;
        this.secondaryInstructions = secondaryInstructions;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is attached by addView after inflation, only when attachToParent is true, so parent
     * must then be non-null.
     */
    @NonNull
    public static FragmentInstructionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_instructions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups search below rootView, and the root must be a LinearLayout for the cast to succeed.
     */
    @NonNull
    public static FragmentInstructionsBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each search. If both groups are absent, the message names
        // primary_instructions.
        missingId: {
            id = R.id.primary_instructions;
            InstructionGroupView primaryInstructions = ViewBindings.findChildViewById(rootView, id);
            if (primaryInstructions == null) {
                break missingId;
            }

            id = R.id.secondary_instructions;
            InstructionGroupView secondaryInstructions = ViewBindings.findChildViewById(rootView, id);
            if (secondaryInstructions == null) {
                break missingId;
            }
            return new FragmentInstructionsBinding((LinearLayout) rootView, primaryInstructions,
                    secondaryInstructions);
        }
        // The failed ID becomes a resource name in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
