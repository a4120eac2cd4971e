/*
 * Ties the three text views of the cancellation policy layout to one object. inflate adds the
 * layout's views under a given parent and hands that parent to bind, and bind finds each view by
 * id below that root and keeps it in a final field. Lookups run title, then text, then toggle. The
 * first view not found stops the search and is named in a NullPointerException, so a binding
 * object only exists when every view is present.
 */
package com.mitavik.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.mitavik.core.R;

/**
 * Holds the title, text and toggle views of a cancellation policy view.
 */
public final class ViewCancellationPolicyBinding {
    /**
     * The view that bind searched; after inflate this is the parent passed in, not a view created
     * from the layout.
     */
    public final View rootView;

    public final TextView cancellationPolicyTitle;

    public final TextView cancellationPolicyText;

    public final TextView cancellationPolicyToggle;

    public ViewCancellationPolicyBinding(View rootView, TextView cancellationPolicyTitle,
            TextView cancellationPolicyText, TextView cancellationPolicyToggle) {
        this.rootView = rootView;
        this.cancellationPolicyTitle = cancellationPolicyTitle;
        this.cancellationPolicyText = cancellationPolicyText;
        this.cancellationPolicyToggle = cancellationPolicyToggle;
    }

    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCancellationPolicyBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // With a non-null parent, this two-argument inflate attaches the layout's views to parent,
        // which is why bind is given parent rather than a returned root.
        inflater.inflate(R.layout.view_cancellation_policy, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewCancellationPolicyBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.cancellation_policy_title;
            TextView cancellationPolicyTitle = ViewBindings.findChildViewById(rootView, id);
            if (cancellationPolicyTitle == null) {
                break missingId;
            }

            id = R.id.cancellation_policy_text;
            TextView cancellationPolicyText = ViewBindings.findChildViewById(rootView, id);
            if (cancellationPolicyText == null) {
                break missingId;
            }

            id = R.id.cancellation_policy_toggle;
            TextView cancellationPolicyToggle = ViewBindings.findChildViewById(rootView, id);
            if (cancellationPolicyToggle == null) {
                break missingId;
            }

            return new ViewCancellationPolicyBinding(rootView, cancellationPolicyTitle,
                    cancellationPolicyText, cancellationPolicyToggle);
        }
        // id still holds the lookup that broke out; for example, a missing toggle gives a name
        // ending in id/cancellation_policy_toggle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
