package com.mitavik.core.repository.booking.datasources.remote.models.responses
