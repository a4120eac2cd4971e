/*
 * Base for two-way converters; each subclass reports the Java type it handles and the type it
 * stores.
 */
package com.mitavik.core.migration.parkline.serializer;

  public abstract class TypeSerializer {
        abstract public Class<?> getDeserializedType();

        abstract public Class<?> getSerializedType();

        abstract public Object deserialize(Object from);

        abstract public Object serialize(Object to);
    }
