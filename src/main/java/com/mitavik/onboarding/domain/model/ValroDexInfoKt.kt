package com.mitavik.onboarding.domain.model
