package com.mitavik.core.repository.vehicle.datasources.remote

/**
 * Every remote vehicle request goes through the public api.
 */
class VehicleRemoteDataSource(val api: VehicleApi)
