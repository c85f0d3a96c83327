// Replacement for Realm's RealmObject (the real library's native part cannot load on the JVM):
// the base class of the stored models.
package io.realm;

public abstract class RealmObject {
}
