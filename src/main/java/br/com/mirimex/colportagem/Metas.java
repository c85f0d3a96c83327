/*
 * Realm-persisted sales goal with a target amount, a name and a number of working days. The
 * no-argument constructor lets Realm instantiate it, and the four-argument one fills those three
 * fields.
 */
package br.com.mirimex.colportagem;

import io.realm.RealmObject;

public class Metas extends RealmObject{

    double valor;
    String name;
    int daysForWork;

    public Metas(double valor, String dataEntrega, String name, int daysForWork) {
        this.valor = valor;
        this.name = name;
        this.daysForWork = daysForWork;
    }

    public Metas(){}

    public double getValor() {
        return valor;
    }

    public void setValor(double valor) {
        this.valor = valor;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getDaysForWork() {
        return daysForWork;
    }

    public void setDaysForWork(int daysForWork) {
        this.daysForWork = daysForWork;
    }

}
