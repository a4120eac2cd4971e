package com.mitavik.core.migration.parkline

import com.mitavik.core.migration.parkline.query.Model

abstract class DbModel : Model() {

    /**
     * Fallback storage for the primary key. Read it through primaryKey,
     * which prefers the Model's id when that is set.
     */
    var mPrimaryKey: Long = 0

    var primaryKey: Long
        get() {
            // The Model id wins whenever it is set. mPrimaryKey is read only while id is null.
            return id?.toLong() ?: mPrimaryKey
        }
        set(primaryKey) {
            this.mPrimaryKey = primaryKey
        }

    override fun toString(): String {
        return "ParceableModel{mPrimaryKey=$mPrimaryKey}"
    }
}
