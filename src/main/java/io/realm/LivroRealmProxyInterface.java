package io.realm;

/**
 * Declares paired get and set accessors for a name, an amount and an image string.
 */
public interface LivroRealmProxyInterface {
    public String realmGet$nome();
    public double realmGet$valor();
    public String realmGet$image();
    public void realmSet$nome(String value);
    public void realmSet$valor(double value);
    public void realmSet$image(String value);
}
