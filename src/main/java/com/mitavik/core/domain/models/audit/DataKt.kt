package com.mitavik.core.domain.models.audit
