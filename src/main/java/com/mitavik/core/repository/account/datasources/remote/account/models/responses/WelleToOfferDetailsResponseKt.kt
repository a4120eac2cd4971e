package com.mitavik.core.repository.account.datasources.remote.account.models.responses
