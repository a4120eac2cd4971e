/*
 * Maps java.util.Date to and from epoch milliseconds, passing null through unchanged in both
 * directions.
 */
package com.mitavik.core.migration.parkline.serializer;

import java.util.Date;

public final class UtilDateSerializer extends TypeSerializer {
    @Override
    public Class<?> getDeserializedType() {
        return Date.class;
    }

    @Override
    public Class<?> getSerializedType() {
        return Long.TYPE;
    }

    @Override
    public Date deserialize(Object from) {
        if (from == null) return null;
        // The result is always a plain java.util.Date, even when a subclass was serialized.
        return new Date((Long) from);
    }

    @Override
    public Long serialize(Object to) {
        if (to == null) return null;
        // Any Date subclass, including java.sql.Date, is accepted by this cast.
        return ((Date) to).getTime();
    }

}
