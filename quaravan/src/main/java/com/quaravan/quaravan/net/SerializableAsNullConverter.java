/*
 * Supplies Gson adapters that drop null values of ordinary fields but keep the nulls of fields
 * marked NullableField. create scans the raw type's own declared fields and returns null for types
 * with no marker, so Gson falls through to its other factories. For marked types it builds an
 * adapter around the next delegate adapter. Writing goes through a JSON tree: the delegate
 * serializes the object, the nulls of unmarked fields are removed from the tree, and the tree is
 * written with null output forced on. Reading is passed to the delegate unchanged, and
 * getSerializedName supplies the JSON keys that both name lists are matched against.
 */
package com.quaravan.quaravan.net;

import annotations.NullableField;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Gson factory for types that have fields marked NullableField. Those fields are written even
 * when null, while null values of every other field are dropped. Types without the marker get no
 * adapter from here.
 */
public final class SerializableAsNullConverter implements TypeAdapterFactory {

    /**
     * Returns the non-null value of a SerializedName annotation on the field if there is one,
     * otherwise the Java field name.
     */
    public static final String getSerializedName(Field field) {
        Annotation[] declaredAnnotations = field.getDeclaredAnnotations();
        Intrinsics.checkNotNullExpressionValue(declaredAnnotations, "declaredAnnotations");
        // Only the first SerializedName annotation found is used, and its alternate names play no
        // part. Example: a field userName with SerializedName("user_name") yields "user_name",
        // while an unannotated field yields "userName".
        ArrayList nameAnnotations = new ArrayList();
        int length = declaredAnnotations.length;

        int i = 0;
        while (i < length) {
            Annotation annotation = declaredAnnotations[i];
            if (annotation instanceof SerializedName) {
                nameAnnotations.add(annotation);
            }
            i++;
        }
        SerializedName serializedName = (SerializedName) CollectionsKt.firstOrNull(nameAnnotations);
        if (serializedName != null) {
            String value = serializedName.value();
            if (value != null) {
                return value;
            }
        }
        return field.getName();
    }

    @Override
    public final <T> TypeAdapter<T> create(final Gson gson, TypeToken<T> type) {
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(type, "type");
        // getDeclaredFields covers only fields declared by the raw class itself, so inherited
        // fields are neither marked nor put in the drop list.
        Field[] declaredFields = type.getRawType().getDeclaredFields();
        Intrinsics.checkNotNullExpressionValue(declaredFields, "declaredFields");
        ArrayList annotatedFields = new ArrayList();

        for (Field field : declaredFields) {
            Annotation[] declaredAnnotations = field.getDeclaredAnnotations();
            Intrinsics.checkNotNullExpressionValue(declaredAnnotations, "it.declaredAnnotations");
            ArrayList markers = new ArrayList();

            for (Annotation annotation : declaredAnnotations) {
                if (annotation instanceof NullableField) {
                    markers.add(annotation);
                }
            }
            if (!markers.isEmpty()) {
                annotatedFields.add(field);
            }
        }
        // Keys of the marked fields; these are the only keys whose null values survive writing.
        final ArrayList nullableNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(annotatedFields, 10));
        Iterator iterator = annotatedFields.iterator();

        while (iterator.hasNext()) {
            Field field = (Field) iterator.next();
            Intrinsics.checkNotNullExpressionValue(field, "it");
            nullableNames.add(getSerializedName(field));
        }
        ArrayList allNames = new ArrayList(declaredFields.length);

        for (Field field : declaredFields) {
            Intrinsics.checkNotNullExpressionValue(field, "it");
            allNames.add(getSerializedName(field));
        }
        // names of the fields whose null values are dropped when writing
        final List list;
        if (nullableNames.isEmpty()) {
            list = CollectionsKt.toList(allNames);
        } else {
            // Keeps the declared keys that are not marked. Example: fields a (marked) and b give
            // nullableNames [a] and a drop list of [b].
            ArrayList otherNames = new ArrayList();

            for (Object name : allNames) {
                if (!nullableNames.contains(name)) {
                    otherNames.add(name);
                }
            }
            list = otherNames;
        }

        // Null tells Gson this factory does not handle the type, so another adapter is used and
        // nulls follow the Gson instance's own setting.
        if (nullableNames.isEmpty()) {
            return null;
        } else {
            return new TypeAdapter() {
                // getDelegateAdapter skips this factory when looking up the adapter, so the
                // delegate does not resolve back to this adapter and recurse.
                final TypeAdapter delegateAdapter = gson.getDelegateAdapter(SerializableAsNullConverter.this, type);

                final TypeAdapter jsonElementAdapter = gson.getAdapter(TypeToken.get(JsonElement.class));

                @Override
                public final Object read(JsonReader reader) throws IOException {
                    Intrinsics.checkNotNullParameter(reader, "reader");
                    return delegateAdapter.read(reader);
                }

                @Override
                public final void write(JsonWriter writer, Object obj) throws IOException {
                    Intrinsics.checkNotNullParameter(writer, "writer");
                    if (obj == null) {
                        writer.nullValue();
                        return;
                    }
                    // The tree writer keeps null members as JsonNull, so every null field is
                    // present here. getAsJsonObject throws when the delegate produces something
                    // other than a JSON object.
                    JsonObject jsonObject = delegateAdapter.toJsonTree(obj).getAsJsonObject();

                    ArrayList nullNames = new ArrayList();
                    for (Object name : list) {
                        // get returns null for a key absent from the tree, which fails the
                        // instanceof test, so only keys that actually hold JSON null are
                        // collected.
                        if (jsonObject.get((String) name) instanceof JsonNull) {
                            nullNames.add(name);
                        }
                    }
                    for (String name : (ArrayList<String>) nullNames) {
                        jsonObject.remove(name);
                    }
                    // the remaining nulls belong to annotated fields and are written out
                    boolean wasSerializeNulls = writer.getSerializeNulls();
                    // Without forcing this on, a writer set to skip nulls would drop the marked
                    // fields' nulls too. The previous setting is restored so the rest of the
                    // output is unaffected. Example: with a marked and both a and b null, the
                    // result is {"a":null}.
                    writer.setSerializeNulls(true);
                    jsonElementAdapter.write(writer, jsonObject);
                    writer.setSerializeNulls(wasSerializeNulls);
                }
            };
        }
    }
}
