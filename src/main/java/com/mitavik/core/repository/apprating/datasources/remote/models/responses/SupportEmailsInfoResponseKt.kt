package com.mitavik.core.repository.apprating.datasources.remote.models.responses
