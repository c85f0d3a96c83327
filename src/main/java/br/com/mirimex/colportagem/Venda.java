/*
 * A sale record persisted by Realm, holding coordinates, a name, a yes/no flag, an amount and a
 * phone number, each behind a getter and setter. RealmHelper shows the flag as "Sim" or "Não", and
 * the adapter passes it to its entregue column.
 */
package br.com.mirimex.colportagem;

import io.realm.RealmObject;

public class Venda extends RealmObject {
    private double lat;
    private double lon;
    private String nome;
    private boolean data;
    private double valor;
    private String telefone;

    public Venda(double lat, double lon, String nome, boolean data, double valor, String telefone) {
        this.lat = lat;
        this.lon = lon;
        this.nome = nome;
        this.data = data;
        this.valor = valor;
        this.telefone = telefone;
    }

    /**
     * Realm needs a public no-argument constructor to build instances when it reads stored
     * objects.
     */
    public Venda() {
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public boolean getData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }

    public double getValor() {
        return valor;
    }

    public void setValor(double valor) {
        this.valor = valor;
    }

    public String getTelefone() {
        return telefone;
    }

    public void setTelefone(String telefone) {
        this.telefone = telefone;
    }
}
