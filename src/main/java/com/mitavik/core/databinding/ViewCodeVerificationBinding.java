package com.mitavik.core.databinding;

import android.widget.EditText;
import android.widget.TextView;

/**
 * Holds the code entry field and the status text shown beside it.
 */
public final class ViewCodeVerificationBinding {
    public final EditText codeInput;
    public final TextView statusText;

    public ViewCodeVerificationBinding(TextView firstView, TextView secondView, TextView thirdView, TextView fourthView, EditText codeInput, TextView statusText) {
        this.codeInput = codeInput;
        this.statusText = statusText;
    }
}
