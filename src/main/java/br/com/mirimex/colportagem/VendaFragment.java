/*
 * Lists the stored sales. onCreateView inflates the layout, sets a vertical list manager and calls
 * config, which loads the four field lists through RealmHelper and attaches a new VendaAdapter.
 * The fragment keeps one Realm for RealmHelper, and each adapter opens its own.
 */
package br.com.mirimex.colportagem;

import android.app.Fragment;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.realm.Realm;

import java.util.ArrayList;

public class VendaFragment extends Fragment {
    View rootView;

    RecyclerView recyclerView;
    RecyclerView.LayoutManager layoutManager;
    RecyclerView.Adapter adapter;

    ArrayList<String> nome;
    ArrayList<String> valor;
    ArrayList<String> telefone;
    ArrayList<String> data;

    Realm realm;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_visitas, container, false);
        recyclerView = rootView.findViewById(R.id.rv);

        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        config();
        return rootView;
    }

    public void config(){
        // Reuses the Realm across repeated config calls so only one instance is opened per
        // fragment, matching the single close in onDestroy.
        if(realm == null){
            realm = Realm.getDefaultInstance();
        }
        RealmHelper helper = new RealmHelper(realm);

        nome = helper.retrieveNome();
        valor = helper.retrieveValor();
        telefone = helper.retrieveTelefone();
        data = helper.retrieveData();

        // Each call builds a new adapter, and setAdapter detaches the previous one, which makes it
        // close its own Realm.
        adapter = new VendaAdapter(nome, valor, telefone, data);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Closes the Realm opened in config. Each getDefaultInstance needs a matching close.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // VendaAdapter closes its own Realm when it leaves the RecyclerView.
        recyclerView.setAdapter(null);
        realm.close();
    }
}
