/*
 * Shows sales on a Google map and records new ones at the device's position. onCreateView creates
 * a GPSTracker, asks for the map asynchronously and opens the default Realm. When the map is
 * ready, configurarMapa turns on the my-location button and draws a marker for every stored Venda,
 * but only if a location permission is granted. Tapping that button opens a dialog whose OK
 * handler reads the form, takes the current GPS fix, saves a Venda and draws its marker. The form
 * values travel from the dialog into the Realm transaction through the fields nome, data, preco,
 * telefone, latitude and longitude.
 */
package br.com.mirimex.colportagem;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import io.realm.Realm;
import io.realm.RealmResults;

public class MapaEntregasFragment extends Fragment implements OnMapReadyCallback{

    /**
     * These fields are written by the dialog's OK handler and read inside its transaction. data
     * holds the state of the delivered checkbox.
     */
    boolean data;
    String nome;
    String telefone;
    double preco;
    double latitude;
    double longitude;

    //Variável que armazena classe do GPS
    GPSTracker gps;
    View rootView;
    Realm realm;

    /*
    * Insere o {@link MapFragment} na activity.
    *
    * Cria a classe {@link GPSTracker} e verifica se o GPS ou rede estão ativos
    *
    * A partir da API 17, busca o {@link MapFragment} pelo child fragment manager,
    * se não, pelo fragment manager da activity.
    * */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_mapa_entregas, null, false);
        if (gps == null) {
            gps = new GPSTracker(getActivity());
        }
        //verifica se o GPS ou rede estão ativos
        //Solicita ao usuário pra ativá-los, caso algum estiver desativado
        if (!gps.canGetLocation()) {
            gps.showSettingsAlert();
        }


        //Insere o MapFragment
        MapFragment mapFragment;

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            mapFragment = (MapFragment) getFragmentManager().findFragmentById(R.id.map);
        } else {
            mapFragment = (MapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        }

        // onMapReady is called later, so mMap stays null until then, and every method that draws
        // markers depends on that callback having run.
        mapFragment.getMapAsync(this);

        // This instance serves both carregaMarkers and the dialog's transaction, and onDestroy
        // closes it.
        if (realm == null) {
            realm = Realm.getDefaultInstance();
        }
        return rootView;
    }

    //busca todas as vendas/clientes salvos no banco e adiciona-os no mapa com markers
    private void carregaMarkers() {
        // Sends every stored sale's fields to addMaker1; when there are no sales, nothing is
        // drawn.
        RealmResults<Venda> results = realm.where(Venda.class).findAll();
        String auxNome;
        String auxTel;
        boolean auxData;
        double auxValor, auxLat, auxLon;

        // addMaker1 animates the camera for each marker, so the view ends up centered on the last
        // sale in result order.
        for(int i = 0; i< results.size(); i++){
            Venda venda = results.get(i);
            auxNome = venda.getNome();
            auxData = venda.getData();
            auxValor = venda.getValor();
            auxLat = venda.getLat();
            auxLon = venda.getLon();
            auxTel = venda.getTelefone();
            addMaker1(auxNome, auxData, auxValor, auxLat, auxLon, auxTel);
        }
    }

    protected GoogleMap mMap;

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Stored so the marker methods can reach the map; configurarMapa relies on this field
        // being set first.
        mMap = googleMap;
        configurarMapa();
    }

    /*
    Configura o mapa, define o modo do mapa,
    habilita o botão de posição atual e adiciona
    ação para o mesmo botão
    * */
    public void configurarMapa() {

        mMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
        mMap.getUiSettings().setMyLocationButtonEnabled(true);

        // Either fine or coarse permission is enough. Without one, the location layer, the button
        // listener and the stored markers are all skipped, and this code does not request the
        // permission itself.
        if((ActivityCompat.checkSelfPermission(getActivity(), android.Manifest.
                permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) ||
                (ActivityCompat.checkSelfPermission(getActivity(), android.Manifest.
                permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)){
            mMap.setMyLocationEnabled(true);
            Log.d("Deu certo", "passou configurarMapa()");

            // Returning true consumes the click, so the map does not move to the user's location;
            // the button opens the new-sale dialog instead.
            mMap.setOnMyLocationButtonClickListener(new GoogleMap.OnMyLocationButtonClickListener() {
                @Override
                public boolean onMyLocationButtonClick() {
                    addMarker();
                    return true;
                }
            });

            carregaMarkers();
        }
    }

    /**
     * Replaces the gps field with a new tracker to get a current reading. The latitude and
     * longitude fields are set only when a location is available, while the returned LatLng is
     * always built from whatever the tracker reports. When no location is available, the settings
     * prompt is shown.
     */
    protected LatLng getUserLocation(){
        gps = new GPSTracker(getActivity());
        if(gps.canGetLocation()){
            latitude = gps.getLatitude();
            longitude = gps.getLongitude();

        } else {
            gps.showSettingsAlert();
        }
        LatLng userLocation = new LatLng(gps.getLatitude(), gps.getLongitude());
        return userLocation;
    }
    public void addMarker(){
        lista();
    }

    //Adiciona marker no mapa de clientes salvos em banco de dados
    public void addMaker1(String nome, boolean data, double preco, double lat, double lon, String telefone){
        // The delivered flag appears in the title as "Sim" or "Não". Undelivered sales also get
        // the location_pin icon, while delivered ones keep the default marker.
        LatLng auxLatLang = new LatLng(lat, lon);
        String entregue = "Sim";
        if(data == false){
            entregue = "Não";
        }
        Marker marker = mMap.addMarker(new MarkerOptions()
                .position(auxLatLang)
                .title("Cliente: " + nome + " ; entrege: " + entregue +
                        "; contato: " + telefone)
                .snippet("valor: " + preco)
                .draggable(false));
        if(!data) {
            marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.location_pin));
        }
        // Zoom level 17 gives a street-level view centered on the new marker.
        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(auxLatLang, 17));
    }

    /**
     * The marker and the camera go to the lat and lon passed in, where the sale was stored.
     */
    public void addMakerNew(String nome, boolean data, double preco, double lat, double lon, String telefone){
        // Draws exactly as addMaker1 does. It is called from the dialog right after the sale is
        // written.
        LatLng auxLatLang = new LatLng(lat, lon);
        String entregue = "Sim";
        if(data == false){
            entregue = "Não";
        }
        Marker marker = mMap.addMarker(new MarkerOptions()
                .position(auxLatLang)
                .title("Cliente: " + nome + " ; entrege: " + entregue +
                        "; contato: " + telefone)
                .snippet("valor: " + preco)
                .draggable(false));

        if(!data){
            marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.location_pin));
        }
        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(auxLatLang, 17));
    }

    //Insere informações do cliente
    private void lista() {

        // A new view is inflated for each dialog, so the OK handler reads the fields of this
        // dialog's form.
        final View content = getActivity().getLayoutInflater().inflate(R.layout.edit_item, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(content)
                .setTitle("Nova venda")
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        //resgata as informações digitadas e as comprueba
                        EditText edtNome = content.findViewById(R.id.Nome);
                        CheckBox edtData = content.findViewById(R.id.entregue);
                        EditText edtPreco = content.findViewById(R.id.preco);
                        EditText edtTel = content.findViewById(R.id.telefone);
                        TextView textView = content.findViewById(R.id.textViewEntregou);
                        nome = edtNome.getText().toString();
                        if (edtData.isChecked()) {
                            data = true;
                        } else {
                            data = false;
                        }
                        // An empty or non-numeric price shows a toast and closes the dialog
                        // without saving. For example, "12,50" fails Double.parseDouble, while
                        // "12.50" gives 12.5.
                        try {
                            preco = Double.parseDouble(edtPreco.getText().toString());
                        } catch (NumberFormatException e) {
                            Toast.makeText(getActivity(), "Dados errados", Toast.LENGTH_LONG).show();
                            dialog.dismiss();
                            return;
                        }
                        telefone = edtTel.getText().toString();

                        // The position is read when OK is pressed, so the sale is pinned where the
                        // device is at that moment.
                        LatLng userLocation = getUserLocation();
                        latitude = userLocation.latitude;
                        longitude = userLocation.longitude;

                        if (nome != null && telefone != null) {
                            // The transaction runs synchronously, so the marker is drawn only
                            // after the Venda has been written.
                            realm.executeTransaction(new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
                                    // The object is created inside the transaction, so each setter
                                    // below writes straight into the stored record.
                                    Venda venda = realm.createObject(Venda.class);
                                    venda.setNome(nome);
                                    venda.setData(data);
                                    venda.setValor(preco);
                                    venda.setTelefone(telefone);
                                    venda.setLat(latitude);
                                    venda.setLon(longitude);
                                }
                            });
                            addMakerNew(nome, data, preco, latitude, longitude, telefone);
                        } else {
                            Toast.makeText(getActivity(), "Dados errados", Toast.LENGTH_LONG).show();
                            dialog.dismiss();
                        }
                    }

                })
                .setNegativeButton(android.R.string.cancel
                        , new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
        ;
        // show returns at once; everything after it happens in the button callbacks.
        AlertDialog dialog = builder.create();
        dialog.show();

        CharSequence[] mItems = {"Vida e Saúde", "Nosso Amiguinho", "N.A. Junior", "Corpo saudavel", "Vida de Jesus", "Mente Positiva", "M. P. Plantas", "Sabor da Saúde", "Saúde com Sabor", "Filhos vencedores", "Felizes no Amor", "A.C. Hoje", "S. Dose Dupla"};
    }

    private void aviso() {

        // Builds an informational dialog whose single ok button only closes it.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Recomendações");
        builder.setMessage
                ("Para um melhor experiência certifique-se de estar conectado a uma rede (wifi/3g/...)" +
                        "e estar com a localização ativa (GPS)");

        builder.setNegativeButton("ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        AlertDialog sobre = builder.create();
        sobre.show();
    }

    /**
     * The fully qualified class name, usable as a fragment or log tag.
     */
    public static final String TAG = MapaEntregasFragment.class.getName();

    int position = 0;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the Realm opened in onCreateView; after this, markers can no longer be loaded and
        // sales can no longer be saved.
        realm.close();
    }
}
