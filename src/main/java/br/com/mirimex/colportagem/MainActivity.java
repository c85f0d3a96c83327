/*
 * Hosts every screen as a fragment in one container. A launch places the catalogue there, and each
 * menu choice replaces whatever is shown through mostra. At startup it asks for fine location when
 * neither location permission is held. The goal item reads the default SharedPreferences to choose
 * between the goal screen and its settings.
 */
package br.com.mirimex.colportagem;

import android.app.Activity;
import android.app.Fragment;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.ActivityCompat;
import android.view.Menu;
import android.view.MenuItem;

/**
 * Launcher. It shows the catalogue first, and its menu puts each screen in the container.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // On recreation the FragmentManager brings back the last screen itself, and without this
        // check the catalogue would replace it.
        if (savedInstanceState == null) {
            mostra(new LivrosFragment());
        }

        // MapaEntregasFragment.configurarMapa does nothing without a location permission.
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Fine location is requested only when both fine and coarse are missing, so coarse
            // alone skips the request. The request code is 1.
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.livros:
                mostra(new LivrosFragment());
                return true;
            case R.id.mapa_entregas:
                mostra(new MapaEntregasFragment());
                return true;
            case R.id.vendas:
                mostra(new VendaFragment());
                return true;
            case R.id.metas:
                // MetasFragment parses the saved goal value and days, so until both are saved and not
                // empty the goal settings open instead.
                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
                // A value made only of spaces counts as saved, because only isEmpty is checked.
                if (!preferences.getString("PrefValor", "").isEmpty() && !preferences.getString("PrefDias", "").isEmpty()) {
                    mostra(new MetasFragment());
                } else {
                    mostra(new DefinirMetaFragment());
                }
                return true;
            case R.id.definir_meta:
                mostra(new DefinirMetaFragment());
                return true;
        }
        // Items not matched above go to the superclass, which returns false.
        return super.onOptionsItemSelected(item);
    }

    private void mostra(Fragment fragment) {
        // The new screen replaces whatever is in the container. The commit runs later on the main
        // looper, which is why the tests call idle before they look.
        getFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }
}
