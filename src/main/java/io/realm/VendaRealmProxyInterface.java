/*
 * Declares a get and a set accessor for each of the six Venda fields, with matching types, under
 * the realmGet$ and realmSet$ names used to reach stored values.
 */
package io.realm;

public interface VendaRealmProxyInterface {
    public double realmGet$lat();
    public double realmGet$lon();
    public String realmGet$nome();
    public boolean realmGet$data();
    public double realmGet$valor();
    public String realmGet$telefone();
    public void realmSet$lat(double value);
    public void realmSet$lon(double value);
    public void realmSet$nome(String value);
    public void realmSet$data(boolean value);
    public void realmSet$valor(double value);
    public void realmSet$telefone(String value);
}
