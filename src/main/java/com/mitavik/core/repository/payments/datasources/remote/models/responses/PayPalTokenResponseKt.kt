package com.mitavik.core.repository.payments.datasources.remote.models.responses
