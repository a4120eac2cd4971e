package com.mitavik.core.domain.usecases.apprating

class GetFeedbackOptionsUseCase
