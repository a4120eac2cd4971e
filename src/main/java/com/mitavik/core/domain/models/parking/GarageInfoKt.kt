package com.mitavik.core.domain.models.parking
