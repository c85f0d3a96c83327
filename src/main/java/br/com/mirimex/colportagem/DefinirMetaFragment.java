package br.com.mirimex.colportagem;

import android.os.Bundle;
import android.preference.PreferenceFragment;

/**
 * Goal settings. It saves PrefNome, PrefValor and PrefDias as strings in the default
 * SharedPreferences, where MetasFragment reads them.
 */
public class DefinirMetaFragment extends PreferenceFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preferencias_meta);
    }
}
