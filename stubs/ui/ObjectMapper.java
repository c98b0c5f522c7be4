// Stands in for outside code: the crash-reporting SDK's mapper of a plain object to a map of its fields, down to maxDepth.
package ui;

import io.sentry.ILogger;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

public class ObjectMapper {
    private final int maxDepth;

    public ObjectMapper(int maxDepth, int maxSize) {
        this.maxDepth = maxDepth;
    }

    public Object map(ILogger logger, Object value) throws Exception {
        return map(value, 0);
    }

    private Object map(Object value, int depth) throws Exception {
        if (value == null || value instanceof String || value instanceof Number || value instanceof Boolean
                || value instanceof Character || value instanceof Date || value instanceof Collection
                || value instanceof Map || value.getClass().isArray() || value.getClass().isEnum()) {
            // Collections, maps, arrays and enums come back unchanged in this stub, unlike the
            // SDK's serializer, which maps their contents and turns enums into strings.
            return value;
        }
        if (depth >= maxDepth) {
            throw new IllegalStateException("Max depth exceeded: " + maxDepth);
        }
        Map<String, Object> fields = new LinkedHashMap<>();
        for (Class<?> type = value.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && !field.isSynthetic()) {
                    field.setAccessible(true);
                    fields.put(field.getName(), map(field.get(value), depth + 1));
                }
            }
        }
        return fields;
    }
}
