/*
 * An empty class, and an instance of it is passed into the route providers factory.
 */
package com.mitavik.parking.di.modules

class RouteModule
