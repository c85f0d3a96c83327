/*
 * Realm-persisted book record holding a title, a price and an image URI string. LivrosFragment
 * seeds these records, and LivroRealmHelper reads each field back as its own list.
 */
package br.com.mirimex.colportagem;

import io.realm.RealmObject;

public class Livro extends RealmObject{

    String nome;
    double valor;
    String image;

    public Livro(String nome, double valor, String image) {
        this.nome = nome;
        this.valor = valor;
        this.image = image;
    }

    /**
     * Realm needs this no-argument constructor to build managed instances, as createObject does in
     * LivrosFragment.
     */
    public Livro(){}

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public double getValor() {
        return valor;
    }

    public void setValor(double valor) {
        this.valor = valor;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
