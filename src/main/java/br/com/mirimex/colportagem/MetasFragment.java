/*
 * Shows progress toward a sales goal kept in the default SharedPreferences. configView1 adds up
 * the valor of every stored Venda and reads the goal name, amount and number of working days from
 * the keys PrefNome, PrefValor and PrefDias. It then shows the total sold, the goal and the amount
 * still missing, all formatted as Brazilian reais. A NumberPicker limited to the working days lets
 * the user choose a day count, and a button divides the missing amount by that count.
 */
package br.com.mirimex.colportagem;

import android.app.Fragment;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import io.realm.Realm;
import io.realm.RealmResults;

import java.text.NumberFormat;
import java.util.Locale;

public class MetasFragment extends Fragment {
    EditText edtNome, edtValor, edtDias;
    View rootView;
    Realm realm;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_metas1, container, false);
        if(realm == null){
            realm = Realm.getDefaultInstance();
        }

            configView1();

        return rootView;
    }

    public void configView1(){
        TextView txtTotalVendas = rootView.findViewById(R.id.txtJaVendeu);
        double valor = calculaTotalVendas();
        txtTotalVendas.setText(NumberFormat.getCurrencyInstance(new Locale("pt", "BR")).format(valor));

        TextView txtValor = rootView.findViewById(R.id.metaVenda1);
        TextView txtNome = rootView.findViewById(R.id.metaNome1);
        TextView txtDias = rootView.findViewById(R.id.metaDias1);
        TextView txtFaltaVender = rootView.findViewById(R.id.txtFaltaVender);

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // PrefValor and PrefDias must hold numeric text; with the empty default, parseDouble and
        // parseInt throw NumberFormatException.
        final double total = Double.parseDouble(preferences.getString("PrefValor", ""));
        final NumberPicker np = rootView.findViewById(R.id.np);
        int diasUteis = Integer.parseInt(preferences.getString("PrefDias", ""));
        np.setMaxValue(diasUteis);
        // A minimum of 1 keeps the divisor in the click handler at least one.
        np.setMinValue(1);
        final TextView calculaDias = rootView.findViewById(R.id.txtValorDia);
        // This amount is computed once, when the view is built, so sales added later show only
        // after the view is recreated. For example, a goal of 1000 with 400 sold gives 600, and
        // choosing 3 days shows R$ 200,00 per day.
        final double faltaVender = total - valor;
        Button calcula = rootView.findViewById(R.id.button5);

        calcula.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calculaDias.setText(NumberFormat.getCurrencyInstance(new Locale("pt", "BR")).format(faltaVender / np.getValue()) + "\n por dia");
            }
        });

        String nome = preferences.getString("PrefNome", "");
        txtNome.setText(nome);
        txtValor.setText(NumberFormat.getCurrencyInstance(new Locale("pt", "BR")).format(total));
        txtDias.setText(String.valueOf(Integer.parseInt(preferences.getString("PrefDias", ""))));
        txtFaltaVender.setText(NumberFormat.getCurrencyInstance(new Locale("pt", "BR")).format(total - valor));
    }

    /**
     * Adds valor over all sales and returns 0.0 when there are none.
     */
    public double calculaTotalVendas(){
        double total = 0.0;
        RealmResults<Venda> results = realm.where(Venda.class).findAll();
        for (int i=0; i< results.size(); i++){
            Venda venda = results.get(i);
            total+= venda.getValor();
        }
        return total;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the instance opened in onCreateView.
        realm.close();
    }
}
