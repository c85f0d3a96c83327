/*
 * Checks that each menu item puts its own screen in the container, with the goal screen appearing
 * once a value and days are saved. It also checks that RealmHelper stores copies and reads names,
 * values, phones and delivery flags back in save order.
 */
package br.com.mirimex.colportagem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;

import java.util.Arrays;

import org.junit.Test;

public class MainActivityTest extends AppTest {

    @Test
    public void startShowsCatalogueAndMenuOpensEachScreen() {
        assertTrue(activity.getFragmentManager().findFragmentById(R.id.container) instanceof LivrosFragment);

        assertTrue(open(R.id.mapa_entregas) instanceof MapaEntregasFragment);
        assertTrue(open(R.id.vendas) instanceof VendaFragment);
        assertTrue(open(R.id.definir_meta) instanceof DefinirMetaFragment);
        // commit writes at once, so the check MainActivity makes on the next tap already sees both
        // values.
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putString("PrefValor", "100").putString("PrefDias", "2").commit();
        assertTrue(open(R.id.metas) instanceof MetasFragment);
        assertTrue(open(R.id.livros) instanceof LivrosFragment);
    }

    @Test
    public void realmHelperSavesCopiesAndReadsThemBackInOrder() {
        RealmHelper helper = new RealmHelper(realm);
        Venda ana = new Venda(1, 2, "Ana", true, 12.5, "9999-0000");
        helper.save(ana);
        helper.save(new Venda(3, 4, "Bia", false, 40, "8888-1111"));
        // Changing the object after saving it must not reach the store, so "Ana" is still read
        // back.
        ana.setNome("Outra");

        assertEquals(Arrays.asList("Ana", "Bia"), helper.retrieveNome());
        // Values come back as Double strings, so 40 becomes "40.0", and the delivered flag comes
        // back as "Sim" or "Não".
        assertEquals(Arrays.asList("12.5", "40.0"), helper.retrieveValor());
        assertEquals(Arrays.asList("9999-0000", "8888-1111"), helper.retrieveTelefone());
        assertEquals(Arrays.asList("Sim", "Não"), helper.retrieveData());
    }
}
