package com.mitavik.parking.ui.parkingmap.model
