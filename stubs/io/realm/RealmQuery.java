// Replacement for Realm's RealmQuery (the real library's native part cannot load on the JVM):
// a query for every stored object of one class.
package io.realm;

public class RealmQuery<E extends RealmObject> {
    private final Realm realm;
    private final Class<E> clazz;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    /**
     * The stored objects of the class, in insertion order.
     */
    public RealmResults<E> findAll() {
        RealmResults<E> results = new RealmResults<>(realm);
        for (RealmObject object : Realm.store) {
            if (object.getClass() == clazz) {
                results.add(clazz.cast(object));
            }
        }
        return results;
    }
}
