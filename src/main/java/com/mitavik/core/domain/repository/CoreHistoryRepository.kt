/*
 * Declares no members and serves only as a type that other code can refer to.
 */
package com.mitavik.core.domain.repository

interface CoreHistoryRepository
