/*
 * Wraps a Realm handle supplied by the caller to store Livro objects and read their fields back as
 * lists. Each retrieve method runs its own findAll query, so the three lists line up by index only
 * while no Livro is added or removed between the calls.
 */
package br.com.mirimex.colportagem;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;

public class LivroRealmHelper {

    Realm realm;

    public LivroRealmHelper(Realm realm) {
        this.realm = realm;
    }

    /**
     * Runs the insert as a synchronous transaction on the helper's Realm, so it must be called on
     * the thread that opened that Realm instance.
     */
    public void save(final Livro livro){
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealm(livro);
            }
        });
    }

    public ArrayList<String> retrieveNome(){

        ArrayList<String> livroNames = new ArrayList<>();
        // With no stored Livro the query is empty and an empty list is returned.
        RealmResults<Livro> livros = realm.where(Livro.class).findAll();
        for (Livro livro: livros) {
            livroNames.add(livro.getNome());
        }
        return livroNames;
    }
    public ArrayList<Double> retrieveValor(){

        ArrayList<Double> livroValores = new ArrayList<>();
        RealmResults<Livro> livros = realm.where(Livro.class).findAll();
        for (Livro livro: livros) {
            livroValores.add(livro.getValor());
        }
        return livroValores;
    }

    public ArrayList<String> retrieveImage(){

        ArrayList<String> livroImages = new ArrayList<>();
        RealmResults<Livro> livros = realm.where(Livro.class).findAll();
        for (Livro livro: livros) {
            livroImages.add(livro.getImage());
        }
        return livroImages;
    }

}
