// Replacement for Realm's RealmResults (the real library's native part cannot load on the JVM):
// the objects a query found, as a list.
package io.realm;

import java.util.ArrayList;

public class RealmResults<E extends RealmObject> extends ArrayList<E> {
    private final Realm realm;

    RealmResults(Realm realm) {
        this.realm = realm;
    }

    /**
     * Removes the object at location from the store and from these results.
     */
    public void deleteFromRealm(int location) {
        realm.delete(remove(location));
    }
}
