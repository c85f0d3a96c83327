// Replacement for Realm (the real library's native part cannot load on the JVM): one store per
// app process, kept in memory, with the members the app calls.
package io.realm;

import android.content.Context;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class Realm {
    static List<RealmObject> store;

    /**
     * Opens an empty store for this process.
     */
    public static void init(Context context) {
        store = new ArrayList<>();
    }

    public static Realm getDefaultInstance() {
        return new Realm();
    }

    public interface Transaction {
        void execute(Realm realm);
    }

    /**
     * Runs the transaction. If it throws, the objects it stored or deleted are put back as they
     * were.
     */
    public void executeTransaction(Transaction transaction) {
        List<RealmObject> before = new ArrayList<>(store);
        try {
            transaction.execute(this);
        } catch (RuntimeException | Error e) {
            store.clear();
            store.addAll(before);
            throw e;
        }
    }

    public <E extends RealmObject> E createObject(Class<E> clazz) {
        try {
            E object = clazz.getDeclaredConstructor().newInstance();
            store.add(object);
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(clazz.getName(), e);
        }
    }

    /**
     * Stores a field-by-field copy of object and returns it, so later changes to object are not
     * stored.
     */
    public <E extends RealmObject> E copyToRealm(E object) {
        @SuppressWarnings("unchecked")
        E copy = (E) createObject(object.getClass());
        try {
            for (Class<?> c = object.getClass(); c != RealmObject.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (!Modifier.isStatic(field.getModifiers())) {
                        field.setAccessible(true);
                        field.set(copy, field.get(object));
                    }
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return copy;
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    void delete(RealmObject object) {
        store.remove(object);
    }

    /**
     * The store lives as long as the process, so there is nothing to release.
     */
    public void close() {
    }
}
