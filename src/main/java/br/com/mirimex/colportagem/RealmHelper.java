/*
 * Reads and writes Venda records through a Realm handed in by the caller, which keeps owning it
 * and must close it. save copies one sale in inside a transaction. Each of the four retrieve
 * methods runs its own findAll over all Venda and turns one field into a list of strings, so the
 * lists line up index by index for display.
 */
package br.com.mirimex.colportagem;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;

public class RealmHelper {
    Realm realm;

    public RealmHelper(Realm realm) {
        this.realm = realm;
    }

    /**
     * copyToRealm stores a managed copy of the sale, and executeTransaction commits it or cancels
     * the write if copying throws.
     */
    public void save(final Venda venda){
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealm(venda);
            }
        });
    }

    public ArrayList<String> retrieveNome(){
        ArrayList<String> vendaNames = new ArrayList<>();
        RealmResults<Venda> vendas = realm.where(Venda.class).findAll();

        for (Venda s: vendas) {
            vendaNames.add(s.getNome());
        }
        return vendaNames;
    }
    public ArrayList<String> retrieveValor(){
        ArrayList<String> vendaValores = new ArrayList<>();
        RealmResults<Venda> vendas = realm.where(Venda.class).findAll();

        for (Venda s: vendas) {
            vendaValores.add(String.valueOf(s.getValor()));
        }
        return vendaValores;
    }
    public ArrayList<String> retrieveTelefone(){
        ArrayList<String> vendaTelefones = new ArrayList<>();
        RealmResults<Venda> vendas = realm.where(Venda.class).findAll();

        for (Venda s: vendas) {
            vendaTelefones.add(String.valueOf(s.getTelefone()));
        }
        return vendaTelefones;
    }
    /**
     * Turns the boolean from getData into a label: true gives "Sim" and false gives "Não".
     */
    public ArrayList<String> retrieveData(){
        ArrayList<String> vendaEntregues = new ArrayList<>();
        RealmResults<Venda> vendas = realm.where(Venda.class).findAll();

        for (Venda s: vendas) {
            String aux;
            if(s.getData()){
                aux = "Sim";
            } else {
                aux = "Não";
            }
            vendaEntregues.add(aux);
        }
        return vendaEntregues;
    }


}
