/*
 * Checks that the goal settings save the name, value and days as strings. It also checks that the
 * goal screen works out what has been sold, what is left and the amount per day from those
 * settings and the stored sales. Finally, it checks that the menu keeps opening the settings while
 * the value is empty.
 */
package br.com.mirimex.colportagem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.preference.EditTextPreference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class MetasFragmentTest extends AppTest {

    /** Taps the setting at position and types text into its dialog. */
    private void enter(PreferenceFragment settings, int position, String text) {
        // The settings appear as the PreferenceFragment's list, in the order name (0), value (1),
        // days (2), as settingsSaveTheGoal shows.
        ListView list = (ListView) settings.getView().findViewById(android.R.id.list);
        list.performItemClick(null, position, 0);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditTextPreference) list.getAdapter().getItem(position)).getEditText().setText(text);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void settingsSaveTheGoal() {
        PreferenceFragment settings = (PreferenceFragment) open(R.id.definir_meta);
        enter(settings, 0, "Dezembro");
        enter(settings, 1, "3000");
        enter(settings, 2, "6");

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
        assertEquals("Dezembro", preferences.getString("PrefNome", null));
        assertEquals("3000", preferences.getString("PrefValor", null));
        assertEquals("6", preferences.getString("PrefDias", null));
    }

    @Test
    public void goalShowsWhatIsLeftPerDay() {
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("PrefNome", "Dezembro")
                .putString("PrefValor", "3000").putString("PrefDias", "6").commit();
        // Both sales count, delivered or not. 700 + 500 = 1200 sold, 3000 - 1200 = 1800 left, and
        // 1800 / 6 days = 300 per day.
        saveVenda("Ana", true, 700, "9999-0000");
        saveVenda("Bia", false, 500, "8888-1111");
        open(R.id.metas);

        assertEquals("R$\u00a01.200,00", text(R.id.txtJaVendeu));
        assertEquals("R$\u00a03.000,00", text(R.id.metaVenda1));
        assertEquals("Dezembro", text(R.id.metaNome1));
        assertEquals("6", text(R.id.metaDias1));
        assertEquals("R$\u00a01.800,00", text(R.id.txtFaltaVender));
        ((NumberPicker) activity.findViewById(R.id.np)).setValue(6);
        activity.findViewById(R.id.button5).performClick();
        assertEquals("R$\u00a0300,00\n por dia", text(R.id.txtValorDia));
    }

    @Test
    public void noGoalYetOpensTheSettings() {
        PreferenceFragment settings = (PreferenceFragment) open(R.id.metas);
        assertTrue(settings instanceof DefinirMetaFragment);
        // An empty value leaves PrefValor as "", so the goal item still opens the settings even
        // though the days are set.
        enter(settings, 1, "");
        enter(settings, 2, "6");
        assertTrue(open(R.id.metas) instanceof DefinirMetaFragment);
    }
}
