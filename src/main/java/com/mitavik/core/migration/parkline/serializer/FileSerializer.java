/*
 * Converts between a File and its path String for storage: deserialize wraps the String in a new
 * File, serialize returns the File's toString(), and null passes through both unchanged.
 */
package com.mitavik.core.migration.parkline.serializer;

import java.io.File;

public final class FileSerializer extends TypeSerializer {
    @Override
    public Class<?> getDeserializedType() {
        return File.class;
    }

    @Override
    public Class<?> getSerializedType() {
        return String.class;
    }

    @Override
    public File deserialize(Object from) {
        if (from == null) return null;
        // A non-null input that is not a String fails here with ClassCastException.
        return new File((String) from);
    }

    @Override
    public String serialize(Object to) {
        if (to == null) return null;
        return ((File) to).toString();
    }

}
