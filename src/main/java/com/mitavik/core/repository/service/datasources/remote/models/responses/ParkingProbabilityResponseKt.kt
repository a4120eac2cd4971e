package com.mitavik.core.repository.service.datasources.remote.models.responses
