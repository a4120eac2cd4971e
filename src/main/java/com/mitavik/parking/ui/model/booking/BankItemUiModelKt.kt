package com.mitavik.parking.ui.model.booking
