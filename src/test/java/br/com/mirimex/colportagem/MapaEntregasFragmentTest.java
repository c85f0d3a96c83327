/*
 * Drives the delivery map. Sales stored beforehand appear as markers. The my-location button opens
 * a "Nova venda" dialog, and accepted input is stored at the GPS fix. A bad price or a cancel
 * stores nothing. With every provider off, the location settings dialog appears instead. Each test
 * grants the permission and sets the fix before the map opens.
 */
package br.com.mirimex.colportagem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.location.Location;
import android.location.LocationManager;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import io.realm.RealmResults;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;

/**
 * The granted permission and the GPS fix are the device's part, played by Robolectric's shadows.
 */
public class MapaEntregasFragmentTest extends AppTest {

    /**
     * The network provider is turned off, so only locationOn decides whether a provider is
     * enabled. With false, GPSTracker.canGetLocation is false. The fix at -22.9, -43.2 is what a
     * new sale should be stored at.
     */
    private GoogleMap openMap(boolean locationOn) {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ShadowLocationManager gps = shadowOf(activity.getSystemService(LocationManager.class));
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, locationOn);
        gps.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(-22.9);
        fix.setLongitude(-43.2);
        gps.setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        MapaEntregasFragment mapa = (MapaEntregasFragment) open(R.id.mapa_entregas);
        return mapa.mMap;
    }

    /** Presses the map's my-location button and fills the "Nova venda" dialog. */
    private void newSale(String nome, boolean entregue, String preco, String telefone, int button) {
        // The MapFragment's view is a single my-location button, so this click runs the map's
        // my-location listener, which the test then reads back as the "Nova venda" dialog.
        activity.findViewById(R.id.map).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.Nome)).setText(nome);
        ((CheckBox) dialog.findViewById(R.id.entregue)).setChecked(entregue);
        ((EditText) dialog.findViewById(R.id.preco)).setText(preco);
        ((EditText) dialog.findViewById(R.id.telefone)).setText(telefone);
        // The looper runs after the button so that the work the dialog leaves behind finishes
        // before the asserts.
        dialog.getButton(button).performClick();
        idle();
    }

    @Test
    public void mapShowsAMarkerPerStoredSale() {
        saveVenda("Ana", true, 12.5, "9999-0000");
        saveVenda("Bia", false, 40, "8888-1111");
        GoogleMap map = openMap(true);

        // Markers follow store order. The delivered sale (Ana) has no icon, and the undelivered
        // one (Bia) gets location_pin. The title text is checked exactly as the code writes it.
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, map.mapType);
        assertEquals(2, map.markers.size());
        Marker ana = map.markers.get(0);
        Marker bia = map.markers.get(1);
        assertEquals("Cliente: Ana ; entrege: Sim; contato: 9999-0000", ana.options.title);
        assertEquals("valor: 12.5", ana.options.snippet);
        assertNull(ana.icon);
        assertEquals("Cliente: Bia ; entrege: Não; contato: 8888-1111", bia.options.title);
        assertEquals(R.drawable.location_pin, bia.icon.resourceId);
    }

    @Test
    public void newSaleIsStoredAtTheGpsFix() {
        GoogleMap map = openMap(true);
        newSale("Caio", false, "35.90", "7777-2222", DialogInterface.BUTTON_POSITIVE);

        RealmResults<Venda> vendas = realm.where(Venda.class).findAll();
        assertEquals(1, vendas.size());
        Venda venda = vendas.get(0);
        assertEquals("Caio", venda.getNome());
        // getData holds the delivered flag, and here it is false because the box was left
        // unticked.
        assertEquals(false, venda.getData());
        assertEquals(35.90, venda.getValor(), 0);
        assertEquals("7777-2222", venda.getTelefone());
        // The sale and its marker take the GPS fix set in openMap, not a position typed by the
        // user.
        assertEquals(-22.9, venda.getLat(), 0);
        assertEquals(-43.2, venda.getLon(), 0);
        assertEquals(1, map.markers.size());
        assertEquals(-22.9, map.markers.get(0).options.position.latitude, 0);
    }

    @Test
    public void badPriceOrCancelStoresNothing() {
        openMap(true);
        // "12,50" uses a comma and is refused with "Dados errados". "12.50" is accepted but
        // discarded by the negative button, so the store stays empty after both.
        newSale("Caio", true, "12,50", "7777-2222", DialogInterface.BUTTON_POSITIVE);
        assertEquals("Dados errados", ShadowToast.getTextOfLatestToast());
        newSale("Caio", true, "12.50", "7777-2222", DialogInterface.BUTTON_NEGATIVE);
        assertEquals(0, realm.where(Venda.class).findAll().size());
    }

    @Test
    public void locationOffOffersTheSettings() {
        openMap(false);
        // With both providers off, the dialog from GPSTracker.showSettingsAlert is the last one
        // shown.
        assertEquals("Localização desativada", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
    }
}
