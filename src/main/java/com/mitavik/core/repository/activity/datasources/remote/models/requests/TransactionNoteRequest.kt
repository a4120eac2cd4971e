/*
 * Gson request body that attaches a note to a transaction identified by its id and type.
 */
package com.mitavik.core.repository.activity.datasources.remote.models.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The private var properties can only be set from inside this class.
 */
data class TransactionNoteRequest(
    @SerializedName("transactionId")
    @Expose
    private var transactionId: Int,
    @SerializedName("transactionType")
    @Expose
    private var transactionType: String,
    @SerializedName("note")
    @Expose
    private var note: String
)
