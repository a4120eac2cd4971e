package com.mitavik.core.domain.type
