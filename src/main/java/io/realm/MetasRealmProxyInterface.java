package io.realm;

/**
 * Declares paired get and set accessors for a name, an amount and an integer daysForWork.
 */
public interface MetasRealmProxyInterface {
    public String realmGet$name();
    public double realmGet$valor();
    public int realmGet$daysForWork();
    public void realmSet$name(String value);
    public void realmSet$valor(double value);
    public void realmSet$daysForWork(int value);
}
