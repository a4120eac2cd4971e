package com.mitavik.core.domain.models.vehicle
