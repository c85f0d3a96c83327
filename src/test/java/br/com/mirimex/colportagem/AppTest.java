package br.com.mirimex.colportagem;

import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.os.Looper;

import com.facebook.soloader.SoLoader;

import io.realm.Realm;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as its launcher does. SoLoader's test mode is the host's part: Fresco's native
 * libraries cannot load on the JVM.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    MainActivity activity;
    Realm realm;

    @Before
    public void startApp() {
        SoLoader.setInTestMode();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        realm = Realm.getDefaultInstance();
    }

    /** Picks a menu item, as the user does, and returns the screen it put in the container. */
    Fragment open(int menuItem) {
        shadowOf(activity).clickMenuItem(menuItem);
        idle();
        return activity.getFragmentManager().findFragmentById(R.id.container);
    }

    void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    void saveVenda(String nome, boolean entregue, double valor, String telefone) {
        new RealmHelper(realm).save(new Venda(-23.5, -46.6, nome, entregue, valor, telefone));
    }
}
