/*
 * Keeps an in-memory cache of field data keyed by the field and its dependent fields, with each
 * entry expiring a fixed number of milliseconds after it was stored. getFieldData answers only
 * from this cache and emits RepositoryException on a miss or a stale entry, which lets a chain
 * handler fall through to another source. populate stores entries stamped with the current time.
 */
package com.oblera.formrepository.fielddata;

import com.oblera.formbuilder.entities.Field;
import com.oblera.formbuilder.entities.FieldData;
import com.oblera.formbuilder.entities.Form;
import com.oblera.formbuilder.repository.FieldDataRepository;
import com.oblera.formrepository.RepositoryException;

import io.reactivex.rxjava3.core.Single;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FieldDataMemoryRepository implements FieldDataRepository, FieldDataPopulate {
    /**
     * Keys compare by field equality and by element-wise, order-sensitive equality of the
     * dependent field lists.
     */
    private Map<RemoteFieldDataKey, RemoteFieldDataValue> cachedFieldData;
    private final long maxTimeToUpdate;

    public FieldDataMemoryRepository(long maxTimeToUpdateMiliseconds) {
        this.maxTimeToUpdate = maxTimeToUpdateMiliseconds;
        cachedFieldData = new HashMap<>();
    }

    @Override
    public Single<FieldData> getFieldData(Form form, Field field, List<Field> dependentFields) {
        return getCachedRemoteFieldData(field, dependentFields);
    }

    private Single<FieldData> getCachedRemoteFieldData(Field field, List<Field> dependentFieldsId) {
        RemoteFieldDataKey key = new RemoteFieldDataKey(field, dependentFieldsId);

        // Stale entries are removed only when they are looked up, so an expired entry that is
        // never requested stays in the map.
        if(cachedFieldData.containsKey(key)) {
            if (isValid(cachedFieldData.get(key).getStoredTime())) {
                return Single.just(cachedFieldData.get(key).getData());
            } else {
                cachedFieldData.remove(key);
            }
        }
        return Single.error(new RepositoryException());
    }

    private boolean isValid(long lastUpdateTime) {
        // For example, an entry stored at 1000 with maxTimeToUpdate 500 is valid while the current
        // time is below 1500. A value of zero or less makes every entry stale at once.
        return (System.currentTimeMillis() < (lastUpdateTime + maxTimeToUpdate));
    }

    @Override
    public void populate(Field field, List<Field> dependentFields, FieldData data) {
        // Storing under an existing key replaces the entry and restarts its timer.
        cachedFieldData.put(new RemoteFieldDataKey(field, dependentFields), new RemoteFieldDataValue(data));
    }

    /**
     * The dependent field list is stored as given, so it must not be changed while the key is in
     * the map, or its hash and equality change and the entry can no longer be found.
     */
    public class RemoteFieldDataKey {
        private Field field;
        private List<Field> dependentFields;

        public RemoteFieldDataKey(Field field, List<Field> dependentFields) {
            this.field = field;
            this.dependentFields = dependentFields;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            RemoteFieldDataKey that = (RemoteFieldDataKey) o;

            if (field != null ? !field.equals(that.field) : that.field != null) return false;
            return dependentFields != null ? dependentFields.equals(that.dependentFields) : that.dependentFields == null;
        }

        @Override
        public int hashCode() {
            int result = field != null ? field.hashCode() : 0;
            result = 31 * result + (dependentFields != null ? dependentFields.hashCode() : 0);
            return result;
        }
    }

    public class RemoteFieldDataValue {
        private FieldData data;
        /**
         * This is set at construction, which is the moment populate runs.
         */
        long storedTime;

        public RemoteFieldDataValue(FieldData data) {
            this.data = data;
            this.storedTime = System.currentTimeMillis();
        }

        public FieldData getData() {
            return data;
        }

        public long getStoredTime() {
            return storedTime;
        }
    }
}
