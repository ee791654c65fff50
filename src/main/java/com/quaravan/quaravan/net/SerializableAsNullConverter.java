package com.quaravan.quaravan.net;

import a0.e_2;

import annotation.SerializableAsNull;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import j7.h_2;
import j7.l_2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import v3.b_2;

import y3.a_2;

/**
 * Gson factory for types that have fields marked SerializableAsNull. Those fields are written even
 * when null, while null values of every other field are dropped. Types without the marker get no
 * adapter from here.
 */
public final class SerializableAsNullConverter implements TypeAdapterFactory {

    /**
     * Returns the non-null value of a b_2 annotation on the field if there is one, otherwise the
     * Java field name.
     */
    public static final String getSerializedName(Field field) {
        Annotation[] declaredAnnotations = field.getDeclaredAnnotations();
        e_2.g(declaredAnnotations, "declaredAnnotations");
        ArrayList nameAnnotations = new ArrayList();
        int length = declaredAnnotations.length;

        int i = 0;
        while (i < length) {
            Annotation annotation = declaredAnnotations[i];
            if (annotation instanceof b_2) {
                nameAnnotations.add(annotation);
            }
            i++;
        }
        b_2 serializedName = (b_2) l_2.H(nameAnnotations);
        if (serializedName != null) {
            String value = serializedName.value();
            if (value != null) {
                return value;
            }
        }
        return field.getName();
    }

    @Override
    public final <T> TypeAdapter<T> create(final Gson gson, a_2<T> type) {
        e_2.h(gson, "gson");
        e_2.h(type, "type");
        // Only fields declared on the class itself are inspected, so markers on inherited fields
        // have no effect.
        Field[] declaredFields = type.a.getDeclaredFields();
        e_2.g(declaredFields, "declaredFields");
        ArrayList annotatedFields = new ArrayList();

        for (Field field : declaredFields) {
            Annotation[] declaredAnnotations = field.getDeclaredAnnotations();
            e_2.g(declaredAnnotations, "it.declaredAnnotations");
            ArrayList markers = new ArrayList();

            for (Annotation annotation : declaredAnnotations) {
                if (annotation instanceof SerializableAsNull) {
                    markers.add(annotation);
                }
            }
            if (!markers.isEmpty()) {
                annotatedFields.add(field);
            }
        }
        final ArrayList nullableNames = new ArrayList(h_2.B(annotatedFields));
        Iterator iterator = annotatedFields.iterator();

        while (iterator.hasNext()) {
            Field field = (Field) iterator.next();
            e_2.g(field, "it");
            nullableNames.add(getSerializedName(field));
        }
        // Marked and unmarked fields are compared by their JSON names, so the marker still works
        // on renamed fields.
        ArrayList allNames = new ArrayList(declaredFields.length);

        for (Field field : declaredFields) {
            e_2.g(field, "it");
            allNames.add(getSerializedName(field));
        }
        // names of the fields whose null values are dropped when writing
        final List list;
        if (nullableNames.isEmpty()) {
            list = l_2.S(allNames);
        } else {
            ArrayList otherNames = new ArrayList();

            for (Object name : allNames) {
                if (!nullableNames.contains(name)) {
                    otherNames.add(name);
                }
            }
            list = otherNames;
        }

        // Returning null is the factory's way of declining, and Gson then moves on to the next
        // factory for this type.
        if (nullableNames.isEmpty()) {
            return null;
        } else {
            return new TypeAdapter() {
                // The delegate skips this factory, so serialising through it does not loop back
                // into this adapter.
                final TypeAdapter delegateAdapter = gson.getDelegateAdapter(SerializableAsNullConverter.this, type);

                final TypeAdapter jsonElementAdapter = gson.getAdapter(new a_2(JsonElement.class));

                @Override
                public final Object read(z3.a_2 reader) {
                    e_2.h(reader, "reader");
                    // Reading is unchanged; the marker affects writing only.
                    return delegateAdapter.read(reader);
                }

                @Override
                public final void write(z3.b_2 writer, Object obj) {
                    e_2.h(writer, "writer");
                    // Expects obj to serialize to a JSON object.
                    JsonObject jsonObject = delegateAdapter.toJsonTree(obj).getAsJsonObject();

                    // Only names from list are removed, so marked fields keep their null entries.
                    ArrayList nullNames = new ArrayList();
                    for (Object name : list) {
                        if (jsonObject.a.get(name) instanceof JsonNull) {
                            nullNames.add(name);
                        }
                    }
                    for (String name : (ArrayList<String>) nullNames) {
                        jsonObject.a.remove(name);
                    }
                    // the remaining nulls belong to annotated fields and are written out
                    boolean wasSerializeNulls = writer.i;
                    // The earlier setting is put back after this write so that it does not affect
                    // the rest of the writer's output.
                    writer.i = true;
                    jsonElementAdapter.write(writer, jsonObject);
                    writer.i = wasSerializeNulls;
                }
            };
        }
    }
}
