package com.mitavik.parking.domain.model.map
