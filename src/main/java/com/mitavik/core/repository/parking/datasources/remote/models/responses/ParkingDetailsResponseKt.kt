package com.mitavik.core.repository.parking.datasources.remote.models.responses
