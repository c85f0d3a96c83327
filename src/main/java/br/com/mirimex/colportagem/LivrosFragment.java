/*
 * Shows a list of books in a RecyclerView and fills the default Realm with a fixed catalogue the
 * first time it runs. onCreateView initializes Fresco, inflates the layout and calls config, which
 * inserts the 21 built-in entries only when no Livro exists. It then calls config1, which reads
 * names, prices and image URIs back through LivroRealmHelper and hands the three lists to
 * LivroAdapter. config must run before config1 so that the first launch already lists the inserted
 * data, and the Realm kept in the field is closed in onDestroy.
 */
package br.com.mirimex.colportagem;

import android.app.Fragment;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.backends.pipeline.Fresco;

import io.realm.Realm;

import java.util.ArrayList;

public class LivrosFragment extends Fragment {

    RecyclerView recyclerView;
    RecyclerView.LayoutManager layoutManager;
    RecyclerView.Adapter adapter;
    View rootView;
    Realm realm;

    private ArrayList<String> titles;
    private ArrayList<Double> details;
    private ArrayList<String> images;

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {

        // Fresco must be initialized before any Fresco view in the inflated layout is created,
        // which is why this call comes before inflate.
        Fresco.initialize(getActivity());

        rootView = inflater.inflate(R.layout.fragment_livros, container, false);

        config();

        recyclerView = rootView.findViewById(R.id.recycler_view);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        config1();
        return rootView;
    }

    public void config1() {

        // Lazy opening lets either config method run first; both share this one instance.
        if (realm == null) {
            realm = Realm.getDefaultInstance();
        }

        LivroRealmHelper helper = new LivroRealmHelper(realm);
        titles = helper.retrieveNome();
        details = helper.retrieveValor();
        images = helper.retrieveImage();

        adapter = new LivroAdapter(titles, details, images);
        recyclerView.setAdapter(adapter);
    }

    public void config() {

        if (realm == null) {
            realm = Realm.getDefaultInstance();
        }

        LivroRealmHelper helper = new LivroRealmHelper(realm);

        // Inserting only into an empty table keeps later launches from adding the catalogue a
        // second time.
        if (helper.retrieveNome().size() == 0) {

            // Each iteration runs its own transaction, and index i picks the matching entry from
            // the three arrays. For example, i = 1 gives "Vida e Saúde", 210.00 and the
            // vida_e_saude_capa image.
            for (int i = 0; i < livroSize(); i++) {
                // The anonymous transaction can only capture an effectively final copy of the loop
                // index.
                final int finalI = i;
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        Livro livro = realm.createObject(Livro.class);
                        livro.setNome(getNome(finalI));
                        livro.setValor(getValor(finalI));
                        livro.setImage(String.valueOf(getImage(finalI)));
                    }
                });
            }
        }
    }

    /**
     * Valid positions run from 0 to 20. The titles, values and images arrays must keep the same
     * length and order, because the insert loop pairs them by index.
     */
    public String getNome(int position) {

        String[] titulos = {"Sucos e Shakes", "Vida e Saúde", "N. Amiguinho", "N.A. Junior", "Corpo saudavel", "V. de Jesus", "M. Positiva",
                "M. P. Plantas", "S. da Saúde", "S. com Sabor", "Filhos V.", "F. no Amor", "A.C. Hoje", "S. Dose Dupla", "B.I.F.",
                "M.C. Bíblia", "Revista Avulsa", "Grande Conflito", "Passaporte P.V.", "P.M.A.", "101 Segredos"};

        return titulos[position];
    }

    public double getValor(int position) {
        double[] valores = {200.00, 210.00, 210.00, 180.00, 270.00, 140.00, 140.00, 110.00, 135.00, 130.00, 115.00, 100.00,
                115.00, 120.00, 630.00, 200.00, 15.00, 40.00, 100.00, 160.00, 140.00};

        return valores[position];
    }

    public Uri getImage(int position) {
        Uri[] images = {Uri.parse("res:///" + R.drawable.campeoes_capa), Uri.parse("res:///" + R.drawable.vida_e_saude_capa),
                Uri.parse("res:///" + R.drawable.n_amiguinho), Uri.parse("res:///" + R.drawable.n_a_junior),
                Uri.parse("res:///" + R.drawable.corpo),
                Uri.parse("res:///" + R.drawable.vida_de_jesus), Uri.parse("res:///" + R.drawable.mente_positiva),
                Uri.parse("res:///" + R.drawable.mente_positiva_plantas), Uri.parse("res:///" + R.drawable.sabor_da_saude), Uri.parse("res:///" + R.drawable.saude_com_sabor),
                Uri.parse("res:///" + R.drawable.filhos_vencedores), Uri.parse("res:///" + R.drawable.felizes_no_amor),
                Uri.parse("res:///" + R.drawable.a_crianca), Uri.parse("res:///" + R.drawable.saude_com_sabor_caderno_exercicio), Uri.parse("res:///" + R.drawable.a_bibia),
                Uri.parse("res:///" + R.drawable.mcia_da_biblia), Uri.parse("res:///" + R.drawable.vida_e_saude_capa), Uri.parse("res:///" + R.drawable.grandeconflito),
                Uri.parse("res:///" + R.drawable.perspectivas), Uri.parse("res:///" + R.drawable.mtplantas), Uri.parse("res:///" + R.drawable.cm55)};

        return images[position];
    }

    /**
     * This count must equal the length of each of the three arrays, or the insert loop indexes
     * past their end.
     */
    public int livroSize() {
        return 21;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the instance opened by config or config1.
        realm.close();
    }
}
