package com.mitavik.core.repository.account.datasources.remote.authorization.models.responses
