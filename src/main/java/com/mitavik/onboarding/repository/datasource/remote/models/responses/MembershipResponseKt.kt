package com.mitavik.onboarding.repository.datasource.remote.models.responses
